/*
 * Second step of the payment-password reset, where the user enters the old payment password and
 * the new one twice. The click handler checks lengths and that both new entries match. It then
 * passes the values, with the user id, password and online key from TempLoginConfig, to a
 * PreActChangePwIPaympl presenter that bindValues creates. When the presenter reports success
 * through updateUserPasswordSucess, the screen shows a toast and closes.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPayPwdReset;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.widget.Button;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActPayPwdResetNext extends TempActivity implements ViewActChangePayPwI {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    @Bind(R.id.act_register_pw)
    EditText mActChangePhone;
    @Bind(R.id.act_register_pw_1)
    EditText mActChangePw1;
    @Bind(R.id.act_register_pw_2)
    EditText mActChangePw2;
    @Bind(R.id.act_register_btn)
    Button actRegisterBtn;
    private PreActChangePayPwI mPrestener;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
      setContentView(R.layout.act_pwd_pay_reset_next);
    }

    @Override
    protected void findViews() {
        toolbar_title.setText("重置支付密码");
        toolbar_title.setTextColor(getResources().getColor(R.color.colorPrimary));
        toolbar_top.setNavigationIcon(R.mipmap.back_red);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {
        // The presenter must exist before the button is tapped, so this has to run before any
        // click.
        mPrestener = new PreActChangePwIPaympl(this);
    }

    @OnClick(R.id.act_register_btn)
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_register_btn:
                String musePhone = mActChangePhone.getText().toString();
                String exPwd = mActChangePw1.getText().toString();
                String exPwd2 = mActChangePw2.getText().toString();
                // The checks run in order and stop at the first failure with its own toast; e.g.
                // old "123456", new "111111" and repeat "111112" pass the length checks and fail
                // at the equality test.
                if (musePhone.length()!=6){
                    showToast("原支付密码只能数字并且6位");
                    break;
                }
                if (exPwd.equals("")){
                    showToast("新支付密码不能为空");
                    break;
                }
                if (exPwd.length()!=6){
                    showToast("新支付密码只能数字并且6位");
                    break;
                }
                if (exPwd2.length()!=6&&exPwd2.equals("")){
                    showToast("再次新支付密码只能数字并且6位");
                    break;
                }
                // exPwd is exactly six characters by this point, so passing this equality test
                // also makes exPwd2 six characters long.
                if (!exPwd.equals(exPwd2)){
                    showToast("两次新支付密码不一致");
                    break;
                }
                // The repeated entry is sent as a sixth argument alongside the new one.
                mPrestener.updateUserPassword(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), musePhone, exPwd,exPwd2);
                Debug.error("----TempLoginConfig.sf_getSueid()--111--------" + TempLoginConfig.sf_getSueid());
                Debug.error("----TempLoginConfig.sf_getSueid()----------" + TempLoginConfig.sf_getSueid());
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the annotated fields that findViews and the click
        // handler dereference.
        ButterKnife.bind(this);
    }

    @Override
    public void clearData() {

    }

    @Override
    public void updateUserPasswordSucess(TempResponse data) {
        showToast("密码修改成功");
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
