/*
 * Turns the screen's two actions into remote calls through TempRemoteApiFactory and reports each
 * result back to the view passed to the constructor. Both methods show progress first, then on
 * success check the response flag, where 1 means the call worked, and on error dismiss progress
 * and show a fixed network message.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comRegisterDisanfang;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.TempResp;

/**
 * Description : 实现注册页面的业务
 */
public class PreActRegiterDisanImpl implements PreActRegiterDisanI {
    /**
     * The only link back to the screen; every use is null-checked, so a null view turns each
     * callback into a no-op while the request still runs.
     */
    private ViewActRegiterDisanI mViewActRegisterI;

    public PreActRegiterDisanImpl(ViewActRegiterDisanI viewActRegisterI) {
        this.mViewActRegisterI = viewActRegisterI;
    }

    @Override
    public void registerCode(String phone) {
        if (mViewActRegisterI != null) {
            mViewActRegisterI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).registerCode(phone), new TempRemoteApiFactory.OnCallBack<TempResp>() {
            @Override
            public void onSucceed(TempResp data) {
                if (mViewActRegisterI == null) {
                    return;
                }
                // Flag 1 starts the countdown through showDialog; any other flag shows the
                // server's own message.
                if (data.getFlag() == 1) {
                    mViewActRegisterI.showDialog();        //获取验证码成功
                } else {
                    mViewActRegisterI.toast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActRegisterI != null) {
                    mViewActRegisterI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActRegisterI != null) {
                    mViewActRegisterI.dismissPro();
                    mViewActRegisterI.toast("网络异常，请稍后重试");
                }
            }
        });
    }

    @Override
    public void appUserRegister(String museId, String phone, String yzm) {
        if (mViewActRegisterI != null) {
            mViewActRegisterI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).appUserPhone(museId, phone, yzm), new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {
            @Override
            public void onSucceed(ResponseLoginInfo data) {
                // Only flag 1 reaches toLoginAct; any other flag leaves the screen open with no
                // message from onSucceed.
                if (mViewActRegisterI != null && data.getFlag() == 1) {
                    mViewActRegisterI.toLoginAct(data);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActRegisterI != null) {
                    mViewActRegisterI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActRegisterI != null) {
                    // Progress is dismissed here as well as in onCompleted, so it closes on this
                    // path without relying on onCompleted.
                    mViewActRegisterI.dismissPro();
                    mViewActRegisterI.toast("网络异常，请稍后重试");
                }
            }
        });
    }
}
