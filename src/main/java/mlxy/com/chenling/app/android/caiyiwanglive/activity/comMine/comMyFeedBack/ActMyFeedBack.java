/*
 * Lets a user type feedback text and a phone number, then checks both and sends them to the remote
 * feedback endpoint along with the saved login credentials. The base activity's hooks set the
 * layout and style the toolbar. bindValues creates the regex helper, which must exist before a
 * click reaches the phone check. A submit opens a loading dialog held in a field so every callback
 * can close it. A response flag of 1 closes the screen, while any other flag or a network error
 * shows a toast.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyFeedBack;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempModule.tempUtils.WeiboDialogUtils;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;

public class ActMyFeedBack extends TempActivity {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    @Bind(R.id.bottom_btn)
    Button bottom_btn;
    @Bind(R.id.phone)
    EditText mphone;
    @Bind(R.id.comtenxt)
    EditText comtenxt;
    /**
     * A new loading dialog is created on each submit and closed from the request callbacks.
     */
    private Dialog mWeiboDialog;
    /**
     * Both strings are filled from the inputs at click time and then read by tijiao when building
     * the request.
     */
    String mContract = "";
    String phone = "";
    private TempRegexUtil tempRegexUtil;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_my_feedback);
    }

    @Override
    protected void findViews() {
        toolbar_title.setText("意见反馈");
        toolbar_title.setTextColor(getResources().getColor(R.color.colorPrimary));
        toolbar_top.setNavigationIcon(R.mipmap.back_red);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        tempRegexUtil = new TempRegexUtil();
    }

    @OnClick({R.id.bottom_btn})
    @Override
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottom_btn:
                // Only exactly empty text is rejected, so text made only of spaces passes. When
                // the text is empty, a toast is shown and no request is made.
                if (comtenxt.getText().toString() == null || comtenxt.getText().toString().equals("")) {
                    showToast("反馈内容不能为空");
                } else {
                    mContract = comtenxt.getText().toString();
                    phone = mphone.getText().toString();
                    // The request is sent only if the phone passes checkMobile; otherwise a toast
                    // is shown and nothing is sent.
                    if (tempRegexUtil.checkMobile(phone)) {
                        // The dialog must exist before tijiao starts, because every callback
                        // closes it.
                        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
                        tijiao();
                    } else {
                        showToast("手机号码不正确");
                    }
                }
                break;
        }
    }

    private void tijiao() {
        TempAction tempBaseApi = TempRemoteApiFactory.createRemoteApi(TempAction.class);
        // The arguments are the feedback text and phone, then the user id, online key and password
        // read from the login config.
        TempRemoteApiFactory.executeMethod(
                tempBaseApi.userFeedbackinfo(mContract, phone, TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord()),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        // A flag of 1 means success and ends the screen. Any other flag shows the
                        // server's message and keeps the typed input so the user can retry.
                        if (data.getFlag() == 1) {
                            finish();
                        } else {
                            Toast.makeText(ActMyFeedBack.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request closes the dialog and shows a network hint, and the
                        // screen stays open.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        Toast.makeText(ActMyFeedBack.this, "提交失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
