// Stand-in for the sign-in and share service's WXCallbackActivity (com.umeng.weixin.callback.WXCallbackActivity), the
// screen the WeChat app answers a sign-in or share to. That app is not here and never answers: the screen closes
// at once.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
