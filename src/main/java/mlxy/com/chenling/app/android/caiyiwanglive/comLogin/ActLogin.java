/*
 * Login screen offering two routes: a phone and password form, and third-party sign-in via QQ,
 * Sina Weibo or WeChat. The form is checked locally and then handed to the presenter, which
 * reports back through the ViewActLoginI callbacks such as userLoginSucess, clearData and showPro.
 * A platform tap sets the type field and starts UMShareAPI authorisation; the shared authListener
 * copies the returned profile into the muse* fields and, based on type, calls one of three methods
 * that post it to the server. The server's logs value then picks between opening the third-party
 * registration screen and saving the login state and closing.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comLogin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempCharacterUtils;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.comForgetPw.ActForgetPw;
import mlxy.com.chenling.app.android.caiyiwanglive.comRegister.ActRegister;
import mlxy.com.chenling.app.android.caiyiwanglive.comRegisterDisanfang.ActRegisertDisanfang;
import mlxy.com.chenling.app.android.caiyiwanglive.util.SimpleTextWatcher;

public class ActLogin extends TempActivity implements ViewActLoginI {


    @Bind(R.id.act_login_register)
    Button act_login_register;

    @Bind(R.id.act_login_forget_pw)
    Button act_login_forget_pw;

    @Bind(R.id.act_home_index_hot_shop_detail_back)
    ImageView act_home_index_hot_shop_detail_back;

    @Bind(R.id.act_login_btn)
    Button act_login_btn;

    /**
     * Holds the phone number for password login; the login tap reads it, the clear-username icon
     * empties it and mUserNameWatcher follows its text.
     */
    @Bind(R.id.act_register_pw_1)
    EditText mActLoginPhone;

    @Bind(R.id.act_login_pw)
    EditText mActLoginPw;

    /**
     * Clear icons whose visibility the two watchers below control, so each shows only while its
     * field has text.
     */
    @Bind(R.id.iv_clear_username)
    ImageView mIvClearUserName;
    @Bind(R.id.iv_clear_password)
    ImageView mIvClearPassword;

    @Bind(R.id.wexin_login)
    LinearLayout wexin_login;
    @Bind(R.id.sinaweibo_login)
    LinearLayout sinaweibo_login;
    @Bind(R.id.qq_login)
    LinearLayout qq_login;

    boolean isauthsine;

    private UMShareAPI mUMShareAPI;
    private TempRegexUtil mTempRegexUtil;
    private PreActLoginI mPrestener;

    /**
     * Runs on every edit. A field holding "a" shows the icon; deleting back to empty hides it
     * again. INVISIBLE keeps the icon's space in the layout, so the field does not shift when it
     * toggles.
     */
    private final TextWatcher mUserNameWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mIvClearUserName.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
        }
    };


    private final TextWatcher mPassswordWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mIvClearPassword.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
        }
    };


    /**
     * Sets the layout, turns on automatic keyboard hiding and keeps a UMShareAPI instance for this
     * activity.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_login_layout);
        setKeyboardAutoHide(true);
        mUMShareAPI = UMShareAPI.get(this);

    }

    /**
     * Adds the watchers to the bound EditTexts, so the ButterKnife fields must already be set when
     * this runs.
     */
    @Override
    protected void findViews() {
        mActLoginPhone.addTextChangedListener(mUserNameWatcher);
        mActLoginPw.addTextChangedListener(mPassswordWatcher);
    }

    @Override
    protected void setListeners() {

    }

    /**
     * Creates the presenter with this activity as its view, so the presenter's callbacks land in
     * the methods below. It also moves each cursor past any text already present. For example, a
     * field holding "138" gets its selection at index 3.
     */
    @Override
    protected void bindValues() {
        mTempRegexUtil = new TempRegexUtil();
        mPrestener = new PreActLoginImpl(this);
        mActLoginPhone.setSelection(mActLoginPhone.getText().length());
        mActLoginPw.setSelection(mActLoginPw.getText().length());

    }

    /**
     * Single click handler for all nine bound clickable views, chosen by view id. Ids not listed
     * fall through to default and do nothing.
     */
    @Override
    @OnClick({R.id.act_home_index_hot_shop_detail_back, R.id.iv_clear_username, R.id.iv_clear_password,
            R.id.act_login_btn, R.id.act_login_forget_pw, R.id.act_login_register, R.id.qq_login, R.id.sinaweibo_login,
            R.id.wexin_login
    })
    protected void OnViewClicked(View view) {

        switch (view.getId()) {

            case R.id.act_home_index_hot_shop_detail_back:
                finish();
                break;

            // Clearing the text fires mUserNameWatcher with empty text, which hides the clear
            // icon. Focus then returns to the field for new input.
            case R.id.iv_clear_username:
                mActLoginPhone.getText().clear();
                mActLoginPhone.requestFocus();
                break;

            case R.id.iv_clear_password:
                mActLoginPw.getText().clear();
                mActLoginPw.requestFocus();
                break;
            case R.id.act_login_btn:

                // The checks run in order and stop at the first failure. An empty phone, or one
                // that checkMobile rejects, shows the phone toast and the password is never
                // checked. Only with a valid phone and a non-empty password does the request reach
                // the presenter.
                String phone = mActLoginPhone.getText().toString();
                String pw = mActLoginPw.getText().toString();
                mTempRegexUtil = new TempRegexUtil();
                if (TempCharacterUtils.isNullOrEmpty(phone) || !mTempRegexUtil.checkMobile(phone)) {
                    showToast("请输入正确的手机号码");
                } else if (TempCharacterUtils.isNullOrEmpty(pw)) {
                    showToast("请输入密码");
                } else {
                    // Records that this login is not a third-party one; the third-party success
                    // paths below set the same flag to true.
                    TempLoginConfig.sf_saveIsWXLogin(false);
                    mPrestener.userLogin(phone, pw);
                }

                break;

            case R.id.act_login_forget_pw: {
                Intent i = new Intent(ActLogin.this, ActForgetPw.class);
                startActivity(i);
            }

            break;

            case R.id.act_login_register:
                Intent i = new Intent(ActLogin.this, ActRegister.class);
                startActivity(i);
                break;

            //QQ
            case R.id.qq_login:
                UMShareAPI.get(this).getPlatformInfo(ActLogin.this, SHARE_MEDIA.QQ, authListener);
                type = "1";
                break;
            // "2" also makes onComplete read the user id from "uid" rather than "openid".
            case R.id.sinaweibo_login:
                type = "2";
                UMShareAPI.get(this).getPlatformInfo(ActLogin.this, SHARE_MEDIA.SINA, authListener);
                break;
            // "3" routes the result to userThirdLogin, the WeChat endpoint.
            case R.id.wexin_login:
                UMShareAPI.get(this).getPlatformInfo(ActLogin.this, SHARE_MEDIA.WEIXIN, authListener);
                type = "3";

                break;
            default:

                break;


        }
    }

    /**
     * Runs when the activity returns to the foreground. If a login state has been saved meanwhile,
     * for example by a screen opened from here, it toasts and closes instead of showing the form
     * again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (TempLoginConfig.sf_getLoginState()) {
            Toast.makeText(ActLogin.this, "登录成功", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Leaving after a successful third-party login only closes this screen, which returns to
     * whatever screen lies beneath.
     */
    private void toHome() {
        finish();
    }

    /**
     * Presenter callback after a successful password login: shows the server's message and closes
     * the screen.
     */
    @Override
    public void userLoginSucess(ResponseLoginInfo data) {
        showToast(data.getMsg());
        finish();
    }

    /**
     * Empties only the password, so the phone number stays for a retry.
     */
    @Override
    public void clearData() {
        mActLoginPw.setText("");
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String message) {
        super.showToast(message);
    }

    @Override
    public void showConntectError() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after the superclass's onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //微信相关登陆
    private UMAuthListener authListener = new UMAuthListener() {
        @Override

        public void onStart(SHARE_MEDIA platform) {


        }


        // Called with the platform's profile map once authorisation succeeds. With a null map it
        // only toasts and logs; otherwise it fills the muse* fields and calls the login method
        // that matches type.
        @Override

        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            Toast.makeText(getApplicationContext(), "授权成功", Toast.LENGTH_SHORT).show();

            Debug.error("--------Authorize succeed----");
            if (data != null) {
                // Each field reads a fixed key, so every pass writes the same values; the loop
                // also logs each key. A key the platform did not return leaves null in its field.
                for (String key : data.keySet()) {
                    Debug.error("--------key----" + key);
                    museImage = data.get("iconurl");
                    Debug.error(museImage);
                    museNickName = data.get("name");
                    // All platforms store their user id in museWecharOpenid: Sina's comes from
                    // "uid", QQ's and WeChat's from "openid".
                    if (type.equals("2")) {
                        museWecharOpenid = data.get("uid");
                    } else {
                        museWecharOpenid = data.get("openid");

                    }
                    museSex = data.get("gender");
                    // The access token is kept in museQqAcount and sent as the last argument to
                    // whichever login endpoint runs.
                    museQqAcount = data.get("access_token");
                    // token values are not written to the log
                    if (key == null || !key.toLowerCase().contains("token")) {
                        Debug.error("--------data.get(key)----" + data.get(key));
                    }
                }
                // type holds "1", "2" or "3" once a platform button set it, so exactly one of
                // these three calls runs.
                if (!TextUtils.isEmpty(type) && type.equals("3")) {

                    userThirdLogin();
                }

                if (type.equals("1")) {
                    qqAfterLoginLogin();
                }

                if (type.equals("2")) {
                    xinalngAfterLoginLogin();
                }


            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Debug.error("--------------授权失败----------");
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();

        }

        @Override

        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "Authorize cancel", Toast.LENGTH_SHORT).show();

        }

    };

    /**
     * Empty until a platform button is tapped, then "1" for QQ, "2" for Sina or "3" for WeChat.
     */
    String type = "";
    /**
     * Profile values from the last successful authorisation; onComplete fills them and the three
     * login methods send them.
     */
    String museImage = "";
    String museNickName = "";
    String museWecharOpenid = "";
    String museSex = "";
    String museQqAcount = "";


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the WeChat profile to userThirdLogin. The reply matters only when flag is 1. logs "1"
     * saves the login info and third-party user, revokes the WeChat authorisation and opens
     * ActRegisertDisanfang while this screen stays open. logs "2" also saves the login state and
     * the third-party flag, then closes. Any other reply does nothing.
     */
    private void userThirdLogin() {
        // Gender read from the platform is replaced by an empty string before sending.
        museSex = "";
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .userThirdLogin(museImage, museNickName, museSex, museWecharOpenid, museQqAcount),
                new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {
                    @Override
                    public void onSucceed(ResponseLoginInfo data) {

                        if (data.getFlag() == 1) {
                            // logs "1" saves no login state, so onRestart closes this screen later
                            // only if the registration screen saves one.
                            if (data.getResult().getLogs().equals("1")) {
                                Intent intent = new Intent(ActLogin.this, ActRegisertDisanfang.class);
                                TempLoginConfig.sf_saveLoginInfo(data);
                                TempLoginConfig.sf_savePassword("123456");
                                TempLoginConfig.sf_saveWXUser(museNickName, museImage, museWecharOpenid);
                                UMShareAPI.get(ActLogin.this).deleteOauth(ActLogin.this, SHARE_MEDIA.WEIXIN, authListener);
                                startActivity(intent);


                            }
                            // logs "2" marks the user as logged in before closing the screen.
                            if (data.getResult().getLogs().equals("2")) {
                                TempLoginConfig.sf_saveLoginInfo(data);
                                TempLoginConfig.sf_saveLoginState(true);
                                TempLoginConfig.sf_saveIsWXLogin(true);
                                TempLoginConfig.sf_savePassword("123456");
                                TempLoginConfig.sf_getPassWord();

                                TempLoginConfig.sf_saveWXUser(museNickName, museImage, museWecharOpenid);
                                UMShareAPI.get(ActLogin.this).deleteOauth(ActLogin.this, SHARE_MEDIA.WEIXIN, authListener);

                                toHome();
                            }
                        }

                    }

                    @Override
                    public void onCompleted() {
                        Debug.error("------------- fail----------");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or request failure shows a toast and leaves the user on this
                        // screen.
                        Debug.error("------------- fail----------");
                        showToast("登录失败，请检查网络");

                    }
                });
    }


