/*
 * Shows a full-screen welcome layout for two seconds, then opens the login screen and finishes
 * itself. On every resume it calls JPush's resume hook and registers the user id held by
 * TempLoginConfig as the push alias. The result reaches mAliasCallback: success is recorded in
 * TempLoginConfig, and a timeout posts a message to mHandler, which re-sends the same alias a
 * minute later, so timeouts keep retrying once per minute.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comWelcome;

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

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;

/**
 * 欢迎页
 */
public class ActWelcome extends TempActivity {

    /**
     * Inside the delayed Runnable, this is the Runnable, so the Intent is built from this saved
     * reference to the activity.
     */
    Context context = this;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * Delay in milliseconds before the login screen opens.
     */
    private final int SPLASH_DISPLAY_LENGHT = 2000;
    @Bind(R.id.act_welcome_iv)
    ImageView actWelcomeIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置全屏
        setContentView(R.layout.activity_welcome);
        preferences = getSharedPreferences("isfirst", Activity.MODE_PRIVATE);
        // After 2000 ms the login screen starts, and finish() takes the welcome screen off the
        // back stack, so Back does not return to it.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                startActivity(new Intent(context, ActLogin.class));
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

    /**
     * 别名
     */
    private static final int MSG_SET_ALIAS = 1001;

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // Code 0 records the alias as set, 6002 schedules a retry after 1000 * 60 = 60000 ms,
            // and any other code is only logged.
            switch (code) {
                case 0:
                    String logs = "Set tag and alias success";
                    Debug.error(logs);
                    TempLoginConfig.setJpshAlias(alias,true);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Debug.error(logs);
                    // The alias travels as the message object, and handleMessage casts it back to
                    // String.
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
     * The no-argument Handler attaches to the looper of the thread that constructs the activity;
     * mAliasCallback reads this field only when a result arrives, after construction has finished.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Debug.error("Set alias in handler.");
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Debug.error("Unhandled msg - " + msg.what);
            }
        }
    };


    @Override
    protected void OnViewClicked(View v) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
        // Runs on each resume, so the alias is sent again every time the activity returns to the
        // foreground.
        JPushInterface.setAliasAndTags(this.getApplicationContext(), TempLoginConfig.sf_getSueid(), null, mAliasCallback);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }
}
