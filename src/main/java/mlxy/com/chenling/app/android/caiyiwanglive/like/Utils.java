package mlxy.com.chenling.app.android.caiyiwanglive.like;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Checks the players make before they reconnect to a stream.
 */
public class Utils {

    /**
     * Live streams can always be played here; the player asks before it reconnects.
     */
    public static boolean isLiveStreamingAvailable() {
        return true;
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
