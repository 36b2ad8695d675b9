/*
 * Runs the paid-promotion purchase for one item. The item's id, image, title and time arrive as
 * intent extras; the user picks one of two placement tabs and types a duration, and each edit asks
 * the server for that duration's price. A query in onResume stores a flag in resulttype, and when
 * that flag is "0" the pay button opens ActPaySetRest instead. Otherwise the button needs a price
 * in result and a logged-in user, then sends the order and hands its number and price to
 * ActPayment. The fields position, result and resulttype carry state from the callbacks to the
 * click handler.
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

public class ActDynameicPayPut extends TempActivity {
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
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
    ImageView imageveiw;

    private Dialog mWeiboDialog;//轻提示加载框
    /**
     * Placement sent with the order: "1" after a tap on put_home, which is also the starting
     * value, and "2" after a tap on put_vedio_home.
     */
    private String position = "1";
    private String mgooid = "";
    private String image = "";
    private String time = "";
    private String title = "";
    /**
     * Price of the current duration as last returned by the server; empty means there is no usable
     * price, and that blocks the pay button.
     */
    String result = "";
    private String sChoose = "4";


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_pay_put);
        // A missing extra gives null; the image check in findViews treats null as empty, and
        // setText shows null as empty text.
        mgooid = getIntent().getStringExtra("mgooid");
        image = getIntent().getStringExtra("image");
        time = getIntent().getStringExtra("time");
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void findViews() {
        toolbar_title.setText("付费推荐");
        put_vedio_home.setText("动态首页");
        imageveiw.setVisibility(View.GONE);


        toolbar_title.setTextColor(Color.parseColor("#FE015B"));

        toolbar_top.setNavigationIcon(R.mipmap.back_red);

        toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
        // A non-empty image string is handed to Fresco as a URI as it is; otherwise the bundled
        // default image is shown.
        if (!TextUtils.isEmpty(image)) {
            act_image.setImageURI(image);
        } else {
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
        // Every edit that leaves a non-blank duration sends a price request, and each successful
        // reply for the current duration overwrites result. Clearing the field empties result, but the last shown price
        // stays in mTrPice.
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
                if (!TextUtils.isEmpty(vedio_et.getText().toString().trim())) {
                    validationUserPhoneIsUsable(vedio_et.getText().toString().trim());
                } else {
                    result = "";
                }
            }
        });
    }

    /**
     * Asks the server for the price of the given duration. A reply counts only if the field still
     * holds that same trimmed text: with requests for "1" and "12" both in flight, a late reply
     * for "1" is dropped once the field reads "12".
     */
    private void validationUserPhoneIsUsable(final String price) {
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).
                        getSavePayment(price),
                new TempRemoteApiFactory.OnCallBack<TempRespPrice>() {

                    @Override
                    public void onSucceed(TempRespPrice data) {
                        if (!price.equals(vedio_et.getText().toString().trim())) {
                            return;
                        }
                        // Flag 1 stores and shows the price. Any other flag clears both and shows
                        // the server's message, so the pay button stays blocked until a later edit
                        // succeeds.
                        if (data.getFlag() == 1) {
                            result = data.getResult().getPay();
                            mTrPice.setText("" + result);
                        } else {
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
                        // A failure for a superseded duration is ignored for the same reason as in
                        // onSucceed; a failure for the current duration clears the price and asks
                        // the user to retry.
                        if (price.equals(vedio_et.getText().toString().trim())) {
                            result = "";
                            mTrPice.setText("");
                            showToast("获取价格失败，请重试");
                        }
                    }
                }
        );
    }

    @Override
    @OnClick({R.id.put_home, R.id.put_vedio_home, R.id.act_pay_put_bottom_pay})
    protected void OnViewClicked(View view) {

        switch (view.getId()) {
            case R.id.put_home:
                // The two tabs act as a pair: the tapped one gets the accent background and white
                // text, the other reverts to white with color_595959 text, and position follows
                // the choice.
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
            case R.id.act_pay_put_bottom_pay://提交购买
                // Checks run in order: no price, then resulttype "0", then login state. Until the
                // onResume query succeeds, resulttype is empty, so that check passes and the order
                // can go ahead.
                if (TextUtils.isEmpty(result)) {
                    showToast("请输入购买时长");
                } else if (resulttype.equals("0")) {
                    startActivity(new Intent(getBaseContext(), ActPaySetRest.class));
                } else {
                    if (TempLoginConfig.sf_getLoginState()) {
                        // The dialog is made only when the order is actually sent, so the earlier
                        // branches leave nothing open.
                        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
                        Order();
                    } else {
                        startActivity(new Intent(this, ActLogin.class));
                    }
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void Order() {
        // The order carries the item id from the intent, the three login values, the tab position,
        // the choice "4", and the duration trimmed the same way as for the price lookup.
        sChoose = "4";
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                        saveSpreadOrder(
                                mgooid,
                                TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getOnLineKey(),
                                TempLoginConfig.sf_getPassWord(),
                                position,
                                sChoose,
                                vedio_et.getText().toString().trim()
                        )
                , new TempRemoteApiFactory.OnCallBack<RoomVodieOrder>() {
                    @Override
                    public void onSucceed(RoomVodieOrder data) {
                        //关闭进度对话框
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        // A reply without flag 1 or without a result shows the server's message
                        // and stops, so ActPayment is never started with a null order.
                        if (data.getFlag() != 1 || data.getResult() == null) {
                            showToast(data.getMsg());
                            return;
                        }
                        Intent intent = new Intent(ActDynameicPayPut.this, ActPayment.class);
                        // ActPayment gets the order number and price from the server's reply, not
                        // from mTrPice, with the fixed title "PayPut".
                        intent.putExtra("KEY_GOODS_OREDER", data.getResult().getSordNo());//订单编号
                        intent.putExtra("KEY_GOODS_PRICE", data.getResult().getSordPrice());//订单金额
                        intent.putExtra("KEY_GOODS_TITLE", "PayPut");
                        startActivity(intent);
                    }

                    @Override
                    public void onCompleted() {
                        //关闭进度对话框
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //关闭进度对话框
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        showToast("提交订单失败，请重试");
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The query runs on every resume, so resulttype is refreshed when the user comes back, for
        // example from ActPaySetRest.
        queryMemberMuseEpurseInfoById();
    }
    /**
     * Result of the query below; "0" sends the pay button to ActPaySetRest, and the value stays
     * empty until a reply with flag 1 arrives.
     */
    String resulttype = "";

    private void queryMemberMuseEpurseInfoById() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                        hasPayPwd(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey()),
                new TempRemoteApiFactory.OnCallBack<TempResp>() {
                    @Override
                    public void onSucceed(TempResp data) {
                        if (data.getFlag() == 1) {
                            // A reply with any other flag keeps the previous value and shows the
                            // server's message.
                            resulttype = data.getResult();
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // This request closes the progress dialog through dismissProgressDialog,
                        // not through mWeiboDialog.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }
                });
    }
}
