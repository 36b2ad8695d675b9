// Stand-in for the danmaku renderer's IDataSource (master.flame.danmaku.danmaku.parser.IDataSource): the data a
// loader read, for a parser (the Bili loader's is the InputStream it was given).
package master.flame.danmaku.danmaku.parser;

public interface IDataSource<T> {

    T data();
}
