package mlxy.com.chenling.app.android.caiyiwanglive.util;

import android.util.Log;

/**
 * The app's log: one tag, debug lines and error lines.
 */
public class TLog {

    public static final String LOG_TAG = "TLog";

    public static void log(String msg) {
        Log.d(LOG_TAG, msg);
    }

    public static void error(String msg) {
        Log.e(LOG_TAG, msg);
    }
}
