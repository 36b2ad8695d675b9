/*
 * Screen where a signed-in user buys a promotion for the item passed in by intent. The input
 * field's text is sent to the server on each edit to get a price, which is shown and stored in
 * result. Each resume re-queries a flag into resulttype. Two tabs set position to "1" or "2". The
 * pay button goes to ActPaySetRest when that flag is "0", to login when signed out, and otherwise
 * places an order and opens ActPayment with its number and price.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPayPut;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.WeiboDialogUtils;
import com.rey.material.widget.Button;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPaySet.ActPaySetRest;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.RoomVodieOrder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.TempResp;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.TempRespPrice;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import mlxy.com.chenling.app.android.caiyiwanglive.comPay.ActPayment;

public class ActPhonePayPut extends TempActivity {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    @Bind(R.id.act_pay_put_bottom_pay)
    Button act_pay_put_bottom_pay;
    @Bind(R.id.act_image)
    SimpleDraweeView act_image;
    @Bind(R.id.act_pay_title)
    TextView act_pay_title;
    @Bind(R.id.act_pay_time)
    TextView act_pay_time;
    @Bind(R.id.put_home)
    TextView put_home;
    @Bind(R.id.put_vedio_home)
    TextView put_vedio_home;
    @Bind(R.id.vedio_et)
    EditText vedio_et;
    /**
     * Chosen tab sent with the order; starts at "1", so an order placed without tapping either tab
     * uses the put_home choice.
     */
    private String position = "1";
    /**
     * These four come from the launching intent in setContentView and stay "" only until then;
     * getStringExtra may replace them with null.
     */
    private String mgooid="";
    private String image="";
    private String time="";
    private String title="";
    @Bind(R.id.price)
    TextView mTrPice;
    @Bind(R.id.imageveiw)
    ImageView imageveiw;
    private Dialog mWeiboDialog;
    /**
     * Price text from the last valid reply for the current input; empty means no usable price, and
     * the pay button then only shows a prompt.
     */
    String result="";
    /**
     * Raw result of the query made in onResume; stays "" until the first reply, and only "0"
     * changes what the pay button does.
     */
    String resulttype="";
    /**
     * Always sent as "2"; Order resets it before each request.
     */
    private String sChoose = "2";
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_pay_put);
        // Read here, before findViews fills the views from title, time and image.
        mgooid=getIntent().getStringExtra("mgooid");
        image=getIntent().getStringExtra("image");
        time=getIntent().getStringExtra("time");
        title=getIntent().getStringExtra("title");
    }

    @Override
    protected void findViews() {
        toolbar_title.setText("付费推荐");
        put_vedio_home.setText("动态首页");
        imageveiw.setVisibility(View.GONE);
        toolbar_title.setTextColor(Color.parseColor("#FE015B"));
        toolbar_top.setNavigationIcon(R.mipmap.back_red);
        toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
        // A missing or empty image extra falls back to the bundled default drawable instead of
        // loading a blank URI.
        if (!TextUtils.isEmpty(image)) {
            act_image.setImageURI(image);
        }else {
            act_image.setImageResource(R.drawable.temp_image_default);
        }
        act_pay_title.setText(title);
        act_pay_time.setText(time);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        vedio_et.addTextChangedListener(new TextWatcher() {

            private CharSequence charSequence;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                this.charSequence=charSequence;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit triggers a request. Typing "12" sends "1" and then "12"; if the "1"
                // reply arrives last, the check in onSucceed drops it because the field now reads
                // "12".
                if (!TextUtils.isEmpty(vedio_et.getText().toString().trim())) {
                        validationUserPhoneIsUsable(vedio_et.getText().toString().trim());
                }else {
                    // Clearing the field clears result, so tapping pay afterwards shows the prompt
                    // rather than ordering.
                    result="";
                }
            }
        });
    }

    /**
     * 根据输入查询推荐价格
     */
    private void validationUserPhoneIsUsable(final String phone) {
        // The trimmed text goes to getSavePayment, and phone is captured so each callback can
        // compare it with what the field holds when the reply comes back.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getSavePayment(phone),
                new TempRemoteApiFactory.OnCallBack<TempRespPrice>() {
                    @Override
                    public void onSucceed(TempRespPrice data) {
                        // A reply for input that is no longer in the field is ignored.
                        if (!phone.equals(vedio_et.getText().toString().trim())) {
                            return;
                        }
                        // A flag of 1 means a price came back; any other flag empties both the
                        // label and result and shows the server message.
                        if (data.getFlag() == 1) {
                            result=data.getResult().getPay();
                            mTrPice.setText(result+"");
                        } else {
                            mTrPice.setText("");
                            result="";
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures for outdated input are ignored, so an error for "1" cannot wipe
                        // a price already shown for "12".
                        if (phone.equals(vedio_et.getText().toString().trim())) {
                            result="";
                            mTrPice.setText("");
                            showToast("获取价格失败");
                        }
                    }
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume refreshes resulttype when the user comes back from ActPaySetRest
        // or login.
        queryMemberMuseEpurseInfoById();
    }
    private void queryMemberMuseEpurseInfoById() {
        // Sends the stored user id, password and online key from TempLoginConfig; the answer only
        // sets resulttype and is never shown.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                        hasPayPwd(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()),new TempRemoteApiFactory.OnCallBack<TempResp>() {
                    @Override
                    public void onSucceed(TempResp data) {
                        // On a non-1 flag resulttype keeps its previous value.
                        if (1 == data.getFlag()) {
                            resulttype=data.getResult();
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
                        dismissProgressDialog();
                    }
                });
    }
    @OnClick({R.id.put_home, R.id.put_vedio_home, R.id.act_pay_put_bottom_pay})
    @Override
    protected void OnViewClicked(View v) {
        // Shared handler for the three views wired in the view binder; the two tabs swap accent
        // and white colours so exactly one looks selected.
        switch (v.getId()) {
            case R.id.put_home:
                put_home.setBackgroundResource(R.color.colorAccent);
                put_home.setTextColor(getResources().getColor(R.color.white));
                put_vedio_home.setBackgroundResource(R.color.white);
                put_vedio_home.setTextColor(getResources().getColor(R.color.color_595959));
                position = "1";
                break;
            case R.id.put_vedio_home:
                put_home.setBackgroundResource(R.color.white);
                put_home.setTextColor(getResources().getColor(R.color.color_595959));
                put_vedio_home.setBackgroundResource(R.color.colorAccent);
                put_vedio_home.setTextColor(getResources().getColor(R.color.white));
                position = "2";
                break;
            case R.id.act_pay_put_bottom_pay:
                // A price must have been returned for the current input before anything else is
                // checked.
                if (TextUtils.isEmpty(result)) {
                    showToast("请输入购买时长");
                }else {
                    // Comparison is on the literal "0"; while the onResume query is still pending
                    // resulttype is "" and the click goes on to the login check.
                    if (resulttype.equals("0")){
                        startActivity(new Intent(getBaseContext(), ActPaySetRest.class));
                    }else {
                        if (TempLoginConfig.sf_getLoginState()) {
                            // The loading dialog is created here and closed by every callback of
                            // Order.
                            mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
                            Order();
                        } else {
                            startActivity(new Intent(this, ActLogin.class));
                        }
                    }
                }
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the activity's views; without it they stay null and every
        // use of them in this class would fail.
        ButterKnife.bind(this);
    }
    /**
     * 去下单
     */
    private void Order() {
        // Reset before each request so the value sent is always "2".
        sChoose = "2";
        // Arguments go in this order: item id, user id, online key, password, tab position,
        // sChoose and the field's current trimmed text, read at click time.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveSpreadOrder(mgooid,TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(),position, sChoose,vedio_et.getText().toString().trim()),new TempRemoteApiFactory.OnCallBack<RoomVodieOrder>() {
            @Override
            public void onSucceed(RoomVodieOrder data) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                // Only a flag of 1 goes on to payment; otherwise the server message is shown and
                // the user stays here.
                if (data.getFlag() != 1) {
                    showToast(data.getMsg());
                    return;
                }
                // ActPayment receives the server's order number and price, plus the fixed title
                // "PayPut".
                Intent intent = new Intent(ActPhonePayPut.this,ActPayment.class);
                intent.putExtra("KEY_GOODS_OREDER",data.getResult().getSordNo());
                intent.putExtra("KEY_GOODS_PRICE",data.getResult().getSordPrice());
                intent.putExtra("KEY_GOODS_TITLE","PayPut");
                startActivity(intent);
            }

            @Override
            public void onCompleted() {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

            @Override
            public void onError(Throwable e) {
                // Network or parse failures close the dialog and show a generic retry message;
                // result is kept, so the user can tap pay again.
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                showToast("提交订单失败，请重试");
            }
        });
    }
}
