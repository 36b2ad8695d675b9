/*
 * Lets a signed-in user buy a paid placement for an item on one of two home pages. The item's
 * details arrive as intent extras and are shown on screen. Each edit of the duration field asks
 * the server for a price, and each resume asks whether a payment password exists. The pay button
 * needs a stored price, then sends the user to set a password, to log in, or creates an order and
 * opens the payment screen with its number and price. The fields result, resulttype and position
 * carry state from the callbacks and tab clicks to the pay click.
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

public class ActJigouPayPut extends TempActivity{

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
    @Bind(R.id.price)
    TextView mTrPice;

    @Bind(R.id.imageveiw)
    ImageView mimageveiw;
    /**
     * Loading dialog shown while an order is being created; each Order callback closes it.
     */
    private Dialog mWeiboDialog;
    /**
     * Sent as the placement target in saveSpreadOrder and changed only by the two tab clicks.
     */
    private String position="1"; //1推荐首页 2视频首页
    private String mgooid = "";
    private String image = "";
    private String time = "";
    private String title = "";
    /**
     * Price from the last accepted price reply; while it is empty the pay button refuses to
     * continue.
     */
    String result = "";
    /**
     * Payment password state from hasPayPwd; it stays empty until a reply with flag 1 arrives.
     */
    String resulttype = "";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_pay_jigou_put);

        // Missing extras leave these null. image is tested with isEmpty, which treats null as
        // empty, while title and time go straight to setText, which shows null as empty text.
        mgooid = getIntent().getStringExtra("mgooid");
        image = getIntent().getStringExtra("image");
        time = getIntent().getStringExtra("time");
        title = getIntent().getStringExtra("title");

    }

    @Override
    protected void findViews() {
        toolbar_title.setText("付费推荐");
        put_vedio_home.setText("视频首页");
        toolbar_title.setTextColor(Color.parseColor("#FE015B"));
        toolbar_top.setNavigationIcon(R.mipmap.back_red);
        toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));

        if (!TextUtils.isEmpty(image)){
            act_image.setImageURI(image);
        }else{
            act_image.setImageResource(R.drawable.temp_image_default);
        }

        act_pay_title.setText(title);
        act_pay_time.setText(time);

        mimageveiw.setVisibility(View.GONE);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {
        vedio_et.addTextChangedListener(new TextWatcher() {
            private CharSequence charSequence;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                charSequence = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change that leaves non-blank trimmed text starts a new price request, so
                // requests can overlap. Clearing the field empties result at once, which blocks
                // the pay button.
                if (!TextUtils.isEmpty(vedio_et.getText().toString().trim())){
                    validationUserPhoneIsUsable(vedio_et.getText().toString().trim());
                }else{
                    result = "";
                }
            }
        });
    }

    private void validationUserPhoneIsUsable(final String Day) {
        final TempAction tempAction = TempRemoteApiFactory.createRemoteApi(TempAction.class);
        TempRemoteApiFactory.executeMethod(tempAction.getSavePayment(Day),
                new TempRemoteApiFactory.OnCallBack<TempRespPrice>() {
                    @Override
                    public void onSucceed(TempRespPrice data) {
                        // Replies can arrive out of order, so one whose input no longer matches
                        // the field is dropped. Example: typing 3 then 30 sends two requests; if
                        // the reply for 3 arrives when the field already reads 30, Day 3 differs
                        // and the reply is ignored.
                        if (!Day.equals(vedio_et.getText().toString().trim())) {
                            return;
                        }
                        // Only flag 1 updates the price. On any other flag result is emptied, so
                        // a price from an earlier input cannot allow paying.
                        if (data.getFlag()==1){
                            result = data.getResult().getPay();
                            mTrPice.setText(""+result);
                        }else{
                            mTrPice.setText("");
                            result = "";
                            showToast(data.getMsg());
                        }
                    }
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The same staleness check, so a failed older request cannot clear the
                        // price shown for newer input.
                        if (!Day.equals(vedio_et.getText().toString().trim())) {
                            return;
                        }
                        mTrPice.setText("");
                        result = "";
                        showToast("获取价格失败");
                    }
                });
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the password setup screen refreshes resulttype
        // before the next pay click.
        queryMemberMuseEpurseInfoById();
    }
    //查询
    private void queryMemberMuseEpurseInfoById() {
        final TempAction tempAction = TempRemoteApiFactory.createRemoteApi(TempAction.class);
        TempRemoteApiFactory.executeMethod(tempAction.hasPayPwd(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<TempResp>() {
            @Override
            public void onSucceed(TempResp data) {
                // Any other flag leaves resulttype as it was and only shows the message.
                if (data.getFlag()==1){
                    resulttype = data.getResult();
                }else{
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

    @Override
    @OnClick({R.id.put_home, R.id.put_vedio_home, R.id.act_pay_put_bottom_pay})
    protected void OnViewClicked(View v) {
        switch (v.getId()){
            //推荐首页
            case R.id.put_home:
                // The two tabs act as a toggle. The chosen one gets the accent background and
                // white text, the other goes back to white with grey text, and position records
                // the choice.
                put_home.setBackgroundResource(R.color.colorAccent);
                put_home.setTextColor(getResources().getColor(R.color.white));

                put_vedio_home.setBackgroundResource(R.color.white);
                put_vedio_home.setTextColor(getResources().getColor(R.color.color_595959));
                position = "1";
                break;
            //视频首页
            case R.id.put_vedio_home:
                put_home.setBackgroundResource(R.color.white);
                put_home.setTextColor(getResources().getColor(R.color.color_595959));

                put_vedio_home.setBackgroundResource(R.color.colorAccent);
                put_vedio_home.setTextColor(getResources().getColor(R.color.white));
                position = "2";
                break;
            case R.id.act_pay_put_bottom_pay:
                // The check is on result, not on the text field, so a typed duration without an
                // accepted price reply is refused.
                if (TextUtils.isEmpty(result)){
                    showToast("请输入购买时长");
                    return;
                }

                // Only the exact string 0 leads to password setup. An empty resulttype, as before
                // any successful reply, falls through to the login check.
                if (resulttype.equals("0")){
                    startActivity(new Intent(getBaseContext(), ActPaySetRest.class));
                }else{
                    if (TempLoginConfig.sf_getLoginState()){
                        // The dialog is created before Order is called so that Order's callbacks
                        // have it to close.
                        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ActJigouPayPut.this, "加载中...");
                        Order();
                    }else{
                        startActivity(new Intent(ActJigouPayPut.this, ActLogin.class));
                    }
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and the click wiring for this activity through its ViewBinder.
        ButterKnife.bind(this);//绑定初始化注解框架
    }

    private String sChoose = "1";

    //生成订单
    private void Order() {
        // sChoose is reset to 1 before every request and sent as it is.
        sChoose = "1";
        final TempAction tempAction = TempRemoteApiFactory.createRemoteApi(TempAction.class);
        // The order carries position and the trimmed duration text as it reads at click time. The
        // price held in result is not sent.
        TempRemoteApiFactory.executeMethod(tempAction.saveSpreadOrder(mgooid,TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(),
                TempLoginConfig.sf_getPassWord(),position,sChoose,(vedio_et.getText().toString().trim())), new TempRemoteApiFactory.OnCallBack<RoomVodieOrder>() {
            @Override
            public void onSucceed(RoomVodieOrder data) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                // On any flag other than 1, the message is shown and no payment screen opens.
                if (data.getFlag()!=1){
                    showToast(data.getMsg());
                    return;
                }
                // ActPayment gets the order number and price from this reply, along with the fixed
                // title PayPut.
                Intent intent = new Intent(ActJigouPayPut.this, ActPayment.class);
                intent.putExtra("KEY_GOODS_OREDER",data.getResult().getSordNo());
                intent.putExtra("KEY_GOODS_PRICE",data.getResult().getSordPrice());
                intent.putExtra("KEY_GOODS_TITLE","PayPut");
                startActivity(intent);
            }
            @Override
            public void onCompleted() {
                // Every callback closes the dialog, so it is dismissed on whichever path the
                // request ends.
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }
            @Override
            public void onError(Throwable e) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                showToast("订单生成失败");
            }
        });
    }
}
