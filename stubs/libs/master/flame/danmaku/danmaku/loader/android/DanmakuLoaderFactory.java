// Stand-in for the danmaku renderer's DanmakuLoaderFactory
// (master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory): the loader of Bili danmaku data, whose data
// source hands the parser the InputStream it was given.
package master.flame.danmaku.danmaku.loader.android;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.parser.IDataSource;

import java.io.InputStream;

public class DanmakuLoaderFactory {

    public static final String TAG_BILI = "bili";

    /** The loader for the tag, or null for a tag other than TAG_BILI. */
    public static ILoader create(String tag) {
        return TAG_BILI.equalsIgnoreCase(tag) ? new BiliLoader() : null;
    }

    private static class BiliLoader implements ILoader {

        private IDataSource<InputStream> mDataSource;

        @Override
        public void load(final InputStream in) throws IllegalDataException {
            if (in == null) {
                throw new IllegalDataException("no danmaku data");
            }
            mDataSource = new IDataSource<InputStream>() {
                @Override
                public InputStream data() {
                    return in;
                }
            };
        }

        @Override
        public IDataSource<InputStream> getDataSource() {
            return mDataSource;
        }
    }
}
