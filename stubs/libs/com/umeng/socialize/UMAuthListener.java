// Stand-in for the sign-in and share service's UMAuthListener (com.umeng.socialize.UMAuthListener): the answers to a
// sign-in (ACTION_GET_PROFILE, with the account's profile) and to deleting it (ACTION_DELETE, with no data).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    int ACTION_DELETE = 1;
    int ACTION_GET_PROFILE = 2;

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
