/*
 * Runs the password-management screen. One row opens login-password reset; the other opens either
 * pay-password setup or reset, depending on whether the account already has a pay password. On
 * startup findViews styles the toolbar and calls queryMemberMuseEpurseInfoById, which sends the
 * stored user id, password and online key. On flag 1 it keeps the server's result string in result
 * and relabels the pay row. OnViewClicked reads that shared result: empty means no answer has
 * arrived yet, so the query is re-sent instead of navigating.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comLoginPwdReset.ActLoginPwdReset;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPayPwdReset.ActPayPwdReset;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPaySet.ActPaySetRest;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.TempResp;

/**
 * 用于修改密码的功能管理
 */
public class ActPwdManage extends TempActivity {
    //设置标题
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    //设置toolbar
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    //支付状态
    private boolean isHasPayPwd = false;

    @Bind(R.id.act_pwd_manage_pay_pwd)
    TextView act_pwd_manage_pay_pwd;

    /**
     * Empty until a successful query stores the server's answer, where "0" means no pay password
     * is set. The click handler relies on the empty value to tell that no answer has arrived.
     */
    String result = "";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_pwd_manage);
    }

    @Override
    protected void findViews() {
        toolbar_title.setText("密码管理");  //被动初始化toolbar
        toolbar_title.setTextColor(getResources().getColor(R.color.colorPrimary));
        toolbar_top.setNavigationIcon(R.mipmap.back_red);

        // Querying here means the label and result are usually ready before the user reaches the
        // pay row.
        queryMemberMuseEpurseInfoById();


    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }


    /**
     * These ids make the view binder attach debounced listeners on both rows that call this method
     * with the tapped view.
     */
    @OnClick({R.id.act_pwd_manage_login_pwd_ll, R.id.act_pwd_manage_pay_pwd_ll})
    @Override
    protected void OnViewClicked(View v) {
        Intent intent;
        switch (v.getId()) {
            //1.登录密码管理
            case R.id.act_pwd_manage_login_pwd_ll:
                intent = new Intent(getBaseContext(), ActLoginPwdReset.class);
                startActivity(intent);
                break;
            //2.支付密码
            case R.id.act_pwd_manage_pay_pwd_ll:
                // A tap before any successful response, or after a failed one, only re-sends the
                // query; the user must tap again once result is filled.
                if (result.isEmpty()) {
                    queryMemberMuseEpurseInfoById();
                    break;
                }
                // For example, a stored "0" opens ActPaySetRest to create a pay password, while
                // "1" or any other non-empty value opens ActPayPwdReset.
                if (result.equals("0")) {
                    intent = new Intent(getBaseContext(), ActPaySetRest.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getBaseContext(), ActPayPwdReset.class);
                    startActivity(intent);
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and attaches the @OnClick listeners for this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * 判断该用户是否存在支付密码并做相应改变
     */
    private void queryMemberMuseEpurseInfoById() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).hasPayPwd(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<TempResp>() {
            @Override
            public void onSucceed(TempResp data) {
                // Only flag 1 updates result. Otherwise result keeps its previous value and the
                // server message is toasted.
                if (data.getFlag() == 1) {

                    result = data.getResult();

                    // The label mirrors the same test the click handler uses, so the row's text
                    // matches the screen it will open.
                    if (result.equals("0")){
                        act_pwd_manage_pay_pwd.setText("设置支付密码");
                    }else{
                        act_pwd_manage_pay_pwd.setText("重置支付密码");
                    }

                } else {
                    showToast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // An error leaves result unchanged; if it is still empty, the next pay-row tap
                // re-queries.
                dismissProgressDialog();
                showToast("网络异常，请稍后重试");
            }
        });
    }


}
