/*
 * Lets the user pick one of four payment options for an order, starts the chosen payment and
 * reports the outcome to the server. The order number, price and title arrive as Intent extras.
 * Merchant settings are fetched, through the presenter for Ali and through a direct remote call
 * for WX, and are turned into TempAliPayHelper and TempWXPayHelper instances. Taps set the type
 * field through upCheckBox, and the pay button dispatches on type. A result message handed to
 * mHandler with status 9000 triggers Payment, which posts the order status and closes the activity
 * stack. The balance option instead posts through tijiao and opens ActPaySuccess.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPay;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lf.PayAndShare.tempALiPay.PayResult;
import com.lf.PayAndShare.tempALiPay.TempAliPayHelper;
import com.lf.PayAndShare.tempWXPay.TempWXPayHelper;
import com.lf.tempcore.comApp.AppManager;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.WeiboDialogUtils;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lmj.mypwdinputlibrary.InputPwdView;
import com.lmj.mypwdinputlibrary.MyInputPwdUtil;
import com.rey.material.widget.Button;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPaySuccess.ActPaySuccess;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseAlipayInfo;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseMyxinzi;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseWexinPayInfo;

/**
 *
 * 支付方式选界面
 */

public class ActPayment extends TempActivity implements ViewActHomePayI {
    private static final String TAG = ActPayment.class.getSimpleName();
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;


    @Bind(R.id.act_pay_alipay)
    CheckBox act_pay_alipay;
    @Bind(R.id.act_pay_wechat)
    CheckBox act_pay_wechat;
    @Bind(R.id.act_pay_bank)
    CheckBox act_pay_bank;
    @Bind(R.id.act_pay_zhifubao_image)
    ImageView act_pay_zhifubao_image;
    @Bind(R.id.act_pay_zhifubao_frame)
    LinearLayout act_pay_zhifubao_frame;
    @Bind(R.id.act_pay_weixin_image)
    RelativeLayout act_pay_weixin_image;
    @Bind(R.id.act_pay_weixin_frame)
    LinearLayout mActPayWeixinFrame;
    @Bind(R.id.act_pay_yinlian_image)
    ImageView act_pay_yinlian_image;
    @Bind(R.id.act_pay_yinlian_frame)
    LinearLayout act_pay_yinlian_frame;
    @Bind(R.id.act_pay_layout)
    LinearLayout act_pay_layout;
    @Bind(R.id.act_pay_fukuan_btn)
    Button act_pay_fukuan_btn;

    @Bind(R.id.act_pay_yue)
    CheckBox act_pay_yue;
    @Bind(R.id.act_pay_yue_frame)
    LinearLayout act_pay_yue_frame;
    @Bind(R.id.pay_shengyu)
    TextView pay_shengyu;

    private TempAliPayHelper tempAliPayHelper;

    /**
     * The msg.what value that mHandler treats as a pay result. It is handed to TempAliPayHelper
     * together with mHandler, so both sides must use the same number.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Stays 0 until upCheckBox runs, and pay() answers 0 with the choose-a-method toast. Values 1
     * to 4 match the alipay, wechat, bank and yue check boxes.
     */
    private int type;//选中的支付方式
    /**
     * findViews replaces these defaults with the Intent extras. Each helper is built with whatever
     * values these fields hold when its merchant info response arrives.
     */
    private String mPrice = "0.01";//支付价格
    private String mObject = "才艺网";//支付物品
    private String mOrderNo = "1";
    /**
     * Toast text shown when the Ali result status is 9000, just before Payment("1") runs.
     */
    private String mSuccess = "支付成功";

