// Stand-in for the sign-in and share service's UMShareAPI (com.umeng.socialize.UMShareAPI), a plain stand-in for the
// sign-in service: the account of every platform is the one the system property signin.account names, as
// "uid,name,iconUrl" (the icon url may be left out). getPlatformInfo answers onStart and then onComplete with its
// profile ("uid" and "openid" = uid, "name", "iconurl", "access_token" = "token-" + uid), or onError when
// signin.account is not set; deleteOauth answers onComplete with no data. The answers come on the main thread, after
// the call returns, as the service's do.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static UMShareAPI sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final String account = System.getProperty("signin.account");
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (account == null || account.trim().isEmpty()) {
                    listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                            new IllegalStateException("signin.account is not set"));
                    return;
                }
                String[] parts = account.split(",", 3);
                Map<String, String> data = new HashMap<>();
                data.put("uid", parts[0].trim());
                data.put("openid", parts[0].trim());
                data.put("access_token", "token-" + parts[0].trim());
                data.put("name", parts.length > 1 ? parts[1].trim() : "");
                data.put("iconurl", parts.length > 2 ? parts[2].trim() : "");
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
            }
        });
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, UMAuthListener.ACTION_DELETE, null);
            }
        });
    }

    /** The stand-in opens no sign-in screen, so no result of one comes back. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
