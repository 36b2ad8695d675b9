/*
 * Runs the main screen: a side-slip pager with home, live-type and personal fragments, a bottom
 * bar whose rows switch pages or open login, message-center and voting web screens, plus
 * permission requests, an update check and push alias setup. The base activity calls the
 * setContentView, findViews, setListeners and bindValues hooks. findViews needs setContentView to
 * have created the update checker first. Page changes feed updateNav, which recolors the home and
 * personal tabs. mHandler and mAliasCallback together form the alias retry loop, and onDestroy
 * empties the handler's queue.
 */
package mlxy.com.chenling.app.android.caiyiwanglive;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lf.tempcore.comApp.AppManager;
import com.lf.tempcore.tempActivity.TempMianActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempUtils.TempPermissionUtil;
import com.lf.tempcore.tempViews.TempSideSlipViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.HomeFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.LiveTypeFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.PersonFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMessageCenter.ActMessageCenter;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb.WebViewActivity1;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import mlxy.com.chenling.app.android.caiyiwanglive.view.UpDateChecker;

/**
 * 功能：首页展示
 */

public class MainActivity1 extends TempMianActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Request code checked in onRequestPermissionsResult; if any permission under it is denied,
     * isNeedCheck becomes false.
     */
    private static final int PERMISSON_REQUESTCODE = 0;
    private static final String TAG = "ActHome";

    @Bind(R.id.main_vp)
    TempSideSlipViewPager mainVp;
    @Bind(R.id.main_index_image)
    ImageView mainIndexImage;
    @Bind(R.id.main_index_tv)
    TextView mainIndexTv;
    @Bind(R.id.main_index_table)
    RelativeLayout mainIndexTable;
    @Bind(R.id.main_my_image)
    ImageView mainMyImage;
    @Bind(R.id.main_my_text)
    TextView mainMyText;
    @Bind(R.id.main_my_table)
    RelativeLayout mainMyTable;
    @Bind(R.id.main_shopping_image)
    ImageView mainShoppingImage;
    @Bind(R.id.shape_home_car_num_text)
    TextView shapeHomeCarNumText;
    @Bind(R.id.main_shopping_table)
    RelativeLayout mainShoppingTable;


    @Bind(R.id.main_index_dongtai)
    RelativeLayout main_index_dongtai;
    @Bind(R.id.main_index_bisai)
    RelativeLayout main_index_bisai;


    /**
     * Page shown and highlighted when initFragment builds the pager; 0 is the home page.
     */
    private int mShowPosition = 0;

     private boolean isFromDetail;
    /*************** 极光推送相关 ***************/
    private static final int MSG_SET_ALIAS = 1001;
    private boolean isNeedCheck = true;
    /**
     * Handles JPush's reply to an alias request. On code 0 the alias is saved as set. On 6002,
     * which the log text calls a timeout, the same alias is posted to mHandler to be sent again
     * after a delay. Any other code is only logged and not retried.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            Log.i(TAG, "gotResult: code = " + code + ",alias=" + alias );
            switch (code) {
                case 0:
                    String logs = "Set tag and alias success";
                    Debug.error(logs);
                    TempLoginConfig.setJpshAlias(alias, true);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Debug.error(logs);
                    // The alias travels in msg.obj so handleMessage can send it again; 1000 * 60
                    // gives a 60 000 ms delay.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Debug.error(logs);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
            Log.e(TAG, "finalize: 极光推送完成");
        }
    };


    /**
     * Carries out the delayed alias retry: each MSG_SET_ALIAS message sends setAliasAndTags again
     * with the same callback, so repeated timeouts retry once a minute until success, another
     * code, or onDestroy clears the queue.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Debug.error("Set alias in handler.");
                    // Tags are passed as null, the same as in onRestart.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Debug.error("Unhandled msg - " + msg.what);
            }
        }
    };

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.main_layout1);
        // These requests run only on API 23 and above, where dangerous permissions are granted at
        // run time; 100 is the request code for the storage group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //定位获取
            TempPermissionUtil.requestAmapPermission(this);
            //相机权限判断
            TempPermissionUtil.checkCameraPermission(this);
            //读写权限
            TempPermissionUtil.requestWriteAndReadPermissionGroup(this, 100);
        }
        // Created here because findViews uses it next; if findViews ran first, upDateChecker would
        // still be null.
        upDateChecker = new UpDateChecker(this );

    }

    @Override
    protected void findViews() {

        upDateChecker.checkForUpdate(false);

    }

    @Override
    protected void setListeners() {

        // initFragment uses mainVp, so views must already be bound when this hook runs.
        initFragment();
    }

    @Override
    protected void bindValues() {

        // Runs on API levels above 16; results come back under code 1, which is not the
        // PERMISSON_REQUESTCODE branch in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            // Only write-storage is tested: if it is granted, nothing is requested, even when
            // location or phone-state permissions are missing.
            if (!checkPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
                ActivityCompat.requestPermissions(this,
                        new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.READ_PHONE_STATE",
                                "android.permission.WRITE_APN_SETTINGS"}, 1);
            }

        }
    }

    @Override
    protected void OnViewClicked(View v) {

    }



    public boolean checkPermission(@NonNull String permission) {
        // True only when the permission is granted right now.
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }


    private UpDateChecker upDateChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }


    /**
     * Three rows move the pager to pages 0, 1 and 2; the message-center and voting rows start
     * activities and leave the page as it is.
     */
    @OnClick({R.id.main_index_table, R.id.main_index_dongtai, R.id.main_shopping_table, R.id.main_index_bisai, R.id.main_my_table})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.main_index_table:
                mainVp.setCurrentItem(0);
                break;
            case R.id.main_index_dongtai:
                // The login state is read on every tap, so logged-out users go to login instead of
                // the message center.
                startActivity(new Intent(this, !TempLoginConfig.sf_getLoginState() ? ActLogin.class : ActMessageCenter.class));
                break;
            case R.id.main_shopping_table:
                mainVp.setCurrentItem(1);
                break;
            case R.id.main_index_bisai:
                Intent intent = new Intent(this, WebViewActivity1.class);
                intent.putExtra("title", "投票");
                // The current user id and type=1 are added as query parameters, so the page loads
                // for whoever is logged in when the row is tapped.
                intent.putExtra("url", "http://www.vote.example/caiyiwang/web/vote/getVoteWeb.do?museId=" + TempLoginConfig.sf_getSueid() + "&type=1");
                startActivity(intent);
                break;
            case R.id.main_my_table:
                mainVp.setCurrentItem(2);
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取权限集中的所有未授权权限
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        for (String perm : permissions) {
            // A permission still counts as needed when it is not granted or when the system says a
            // rationale should be shown; an empty input gives an empty list.
            if (ContextCompat.checkSelfPermission(this,
                    perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(
                    this, perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only PERMISSON_REQUESTCODE is handled; one denial is enough to clear isNeedCheck, and
        // nothing here sets it back to true.
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(grantResults)) {
                isNeedCheck = false;
            }
        }
    }


    private boolean verifyPermissions(int[] grantResults) {
        // An empty array passes, so a request interrupted with no results counts as fully granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points system settings at this app's own details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }


    /**
     * Only the home and personal tabs change: page 1 leaves both gray and unselected, and
     * positions outside 0 to 2 change nothing. setSelected changes the rows' selected state.
     */
    private void updateNav(int position){
        switch (position){
            case 0:
                mainIndexTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mainMyText.setTextColor(getResources().getColor(R.color.color_545454));
                mainIndexTable.setSelected(true);
                mainMyTable.setSelected(false);
                break;
            case 1:
                mainIndexTv.setTextColor(getResources().getColor(R.color.color_545454));
                mainMyText.setTextColor(getResources().getColor(R.color.color_545454));
                mainIndexTable.setSelected(false);
                mainMyTable.setSelected(false);
                break;
            case 2:
                mainIndexTv.setTextColor(getResources().getColor(R.color.color_545454));
                mainMyText.setTextColor(getResources().getColor(R.color.colorAccent));
                mainIndexTable.setSelected(false);
                mainMyTable.setSelected(true);
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press shows the exit dialog; confirming finishes this activity and then asks
        // AppManager to exit the app, and any exception is only printed.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            AlertDialog.Builder alterDialog = new AlertDialog.Builder(this);
            alterDialog.setMessage("确定退出应用？");
            alterDialog.setCancelable(true);

            alterDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        finish();
                        AppManager.getAppManager().AppExit();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            alterDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            alterDialog.show();
        }
        // Returns false for every key, back included, so the event is reported as not handled.
        return false;
    }


    private void initFragment() {

        List<Fragment> mFragmentList = new ArrayList<>();

        // List order sets the pages: 0 home, 1 live type, 2 personal, matching the indexes used in
        // onClick and updateNav.
        mFragmentList.add(new HomeFragment());
        mFragmentList.add(new LiveTypeFragment());
        mFragmentList.add(new PersonFragment());


        // A limit of 2 keeps both other pages alive from any page, so all three fragments stay in
        // memory.
        mainVp.setOffscreenPageLimit(2);
        mainVp.setAdapter(new AdapterMainFragment(getSupportFragmentManager(),getApplicationContext(), mFragmentList));
        // Only onPageSelected does any work, so the bottom bar follows swipes as well as taps.
        mainVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
               updateNav(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is attached first so later page changes update the bar.
        mainVp.setCurrentItem(mShowPosition);
        // Selecting the page the pager already shows may not raise onPageSelected, so the first
        // tab is painted directly.
        updateNav(mShowPosition);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Sends the alias again on each restart, using the current user id; replies go to
        // mAliasCallback, so a timeout starts the one-minute retry.
        JPushInterface.setAliasAndTags(getApplicationContext(), TempLoginConfig.sf_getSueid(), null, mAliasCallback);
    }

    @Override
    protected void onDestroy() {
        // Removes queued alias retries before teardown so none fire after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
