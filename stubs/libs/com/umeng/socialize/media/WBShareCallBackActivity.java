// Stand-in for the sign-in and share service's WBShareCallBackActivity
// (com.umeng.socialize.media.WBShareCallBackActivity), the screen the Weibo app answers a share to. That app is not
// here and never answers: the screen closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
