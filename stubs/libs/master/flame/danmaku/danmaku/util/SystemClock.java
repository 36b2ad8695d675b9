// Stand-in for the danmaku renderer's SystemClock (master.flame.danmaku.danmaku.util.SystemClock): the platform's
// uptime clock.
package master.flame.danmaku.danmaku.util;

public class SystemClock {

    public static long uptimeMillis() {
        return android.os.SystemClock.uptimeMillis();
    }
}
