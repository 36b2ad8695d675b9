/*
 * Runs the two remote calls behind the pay-password setup screen and reports each result to its
 * view. registerCode sends the phone and stored credentials to sendForgetPayPwdCode. updatePayPwd
 * sends the code, the credentials, the new pay password and the phone to resetPayPassword. The
 * reset carries the code the user types in after a code send. Both methods show progress first,
 * treat flag 1 as success and hide progress on completion or error.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPayPwdSet;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.TempResp;

public class PreActpayRegisterImpl implements PreActpayRegisterI {
    private ViewActpayRegisterI mViewActRegisterI;

    public PreActpayRegisterImpl(ViewActpayRegisterI viewActpayRegisterI) {
        mViewActRegisterI = viewActpayRegisterI;
    }

    @Override
    public void registerCode(String mActRegisterPhone, String MuseId, String 谬思的在线标识, String musePwd) {
        if (mViewActRegisterI != null) {
            mViewActRegisterI.showPro();
        }
        TempRemoteApiFactory.executeMethod
                (TempRemoteApiFactory.createRemoteApi(TempAction.class).sendForgetPayPwdCode(mActRegisterPhone, MuseId,
                        谬思的在线标识, musePwd), new TempRemoteApiFactory.OnCallBack<TempResp>() {
                    @Override
                    public void onSucceed(TempResp data) {
                        // Flag 1 opens the code-sent dialog, which in ActPayPwdSet also starts the
                        // countdown. Any other flag passes the server message to toast.
                        if (mViewActRegisterI != null && data.getFlag() == 1) {
                            mViewActRegisterI.showDialog();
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
                        // Errors here only hide the progress; this path shows no message.
                        if (mViewActRegisterI != null) {
                            mViewActRegisterI.dismissPro();
                        }
                    }
                });
    }

    @Override
    public void updatePayPwd(String mActRegisterCode, String museId, String 谬思的在线标识, String musePwd
            , String musePayPwdOne, String phone) {
        if (mViewActRegisterI != null) {
            mViewActRegisterI.showPro();
        }
        TempRemoteApiFactory.executeMethod
                (TempRemoteApiFactory.createRemoteApi(TempAction.class).resetPayPassword(mActRegisterCode, museId,
                        谬思的在线标识, musePwd,
                        musePayPwdOne,
                        phone), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // On flag 1 the view first shows the dialog and then runs its success
                        // method, which in ActPayPwdSet finishes the activity. Other flags go to
                        // toast.
                        if (mViewActRegisterI != null && data.getFlag() == 1) {
                            mViewActRegisterI.showDialog();
                            mViewActRegisterI.updatePayPwdSucesss(data);
                        } else {
                            mViewActRegisterI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Progress is hidden from both onCompleted and onError, so it ends
                        // whichever of them the factory invokes.
                        if (mViewActRegisterI != null) {
                            mViewActRegisterI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewActRegisterI != null) {
                            mViewActRegisterI.dismissPro();
                        }
                    }
                });
    }


}