//QQ三方登陆
    private void qqAfterLoginLogin() {


        // Same flow as userThirdLogin, but the profile goes to qqAfterLogin and the QQ
        // authorisation is revoked on success.
        museSex = "";
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .qqAfterLogin(museImage, museNickName, museSex, museWecharOpenid, museQqAcount),
                new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {
                    @Override
                    public void onSucceed(ResponseLoginInfo data) {

                        if (data.getFlag() == 1) {
                            if (data.getResult().getLogs().equals("1")) {
                                Intent intent = new Intent(ActLogin.this, ActRegisertDisanfang.class);
                                TempLoginConfig.sf_saveLoginInfo(data);
                                TempLoginConfig.sf_savePassword("123456");
                                TempLoginConfig.sf_saveWXUser(museNickName, museImage, museWecharOpenid);
                                UMShareAPI.get(ActLogin.this).deleteOauth(ActLogin.this, SHARE_MEDIA.QQ, authListener);
                                startActivity(intent);


                            }
                            // As in the WeChat path, only logs "2" saves a login state and closes
                            // this screen directly.
                            if (data.getResult().getLogs().equals("2")) {

                                TempLoginConfig.sf_saveLoginInfo(data);
                                TempLoginConfig.sf_saveLoginState(true);
                                TempLoginConfig.sf_saveIsWXLogin(true);
                                TempLoginConfig.sf_savePassword("123456");
                                TempLoginConfig.sf_getPassWord();

                                TempLoginConfig.sf_saveWXUser(museNickName, museImage, museWecharOpenid);
                                UMShareAPI.get(ActLogin.this).deleteOauth(ActLogin.this, SHARE_MEDIA.QQ, authListener);

                                toHome();
                            }
                        }

                    }

                    @Override
                    public void onCompleted() {
                        Debug.error("------------- fail----------");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Debug.error("--------------uthorize fail----------");
                        showToast("登录失败，请检查网络");

                    }
                });
    }

    //新浪登陆
    private void xinalngAfterLoginLogin() {


        // Same flow again, posting to WBAfterLogin and revoking the Sina authorisation on success.
        museSex = "";
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .WBAfterLogin(museImage, museNickName, museSex, museWecharOpenid, museQqAcount),
                new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {
                    @Override
                    public void onSucceed(ResponseLoginInfo data) {

                        if (data.getFlag() == 1) {
                            if (data.getResult().getLogs().equals("1")) {
                                Intent intent = new Intent(ActLogin.this, ActRegisertDisanfang.class);
                                TempLoginConfig.sf_saveLoginInfo(data);
                                TempLoginConfig.sf_savePassword("123456");
                                TempLoginConfig.sf_saveWXUser(museNickName, museImage, museWecharOpenid);
                                UMShareAPI.get(ActLogin.this).deleteOauth(ActLogin.this, SHARE_MEDIA.SINA, authListener);
                                startActivity(intent);


                            }
                            // Existing account: the login state is saved and the screen closes.
                            if (data.getResult().getLogs().equals("2")) {
                                TempLoginConfig.sf_saveLoginInfo(data);
                                TempLoginConfig.sf_saveLoginState(true);
                                TempLoginConfig.sf_saveIsWXLogin(true);
                                TempLoginConfig.sf_savePassword("123456");
                                TempLoginConfig.sf_getPassWord();

                                TempLoginConfig.sf_saveWXUser(museNickName, museImage, museWecharOpenid);
                                UMShareAPI.get(ActLogin.this).deleteOauth(ActLogin.this, SHARE_MEDIA.SINA, authListener);

                                toHome();
                            }
                        }

                    }

                    @Override
                    public void onCompleted() {
                        Debug.error("------------- fail----------");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Debug.error("--------------uthorize fail----------");
                        showToast("登录失败，请检查网络");

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what UMShareAPI holds for this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the JPush SDK that this screen has resumed.
        JPushInterface.onResume(this);
    }
}
