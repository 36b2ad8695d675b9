// Stand-in for the danmaku renderer's BaseDanmaku (master.flame.danmaku.danmaku.model.BaseDanmaku): one danmaku,
// with the fields the app fills and reads.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {

    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_TOP = 5;

    public CharSequence text;
    public int textColor;
    public float textSize;
    public int textShadowColor;
    public int underlineColor;
    public int padding;
    public int priority;
    public boolean isLive;
    public int index;
    public Object tag;
    private long time;

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getActualTime() {
        return time;
    }

    /** The plain danmaku view shows a danmaku until it is released: none times out. */
    public boolean isTimeOut() {
        return false;
    }
}
