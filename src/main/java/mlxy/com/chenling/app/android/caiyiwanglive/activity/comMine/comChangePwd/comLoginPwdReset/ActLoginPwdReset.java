/*
 * Lets a signed-in user change the login password. The click handler checks that both entries are
 * at least six characters and hands them to a PreActChangePwImpl presenter, together with the user
 * id, password and online key from TempLoginConfig. On success the presenter calls
 * updateUserPasswordSucess, which asks the same presenter to log in with the stored phone and the
 * new entry. When that login succeeds, the screen closes. bindValues must run before the first
 * click, because it creates the presenter.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comLoginPwdReset;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.widget.Button;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActLoginPwdReset extends TempActivity implements ViewActChangePwI {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    @Bind(R.id.act_register_pw)
    EditText mActChangePhone;
    @Bind(R.id.act_register_pw_1)
    EditText mActChangePw1;
    @Bind(R.id.act_register_btn)
    Button actRegisterBtn;
    private PreActChangePwI mPrestener;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
      setContentView(R.layout.act_pwd_login_reset);
    }

    @Override
    protected void findViews() {
        toolbar_title.setText("重置登录密码");
        toolbar_title.setTextColor(getResources().getColor(R.color.colorPrimary));
        toolbar_top.setNavigationIcon(R.mipmap.back_red);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {
        mPrestener = new PreActChangePwImpl(this);
    }

    @OnClick(R.id.act_register_btn)
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_register_btn:
                // musePhone takes the first entry and is sent as exPwd; e.g. "abc12" has length 5,
                // so a toast appears and no request is sent.
                musePhone = mActChangePhone.getText().toString();
                String exPwd = mActChangePw1.getText().toString();
                if (musePhone.length()<6){
                    showToast("请输入原密码");
                    break;
                }
                if (exPwd.length()<6||exPwd.equals("")){
                    showToast("请输入新密码");
                    break;
                }
                // Both entries have at least six characters here; e.g. "abc123" and "xyz789" pass
                // and are sent.
                mPrestener.updateUserPassword(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), musePhone, exPwd);
                Debug.error("----TempLoginConfig.sf_getSueid()--111--------" + TempLoginConfig.sf_getSueid());
                Debug.error("----TempLoginConfig.sf_getSueid()----------" + TempLoginConfig.sf_getSueid());
                break;
            default:
                break;
        }
    }

    /**
     * Only OnViewClicked writes or reads it, and it keeps the last click's entry.
     */
    String musePhone = "";

    /**
     * The presenter calls clearData, toast and the progress methods, but these and the other view
     * callbacks below have empty bodies, so only the two success callbacks act.
     */
    @Override
    public void clearData() {

    }

    /**
     * 密码修改成功，重新登录一次
     *
     * @param data
     */
    @Override
    public void updateUserPasswordSucess(TempResponse data) {
        // The new password is read again from mActChangePw1 when the server answers, so the login
        // uses whatever that field holds then.
        mPrestener.userLogin(TempLoginConfig.sf_getUserPhone(), mActChangePw1.getText().toString());
        showToast("密码修改成功");
    }

    @Override
    public void userLoginSucess(ResponseLoginInfo data) {
        finish();
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void showPro() {
    }

    @Override
    public void dismissPro() {
    }

    @Override
    public void toast(String message) {
    }

    @Override
    public void showConntectError() {
    }
}
