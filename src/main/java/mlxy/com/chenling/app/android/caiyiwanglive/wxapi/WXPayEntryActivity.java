/*
 * Receives the result of a WeChat Pay request and closes itself. The WeChat API is created when
 * the content view is set up and handed the launching intent, and onNewIntent routes later intents
 * the same way, so both paths end in onResp. For pay responses, onResp saves a local code on
 * success or shows a toast on failure or cancel. The activity has no views or listeners.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.config.Constance;

public class WXPayEntryActivity extends TempActivity
        implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;
    private String PAY_ORDER_TYPE_KEY = "";
    private String orderNumber = "";
    private String goodsDetail = "";
    private String orderId = "";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // The API must exist before any intent is handled, and onNewIntent relies on this field
        // being set here.
        api = WXAPIFactory.createWXAPI(this, Constance.WX_APP_ID);
        // Dispatches the SDK payload in the launching intent to onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
        Debug.error("--------------------initContentView------------");
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Debug.error("--------------------onNewIntent------------");
        // Replaces the stored intent so that later getIntent calls see the newest callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Debug.error(TAG, "onPayFinish, errCode = " + resp.errCode);
        Debug.error("--------------------onResp------------");
        // The order number comes from a static field in Constance, not from the response.
        orderNumber = Constance.WX_ORDER_NO;
        Debug.error("----------微信支付orderNumber--------" + orderNumber);
        // Responses of other types skip the switch and reach only the finish call below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String payMsg;
            switch (resp.errCode) {
                // errCode 0 is success, -1 a general error and -2 a user cancel; any other code
                // gets the generic failure toast.
                case 0:
                    Debug.error("---------0---------------");
                    // Only success stores a code, and it shows no toast.
                    TempLoginConfig.sf_saveLocCode("2");
                    finish();
                    break;
                case -1:
                    payMsg = "支付失败！" + resp.errStr;
                    Toast.makeText(this, payMsg, Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case -2:
                    payMsg = "您取消了支付！";
                    Toast.makeText(this, payMsg, Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                default:
                    payMsg = "支付失败！";
                    Toast.makeText(this, payMsg, Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        }
        // Runs for every response, so the activity also closes for responses that are not
        // payments.
        finish();

    }

    @Nullable
    @Override
    protected void OnViewClicked(View v) {

    }

}
