/*
 * A splash screen that shows a fullscreen image for 2000 ms, then opens MainActivity1 and
 * finishes. On every resume it also registers the stored user id as the push alias. setContentView
 * posts the delayed navigation on mHandler, and onResume calls JPushInterface.setAliasAndTags,
 * whose result reaches mAliasCallback. On success the alias is recorded in TempLoginConfig, code
 * 6002 queues a retry on mHandler 60 s later, and other codes are only logged. onDestroy clears
 * mHandler, which cancels both the pending navigation and any retry.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comWelcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;

import java.util.Set;

import mlxy.com.chenling.app.android.caiyiwanglive.MainActivity1;
import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActWelcome extends TempActivity {
    Context context = this;

    /**
     * Delay in milliseconds before the splash moves on.
     */
    private final int SPLASH_DISPLAY_LENGHT = 2000;
    @Bind(R.id.act_welcome_iv)
    ImageView actWelcomeIv;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Results of every alias request come back here, including the retries sent from mHandler.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Debug.error(logs);
                    // The alias is stored with flag true only when the code is 0.
                    TempLoginConfig.setJpshAlias(alias, true);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Debug.error(logs);
                    // The alias travels in msg.obj so the handler can resend the same value after
                    // 1000 * 60 = 60,000 ms.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Debug.error(logs);
                    break;
            }
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    };
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so both
     * the navigation runnable and the alias retries run on that thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Debug.error("Set alias in handler.");
                    // Resends with null tags and the same callback, so another 6002 schedules a
                    // further retry.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Debug.error("Unhandled msg - " + msg.what);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // The fullscreen flags are set on the window before the layout is applied.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        preferences = getSharedPreferences("isfirst", Activity.MODE_PRIVATE);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(context, MainActivity1.class));
                finish();
            }
        }, SPLASH_DISPLAY_LENGHT);

    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dropping all callbacks and messages stops MainActivity1 from opening if the splash is
        // destroyed within the 2000 ms, and it also stops alias retries.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(ActWelcome.this);
        // This runs on every resume, so the alias is sent again even after an earlier success.
        JPushInterface.setAliasAndTags(getApplicationContext(), TempLoginConfig.sf_getSueid(), null, mAliasCallback);
    }
}