    /**
     * Assigned in setListeners. A tap on the yinlian frame dereferences it, so that tap depends on
     * setListeners having run.
     */
    private PreActHomePayI mPrestener;
    /**
     * Stays null until the WX info call succeeds with flag 1, and pay() skips the WX branch while
     * it is null.
     */
    private TempWXPayHelper tempWXPayHelper;
    private MyInputPwdUtil myInputPwdUtil;
    /**
     * Loading dialog shared by tijiao and Payment. Each call overwrites it, so the callbacks close
     * only the most recent one.
     */
    private Dialog mWeiboDialog;
    /**
     * Runs on the looper of the thread that creates the activity. Returning false lets the
     * Handler's own handleMessage run as well, and that method does nothing here.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @SuppressWarnings("unused")
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    // msg.obj must be the raw result String, or this cast throws a
                    // ClassCastException.
                    PayResult payResult = new PayResult((String) msg.obj);

                    Debug.error("payResult.toString()" + payResult.toString());

                    String resultInfo = payResult.getResult();

                    Debug.error(resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为9000视为支付成功
                    Debug.error(resultStatus);
                    if (TextUtils.equals(resultStatus, "9000")) {

                        Debug.error("支付成功");
                        // The formatted time is only logged. It is not sent to the server.
                        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        String date = sDateFormat.format(new Date());
                        Debug.error("payResult.toString()" + payResult.toString());
                        Debug.error("---------支付时间 date--------" + date);
                        showToast(mSuccess);
                        // Reports the order with type "1". The activity closes only after the
                        // server answers with flag 1.
                        Payment("1");
                        
                    } else {
                        // 8000 表示支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(ActPayment.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值视为支付失败
                            Toast.makeText(ActPayment.this, "支付失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                }
                default:
                    break;
            }
            return false;
        }
    });
    /**
     * Last balance read by Yue(). It stays empty if that query fails or returns a flag other than
     * 1.
     */
    private String musEpurse = "";


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // Inflates the layout whose ids ActPayment$$ViewBinder looks up.
        super.setContentView(R.layout.act_payment_layout);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen re-reports the order with type "2" only while the stored loc
        // code reads "2". findViews and a successful Payment both store "1", which stops the
        // repeats.
        if (TempLoginConfig.sf_getLocCode().equals("2"))
            Payment("2");
    }

    @Override
    protected void findViews() {
        // Stores "1" first, so the onRestart check starts from a cleared state for this screen.
        TempLoginConfig.sf_saveLocCode("1");
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            mTitle.setTextColor(getResources().getColor(R.color.white));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

            if (mTitle != null) {
                mTitle.setText("请选择支付方式");
            }
        }
        // The balance query starts before the extras are read. Its callback touches only musEpurse
        // and pay_shengyu, so this order does not matter.
        Yue();

        // getStringExtra returns null for a missing key, so each of these fields loses its default
        // when the starting Intent leaves that key out.
        mOrderNo = getIntent().getStringExtra("KEY_GOODS_OREDER");
        mPrice = getIntent().getStringExtra("KEY_GOODS_PRICE");
        mObject = getIntent().getStringExtra("KEY_GOODS_TITLE");
        // A 充值 title hides the yue frame, so type 4 cannot be chosen by tapping for that order.
        if (mObject.equals("充值")) {
            act_pay_yue_frame.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListeners() {

        // myInput, called from bindValues, sets this dialog's listener, so setListeners must run
        // first for myInputPwdUtil to be non-null there.
        myInputPwdUtil = new MyInputPwdUtil(ActPayment.this);
        myInputPwdUtil.getMyInputDialogBuilder().setAnimStyle(R.style.dialog_animation);
        mPrestener = new PreActHomePayImpl(this);

        // Merchant info is requested only for a logged-in user. Otherwise both helpers stay null,
        // and the pay button does nothing for types 1 and 2.
        if (TempLoginConfig.sf_getLoginState()) {
            // Ali merchant info goes through the presenter, which was built above with this
            // activity as its view. WX info is fetched directly below. Note the argument order
            // here is id, password, key.
            mPrestener.getAlipayInfo(TempLoginConfig.sf_getSueid(),
                    TempLoginConfig.sf_getPassWord(),
                    TempLoginConfig.sf_getOnLineKey());


            TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                    getWxpayInfo(TempLoginConfig.sf_getSueid(),
                            TempLoginConfig.sf_getPassWord(),
                            TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<ResponseWexinPayInfo>() {
                @Override
                public void onSucceed(final ResponseWexinPayInfo wxPayInfoData) {
                    // Only flag 1 builds the WX helper. Other flags and errors leave it null
                    // without telling the user.
                    if (wxPayInfoData.getFlag() == 1) {
                        Debug.error("----wxPayInfoData.getResult().getOptyAppId(--" + wxPayInfoData.getResult().getOptyAppId());
                        Debug.error("----wxPayInfoData.getResult().getOptyMchId(--" + wxPayInfoData.getResult().getOptyMchId());
                        Debug.error("----wxPayInfoData.getResult().getOptyNotifyUrl(--" + wxPayInfoData.getResult().getOptyNotifyUrl());

                        // The title is passed twice, together with the price and order number held
                        // at this moment.
                        tempWXPayHelper = new TempWXPayHelper(ActPayment.this,
                                wxPayInfoData.getResult().getOptyAppId(),
                                wxPayInfoData.getResult().getOptyAppKey(),
                                wxPayInfoData.getResult().getOptyMchId(),
                                wxPayInfoData.getResult().getOptyNotifyUrl(),
                                mPrice,
                                mObject,
                                mObject,
                                mOrderNo);

                    }
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }
            });

        }


    }

    @Override
    protected void bindValues() {

        myInput();

    }

    @Override
    @OnClick({R.id.act_pay_weixin_frame, R.id.act_pay_yinlian_frame, R.id.act_pay_zhifubao_frame, R.id.act_pay_fukuan_btn, R.id.act_pay_yue_frame})
    protected void OnViewClicked(final View v) {
        switch (v.getId()) {
            case R.id.act_pay_yue_frame:
                upCheckBox(4);
                break;
            case R.id.act_pay_weixin_frame:

                upCheckBox(2);
                break;
            case R.id.act_pay_zhifubao_frame:

                upCheckBox(1);
                break;
            case R.id.act_pay_yinlian_frame:
                upCheckBox(3);
                // Besides selecting option 3, this tap asks the presenter for WX info again when
                // the user is logged in.
                if (TempLoginConfig.sf_getLoginState()) {
                    mPrestener.getWxpayInfo(TempLoginConfig.sf_getSueid(),
                            TempLoginConfig.sf_getPassWord(),
                            TempLoginConfig.sf_getOnLineKey());

                }
                break;
            case R.id.act_pay_fukuan_btn:
                // A title of PayPut puts the password dialog in front of pay(). The isEmpty check
                // keeps a null title from reaching equals.
                if (!TextUtils.isEmpty(mObject) && mObject.equals("PayPut")) {
                    myInputPwdUtil.show();
                } else {
                    pay();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Clears all four boxes first so at most one stays checked, then records payType. For example,
     * upCheckBox(2) leaves only act_pay_wechat checked, and type 2 makes pay() use the WX helper.
     * A value outside 1 to 4 leaves every box clear but is still stored.
     */
    private void upCheckBox(final int payType) {
        act_pay_alipay.setChecked(false);
        act_pay_wechat.setChecked(false);
        act_pay_bank.setChecked(false);
        act_pay_yue.setChecked(false);
        type = payType;
        switch (payType) {
            case 1:
                act_pay_alipay.setChecked(true);
                break;
            case 2:
                act_pay_wechat.setChecked(true);
                break;
            case 3:
                act_pay_bank.setChecked(true);
                break;
            case 4:
                act_pay_yue.setChecked(true);
                break;

        }
    }

    private void pay() {
        // Dispatches on the last upCheckBox choice. Types 1 and 2 do nothing while their helper
        // has not been built.
        switch (type) {
            case 1:
                //支付宝支付
                if (tempAliPayHelper != null) {
                    tempAliPayHelper.pay();
                }
                break;
            case 2:

                if (tempWXPayHelper != null) {
                    tempWXPayHelper.pay();
                }
                break;

            case 3:
                break;
            case 4:

                tijiao();
                break;

            default:
                showToast("请选择支付方式");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through ActPayment$$ViewBinder once super.onCreate returns.
        ButterKnife.bind(this);
    }


    @Override
    public void getAliPayInfoSuccess(ResponseAlipayInfo aliPayIndoData) {
        // Passes mHandler and SDK_PAY_FLAG so that a result message sent with that what value
        // lands in the switch above. It also passes the current title (twice), price and order
        // number.
        tempAliPayHelper = new TempAliPayHelper(this, mHandler, SDK_PAY_FLAG,
                mObject,
                mObject,
                mPrice,
                aliPayIndoData.getResult().getOptyMchId(),
                aliPayIndoData.getResult().getOptyAppId(),
                mOrderNo,
                aliPayIndoData.getResult().getOptyNotifyUrl(),
                aliPayIndoData.getResult().getOptyPrivateKey());
    }

    @Override
    public void getWxPayInfoData(ResponseWexinPayInfo wxPayInfoData) {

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
        showToast(message);
    }

    @Override
    public void showConntectError() {

    }

    private void myInput() {
        // Closing the dialog only hides it. Entering a full password runs pay() with the type
        // already selected, then hides the dialog.
        myInputPwdUtil.setListener(new InputPwdView.InputPwdListener() {
            @Override
            public void hide() {
                myInputPwdUtil.hide();
            }

            @Override
            public void finishPwd(String pwd) {
                pay();
                myInputPwdUtil.hide();
            }

            @Override
            public void forgetPwd() {

            }
        });
    }

    /**
     * Posts status "3" for the order with an empty second id. On flag 1 it shows the server
     * message, opens ActPaySuccess, hides the password dialog and closes this screen; otherwise it
     * only shows the message. Note the credential order here is id, online key, password.
     */
    private void tijiao() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .saveNotifyOrderStu("3", mOrderNo, "", TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getOnLineKey(),
                        TempLoginConfig.sf_getPassWord()), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // The dialog is closed here and again in onCompleted or onError, so every outcome
                // dismisses it.
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                if (data.getFlag() == 1) {
                    Toast.makeText(ActPayment.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getBaseContext(), ActPaySuccess.class));
                    myInputPwdUtil.hide();
                    finish();
                } else {
                    Toast.makeText(ActPayment.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCompleted() {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

            @Override
            public void onError(Throwable e) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }
        });

    }

    /**
     * type is the status code sent to the server: "1" after an Ali success and "2" from onRestart.
     * mOrderNo fills both order arguments. On flag 1 it stores loc code "1", calls
     * finishAllActivity1 and finishes.
     */
    private void Payment(String type) {

        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .saveMeoNotifyOrderStu(type, mOrderNo, mOrderNo, TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getOnLineKey(),
                        TempLoginConfig.sf_getPassWord()), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                if (data.getFlag() == 1) {
                    TempLoginConfig.sf_saveLocCode("1");
                    AppManager.getAppManager().finishAllActivity1();
                    finish();
                } else {
                    Toast.makeText(ActPayment.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCompleted() {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

            @Override
            public void onError(Throwable e) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }
        });

    }

    /**
     * Reads the member record and shows its museEpurse value in pay_shengyu. Errors and other
     * flags leave the label unchanged.
     */
    private void Yue() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                queryMemberInfoById(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getOnLineKey(),
                        TempLoginConfig.sf_getPassWord()), new TempRemoteApiFactory.OnCallBack<ResponseMyxinzi>() {
            @Override
            public void onSucceed(ResponseMyxinzi data) {
                if (data.getFlag() == 1) {
                    musEpurse = data.getResult().getMuseEpurse();
                    pay_shengyu.setText("可用余额" + musEpurse + "金豆");
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }


}
