/*
 * Fetches payment details for the Alipay and Wx pay requests and hands them to a view. Each method
 * calls showPro, builds the call on TempAction with the same three arguments, and runs it through
 * TempRemoteApiFactory.executeMethod. The callback passes a flag-1 response to the view, toasts
 * the server message for any other flag, and hides progress when the call completes or fails.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPay;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseAlipayInfo;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseWexinPayInfo;

public class PreActHomePayImpl implements PreActHomePayI{

    /**
     * The only state, set once by the constructor; every callback checks it for null, so a null
     * view still lets requests go out but nothing is shown.
     */
    private ViewActHomePayI mViewActHomePayI;

    public PreActHomePayImpl(ViewActHomePayI mViewActHomePayI) {
        this.mViewActHomePayI = mViewActHomePayI;
    }

    @Override
    public void getAlipayInfo(String muse_id, String muse_pwd, String drug_gift) {
        if (null!=mViewActHomePayI)
        {
            mViewActHomePayI.showPro();
        }
        // The three arguments are forwarded unchanged and in order, so the TempAction signature
        // decides what each one means.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getAlipayInfo(muse_id,muse_pwd,drug_gift), new TempRemoteApiFactory.OnCallBack<ResponseAlipayInfo>() {

            @Override
            public void onSucceed(ResponseAlipayInfo data) {
                // Flag 1 is the only success value; any other flag, for example 0, sends
                // data.getMsg() to toast instead of the success callback.
                if (1==data.getFlag())
                {
                    if (null!=mViewActHomePayI)
                    {
                        mViewActHomePayI.getAliPayInfoSuccess(data);
                    }
                }else{
                    if (null!=mViewActHomePayI)
                    {
                        mViewActHomePayI.toast(data.getMsg());
                    }
                }
            }
            // Progress is hidden from both onCompleted and onError, so the indicator shown before
            // the request is cleared on either ending.
            @Override
            public void onCompleted() {
                if (null!=mViewActHomePayI)
                {
                    mViewActHomePayI.dismissPro();
                }
            }

            // The Throwable is dropped: an error ends with the indicator hidden and no toast or
            // view callback.
            @Override
            public void onError(Throwable e) {
                if (null!=mViewActHomePayI)
                {
                    mViewActHomePayI.dismissPro();
                }
            }
        });
    }

    /**
     * Same flow as getAlipayInfo, but it requests getWxpayInfo and sends a flag-1 response to
     * getWxPayInfoData.
     */
    @Override
    public void getWxpayInfo(String muse_id, String muse_pwd, String drug_gift) {
        if (null!=mViewActHomePayI)
        {
            mViewActHomePayI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getWxpayInfo(muse_id,muse_pwd,drug_gift), new TempRemoteApiFactory.OnCallBack<ResponseWexinPayInfo>() {
            @Override
            public void onSucceed(ResponseWexinPayInfo data) {
                if (1==data.getFlag())
                {
                    if (null!=mViewActHomePayI)
                    {
                        mViewActHomePayI.getWxPayInfoData(data);
                    }
                }else{
                    if (null!=mViewActHomePayI)
                    {
                        mViewActHomePayI.toast(data.getMsg());
                    }
                }
            }
            @Override
            public void onCompleted() {
                if (null!=mViewActHomePayI)
                {
                    mViewActHomePayI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null!=mViewActHomePayI)
                {
                    mViewActHomePayI.dismissPro();
                }
            }
        });
    }
}
