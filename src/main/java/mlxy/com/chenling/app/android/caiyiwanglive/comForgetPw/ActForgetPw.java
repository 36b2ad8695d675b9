/*
 * Screen for resetting a forgotten password by phone. The user asks for a code for the entered
 * number, then fills in the code and a new password, and onClick checks these inputs before
 * handing them to the presenter. The presenter answers through the ViewActForgetPwI methods, which
 * show progress, toasts, a code-sent dialog or a success dialog, or clear the form. The
 * TempActivity hooks set the layout, style the toolbar and create the presenter, regex checker and
 * timer, and onDestroy cancels that timer.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comForgetPw;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempModule.tempUtils.TempTimeUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.widget.Button;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;

public class ActForgetPw extends TempActivity
        implements ViewActForgetPwI {

    private PreActForgetPwI mPrestener;
    private TempRegexUtil mTempRegexUtil;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_forget_pw_layout);
    }

    @Override
    protected void findViews() {
        // The toolbar gets a white background, a primary-colored title and a back icon; all of
        // this is skipped when the layout has no toolbar_top.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            mTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
            mToolbar.setNavigationIcon(R.mipmap.gg_back_n);
            if (mTitle != null)
                mTitle.setText("找回密码");
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // The timer is given actForgetPwGetCode, so the bound view fields must already be filled
        // when TempActivity calls this, or the timer receives null.
        mPrestener = new PreActForgetPwImpl(this);
        mTempRegexUtil = new TempRegexUtil();
        // Built with 60000, 1000 and the get-code view; showDialog starts it once a code has been
        // sent, and onDestroy cancels it.
        tempTimeUtil = new TempTimeUtil(60000, 1000, actForgetPwGetCode);
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Bind(R.id.act_forget_pw_phone)
    EditText actForgetPwPhone;
    @Bind(R.id.act_forget_pw_code)
    EditText actForgetPwCode;
    @Bind(R.id.act_forget_pw_get_code)
    TextView actForgetPwGetCode;
    @Bind(R.id.act_forget_pw_1)
    EditText actForgetPw1;
    @Bind(R.id.act_forget_pw_2)
    EditText actForgetPw2;
    @Bind(R.id.act_forget_pw_btn)
    Button actForgetPwBtn;

    @OnClick({R.id.act_forget_pw_get_code, R.id.act_forget_pw_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_forget_pw_get_code:
                String phone = actForgetPwPhone.getText().toString();
                // An empty number, or one that fails checkMobile, only shows a toast; otherwise
                // the presenter requests a code for it.
                if (TextUtils.isEmpty(phone) || !mTempRegexUtil.checkMobile(phone))
                   showToast("请输入正确的电话号码");
                 else
                    mPrestener.forgetPwdCode(phone);

                break;
            case R.id.act_forget_pw_btn:
                String userName = actForgetPwPhone.getText().toString();
                String code = actForgetPwCode.getText().toString();
                String musePwd = actForgetPw1.getText().toString();
                String newPwd = actForgetPw2.getText().toString();

                // Checks run in the order phone, code, first password field, and only the first
                // failure is reported. The phone field is sent as the user name, together with
                // both password fields, the stored online key and the code.
                if (TextUtils.isEmpty(userName) || !mTempRegexUtil.checkMobile(userName))
                   showToast("请输入正确的电话号码");
                else if(TextUtils.isEmpty(code))
                    showToast("请输入验证码");
                 else if(TextUtils.isEmpty(musePwd))
                    showToast("请输入新密码");
                 else {
                    mPrestener.resetPassword(userName, musePwd, TempLoginConfig.sf_getOnLineKey(), newPwd, code);
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the screen returns to the front and TempLoginConfig reports a logged-in state, a
        // toast is shown, and toHome opens ActLogin and finishes this screen.
        if (TempLoginConfig.sf_getLoginState()) {
            Toast.makeText(this, "修改成功", Toast.LENGTH_LONG).show();
            toHome();
        }
    }

    private void toHome() {
        Intent i = new Intent(this, ActLogin.class);
        startActivity(i);
        finish();
    }

    private TempTimeUtil tempTimeUtil ;

    @Override
    public void showDialog() {
        // The presenter calls this only when the code request returns flag 1.
        tempTimeUtil.start();
        new AlertDialog.Builder(this)
                .setMessage("验证码已发送，请注意查收")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();
    }

    @Override
    public void forgetPasswordSuccess(TempResponse data) {
        // The dialog can't be closed by back or an outside touch, so only its button reaches
        // finish and closes this screen.
        if (data.getFlag() == 1) {
            Debug.error("--------------------------------------------------"+data);
            new AlertDialog.Builder(this)
                    .setMessage(data.getMsg())
                    .setCancelable(false)
                    .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .create()
                    .show();
        }
    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void clearData() {
        // The presenter calls this when a reset reply has a flag other than 1, which empties all
        // four fields.
        actForgetPwPhone.setText("");
        actForgetPwCode.setText("");
        actForgetPw1.setText("");
        actForgetPw2.setText("");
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
    protected void onDestroy() {
        // The null check covers a destroy that happens before bindValues has created the timer.
        if (tempTimeUtil != null) {
            tempTimeUtil.cancel();
        }
        super.onDestroy();
    }
}
