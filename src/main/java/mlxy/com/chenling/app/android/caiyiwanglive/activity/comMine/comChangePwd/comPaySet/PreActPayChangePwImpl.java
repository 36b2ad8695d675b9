/*
 * Sends the payment password request to the server and turns the result into calls on the view. A
 * response with flag 1 goes to updateUserPasswordSucess. Any other response shows its message and
 * clears the input. Completion and error both dismiss the progress indicator, and an error also
 * shows a generic failure toast.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPaySet;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;

public class PreActPayChangePwImpl implements PreActPayChangePwI {

    private ViewActPayChangePwI mViewActChangePwI;

    public PreActPayChangePwImpl(ViewActPayChangePwI viewActChangePwI) {
        mViewActChangePwI = viewActChangePwI;
    }

    @Override
    public void updateUserPassword(String museId, String musePwd, String museOnlineTag, String exPwd, String musePayPwdTwo) {
        if (mViewActChangePwI != null) {
            // Progress is shown before the request starts and is dismissed in onCompleted or
            // onError.
            mViewActChangePwI.showPro();
        }
        // createRemoteApi builds a TempAction client. setUserPayPwd gives the call for these five
        // values, and executeMethod runs it with this callback.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .setUserPayPwd(museId, musePwd, museOnlineTag, exPwd, musePayPwdTwo), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // Both a non-null view and flag 1 are needed to count as success. Any other case,
                // including a missing view, takes the else branch.
                if (mViewActChangePwI != null && data.getFlag()==1){
                    mViewActChangePwI.updateUserPasswordSucess(data);
                }else{
                    mViewActChangePwI.toast(data.getMsg());
                    mViewActChangePwI.clearData();
                }
            }
            @Override
            public void onCompleted() {
                if (mViewActChangePwI != null){
                    mViewActChangePwI.dismissPro();
                }
            }
            @Override
            public void onError(Throwable e) {
                // Shows a fixed failure message because no server response is available here.
                if (mViewActChangePwI != null) {
                    mViewActChangePwI.dismissPro();
                    mViewActChangePwI.toast("设置失败");
                }
            }
        });
    }



}
