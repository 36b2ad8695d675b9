/*
 * Sends a request to change a user's pay password and reports the outcome to a view. The
 * constructor stores the view. updateUserPassword shows progress and passes all six strings, in
 * the order received, to the remote modifyUserPayPwd call. Its callback then routes the result:
 * flag 1 goes to the view's success method, any other flag shows the server message and clears the
 * inputs, and completion or error hides the progress.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPayPwdReset;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;

public class PreActChangePwIPaympl implements PreActChangePayPwI {
    private ViewActChangePayPwI mViewActChangePwI;

    public PreActChangePwIPaympl(ViewActChangePayPwI viewActChangePayPwI) {
        mViewActChangePwI = viewActChangePayPwI;
    }

    @Override
    public void updateUserPassword(String museId, String musePwd, String
            museOnlineTag, String exPwd, String newPwd, String musePayPwdTwo) {
        if (mViewActChangePwI != null) {
            mViewActChangePwI.showPro();
        }
        TempRemoteApiFactory.executeMethod
                (TempRemoteApiFactory.createRemoteApi(TempAction.class).modifyUserPayPwd(museId, musePwd,
                        museOnlineTag, exPwd, newPwd, musePayPwdTwo), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // Success needs both a view and a flag of 1. A response with flag 0, for
                        // example, takes the else branch, which toasts data.getMsg() and then
                        // clears the entered data.
                        if (mViewActChangePwI != null && data.getFlag() == 1) {
                            mViewActChangePwI.updateUserPasswordSucess(data);
                        } else {
                            mViewActChangePwI.toast(data.getMsg());
                            mViewActChangePwI.clearData();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActChangePwI != null) {
                            mViewActChangePwI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewActChangePwI != null) {
                            mViewActChangePwI.dismissPro();
                            // No response exists on this path, so a fixed message is shown instead
                            // of a server message.
                            mViewActChangePwI.toast("密码修改失败");
                        }
                    }
                });
    }
}
