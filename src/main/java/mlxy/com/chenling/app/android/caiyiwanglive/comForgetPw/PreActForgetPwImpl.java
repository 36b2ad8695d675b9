/*
 * Presenter that sends the two forgotten-password requests through TempRemoteApiFactory and
 * reports each outcome to the view. Each call shows progress first, and onCompleted or onError
 * hides it again. onSucceed branches on the reply's flag, where 1 means success.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comForgetPw;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;

public class PreActForgetPwImpl implements PreActForgetPwI {

    private ViewActForgetPwI mViewActForgetI;

    public PreActForgetPwImpl(ViewActForgetPwI viewActForgetI) {
        this.mViewActForgetI = viewActForgetI;
    }

    @Override
    public void resetPassword(final String userName, String musePwd, String museOnlineTag, String newPwd,String code) {
        if (mViewActForgetI != null)
            mViewActForgetI.showPro();

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .resetPassword(userName, musePwd, TempLoginConfig.sf_getOnLineKey()
                                , newPwd,code),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {

                        // A flag-1 reply goes to forgetPasswordSuccess. Any other flag, such as 0,
                        // shows the reply's msg as a toast and then clears all four input fields.
                        if (mViewActForgetI != null && data.getFlag() == 1)
                            mViewActForgetI.forgetPasswordSuccess(data);
                        else {
                            mViewActForgetI.toast(data.getMsg());
                            mViewActForgetI.clearData();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActForgetI != null)
                            mViewActForgetI.dismissPro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, progress is hidden here as well, and a fixed retry message
                        // is shown instead of a server message.
                        if (mViewActForgetI != null) {
                            mViewActForgetI.dismissPro();
                            mViewActForgetI.toast("重置密码失败，请稍后重试");
                        }
                    }
                });
    }

    @Override
    public void forgetPwdCode(String phone) {
        if (mViewActForgetI != null)
            mViewActForgetI.showPro();
        // Same pattern as the reset: only after a flag-1 reply does the view start its timer and
        // show the code-sent dialog.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .forgetPwdCode(phone),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // Any other flag only shows the reply's msg, so the timer is not started.
                        if (mViewActForgetI != null && data.getFlag() == 1)
                            mViewActForgetI.showDialog();
                        else
                            mViewActForgetI.toast(data.getMsg());
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActForgetI != null)
                            mViewActForgetI.dismissPro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewActForgetI != null) {
                            mViewActForgetI.dismissPro();
                            mViewActForgetI.toast("验证码发送失败，请稍后重试");
                        }
                    }
                });
    }
}
