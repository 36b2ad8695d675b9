/*
 * First step of resetting the payment password, where the user picks whether they still remember
 * the old one. Remembering opens ActPayPwdResetNext, where the old and new passwords are entered.
 * Forgetting opens ActPayPwdSet, with a "title" extra holding this screen's heading.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPayPwdReset;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPayPwdSet.ActPayPwdSet;

public class ActPayPwdReset extends TempActivity {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
     setContentView(R.layout.act_pwd_pay_reset);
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

    }

    @Override
    @OnClick({R.id.act_pwd_pay_reset_not_forget,R.id.act_pwd_pay_reset_forget})
    protected void OnViewClicked(View v) {

        // Only the two option ids are handled; the switch has no default, so clicks from any other
        // view do nothing.
        switch (v.getId()){
            case R.id.act_pwd_pay_reset_not_forget:
                startActivity(new Intent(getBaseContext(),ActPayPwdResetNext.class));
                break;
            case R.id.act_pwd_pay_reset_forget:
                startActivity(new Intent(getBaseContext(),ActPayPwdSet.class).putExtra("title","重置支付密码"));
                break;
        }
    }

    @Bind(R.id.act_pwd_pay_reset_not_forget)
    TextView act_pwd_pay_reset_not_forget;
    @Bind(R.id.act_pwd_pay_reset_forget)
    TextView act_pwd_pay_reset_forget;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns. findViews dereferences toolbar_title, so it
        // depends on the field already being bound when it runs.
        ButterKnife.bind(this);
    }
}
