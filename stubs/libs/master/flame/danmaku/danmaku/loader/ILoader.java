// Stand-in for the danmaku renderer's ILoader (master.flame.danmaku.danmaku.loader.ILoader): reads danmaku data for
// a parser.
package master.flame.danmaku.danmaku.loader;

import master.flame.danmaku.danmaku.parser.IDataSource;

import java.io.InputStream;

public interface ILoader {

    void load(InputStream in) throws IllegalDataException;

    IDataSource<?> getDataSource();
}
