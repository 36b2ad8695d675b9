// Stand-in for the danmaku renderer's DanmakuContext (master.flame.danmaku.danmaku.model.android.DanmakuContext):
// the danmaku factory and the displayer. The drawing settings (bold, style, speed, scale, stuffer, lines,
// overlapping) are taken and left unused: the plain danmaku view draws plain text.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.parser.DanmakuFactory;

import java.util.Map;

public class DanmakuContext {

    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    private final IDisplayer mDisplayer = new AndroidDisplayer();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public IDisplayer getDisplayer() {
        return mDisplayer;
    }

    public DanmakuContext setDanmakuBold(boolean bold) {
        return this;
    }

    public DanmakuContext setDanmakuStyle(int style, float... values) {
        return this;
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enable) {
        return this;
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        return this;
    }

    public DanmakuContext setCacheStuffer(ViewCacheStuffer<?> cacheStuffer, ViewCacheStuffer.Proxy cacheStufferAdapter) {
        return this;
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> pairs) {
        return this;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> pairs) {
        return this;
    }
}
