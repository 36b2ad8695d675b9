/*
 * Runs the two remote requests behind the login-password screen and reports their results to the
 * ViewActChangePwI it was built with. Each method shows progress, builds an rx Observable from the
 * TempAction remote API and passes it to TempRemoteApiFactory.executeMethod with a callback. That
 * callback treats a flag of 1 as success and otherwise hands the server message to the view. The
 * activity chains the two methods: a successful updateUserPassword leads it to call userLogin.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comLoginPwdReset;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import rx.Observable;

public class PreActChangePwImpl implements PreActChangePwI {
    /**
     * Set once in the constructor, this is the only path from these callbacks to the screen.
     */
    private ViewActChangePwI mViewActChangePwI;
    public PreActChangePwImpl(ViewActChangePwI viewActChangePwI){
        mViewActChangePwI = viewActChangePwI;
    }
    @Override
    public void updateUserPassword(String museId, String musePwd, String museOnlineTag, String exPwd, String newPwd) {
        if (null != mViewActChangePwI) {
            mViewActChangePwI.showPro();
        }
        final Observable<TempResponse> museResponseObservable
                = TempRemoteApiFactory.createRemoteApi(TempAction.class).updateUserPassword(museId,musePwd,museOnlineTag, exPwd,newPwd);
        TempRemoteApiFactory.executeMethod( museResponseObservable, new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // Success needs a non-null view and flag 1; e.g. flag 0 with message "wrong" goes
                // to the else branch, which shows "wrong" and calls clearData.
                if (null != mViewActChangePwI&&data.getFlag()==1) {
                    mViewActChangePwI.updateUserPasswordSucess(data);
                } else {
                    mViewActChangePwI.toast(data.getMsg());
                    mViewActChangePwI.clearData();
                }
            }

            @Override
            public void onCompleted() {
                // Progress is hidden from onCompleted and onError, not from onSucceed.
                if (null != mViewActChangePwI) {
                    mViewActChangePwI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mViewActChangePwI) {
                    mViewActChangePwI.dismissPro();
                    // A failed request has no response to read, so a fixed failure text is shown.
                    mViewActChangePwI.toast("密码修改失败");
                }
            }
        });
    }
    /**
     * 登录
     * @param museUserName
     * @param musePwd
     */
    @Override
    public void userLogin(final String museUserName, final String musePwd) {
        if (null != mViewActChangePwI) {
            mViewActChangePwI.showPro();
        }
        final Observable<ResponseLoginInfo> museResponseObservable
                = TempRemoteApiFactory.createRemoteApi(TempAction.class).userLogin(museUserName,musePwd);
        TempRemoteApiFactory.executeMethod(museResponseObservable, new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {
            @Override
            public void onSucceed(ResponseLoginInfo data) {
                if (data.getFlag()==1) {


                    // The login info, the new password and the logged-in state are all stored
                    // before the view is told, so the activity's finish happens with
                    // TempLoginConfig already updated.
                    TempLoginConfig.sf_saveLoginInfo(data);
                    TempLoginConfig.sf_savePassword(musePwd);
                    TempLoginConfig.sf_saveLoginState(true);
                    if (null != mViewActChangePwI) {
                        mViewActChangePwI.userLoginSucess(data);
                    }
                } else {
                    if (null != mViewActChangePwI) {
                        mViewActChangePwI.toast(data.getMsg());
                        mViewActChangePwI.clearData();
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (null != mViewActChangePwI) {

                    mViewActChangePwI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed login only hides progress and shows no message.
                if (null != mViewActChangePwI) {
                    mViewActChangePwI.dismissPro();
                }
            }
        });
    }
}
