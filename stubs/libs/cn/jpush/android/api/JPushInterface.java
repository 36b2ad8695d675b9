// Stand-in for the push service's JPushInterface (cn.jpush.android.api.JPushInterface), a plain stand-in for a push
// service that is not here: setting an alias always succeeds (code 0, answered on the main thread), and no push
// ever arrives.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {

    public static void onResume(Context context) {
    }

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, tags);
            }
        });
    }
}
