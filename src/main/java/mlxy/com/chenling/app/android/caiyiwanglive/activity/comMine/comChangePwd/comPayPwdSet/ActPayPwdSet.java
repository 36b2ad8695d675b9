/*
 * Screen where a user enters a phone number, requests a verification code and sets a new
 * six-character pay password. Clicks go through onClick, which validates the form and calls the
 * presenter created in bindValues. The presenter answers through this activity's view methods:
 * showDialog starts the code countdown and updatePayPwdSucesss closes the screen. The user id,
 * online key and password for both requests come from TempLoginConfig rather than the form. The
 * countdown timer is cancelled in onDestroy.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPayPwdSet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempModule.tempUtils.TempTimeUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.widget.Button;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActPayPwdSet extends TempActivity implements ViewActpayRegisterI {

    private PreActpayRegisterI mPrestener;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    @Bind(R.id.act_register_phone)
    EditText mActRegisterPhone;
    @Bind(R.id.act_register_code)
    EditText mActRegisterCode;
    @Bind(R.id.act_register_get_code)
    TextView mActRegisterGetCode;
    @Bind(R.id.act_register_pw_2)
    EditText mActRegisterPw2;
    @Bind(R.id.act_register_btn)
    Button mActRegisterBtn;
    private TempRegexUtil mTempRegexUtil;
    private TempTimeUtil tempTimeUtil;

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_pwd_pay_set);
    }

    @Override
    protected void findViews() {
        // A non-null title extra in the intent replaces the default toolbar text.
        if (getIntent().getStringExtra("title") != null)
            toolbar_title.setText(getIntent().getStringExtra("title"));
        else {
            toolbar_title.setText("设置支付密码");
        }
        toolbar_title.setTextColor(getResources().getColor(R.color.colorPrimary));
        toolbar_top.setNavigationIcon(R.mipmap.back_red);
    }


    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        mPrestener = new PreActpayRegisterImpl(this);
        mTempRegexUtil = new TempRegexUtil();
        // The timer is tied to the get-code view and is started only from showDialog, after the
        // server accepts a request.
        tempTimeUtil = new TempTimeUtil(60000, 1000, mActRegisterGetCode);
    }

    @Override
    protected void OnViewClicked(View view) {
    }

    @Override
    public void toast(String message) {
    }

    @Override
    public void showConntectError() {

    }

    @OnClick({R.id.act_register_get_code, R.id.act_register_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_register_get_code:
                String phone = mActRegisterPhone.getText().toString();
                // A code request needs a non-empty phone that passes checkMobile. The stored user
                // id, online key and password are sent with it.
                if (!TextUtils.isEmpty(phone) && mTempRegexUtil.checkMobile(phone)) {
                    mPrestener.registerCode(phone, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord());
                } else {
                    showToast("请输入正确的电话号码");
                }
                break;
            case R.id.act_register_btn:
                String userPhone = mActRegisterPhone.getText().toString();
                String userCode = mActRegisterCode.getText().toString();
                String userPw2 = mActRegisterPw2.getText().toString();

                // Checks run in order and stop at the first failure, so each tap shows at most one
                // message: phone, then code, then password presence, then length.
                if (TextUtils.isEmpty(userPhone) || !mTempRegexUtil.checkMobile(userPhone)) {
                    showToast("请输入正确的电话号码");
                } else if (TextUtils.isEmpty(userCode)) {
                    showToast("请输入验证码");
                } else if (TextUtils.isEmpty(userPw2)) {
                    showToast("请输入支付新密码");
                } else if (userPw2.length() != 6) {
                    showToast("新支付密码只能数字并且6位");
                } else {
                    // The argument order follows PreActpayRegisterI.updatePayPwd: code, user id,
                    // online key, stored password, new pay password, phone.
                    mPrestener.updatePayPwd(userCode, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(), userPw2, userPhone);
                }
                break;
        }
    }

    @Override
    public void showDialog() {
        // The presenter calls this after a successful code send and also after a successful
        // password update, so the countdown starts in both cases.
        tempTimeUtil.start();
        new AlertDialog.Builder(this).setMessage("验证码已发送，请注意查收").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).create().show();
    }

    @Override
    public void toLoginAct(String phone) {
    }

    @Override
    public void clearData() {

    }

    @Override
    public void updatePayPwdSucesss(TempResponse data) {
        // Finishing the activity ends the flow once the server reports flag 1.
        finish();
    }

    @Override
    public void setTitle(final String title) {
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before bindValues has created the timer.
        if (tempTimeUtil != null) {
            tempTimeUtil.cancel();
        }
        super.onDestroy();
    }
}
