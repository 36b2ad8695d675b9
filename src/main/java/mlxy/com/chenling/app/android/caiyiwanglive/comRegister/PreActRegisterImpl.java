/*
 * Sends the register screen's three server requests (log in, register and verification code)
 * through TempRemoteApiFactory and reports back to the view it was built with. Each request first
 * shows the progress dialog and hides it again in onCompleted or onError. Login and register share
 * the same success handling. A flag of 1 stores the login info, password, pay user id and
 * logged-in state in TempLoginConfig before calling userLoginSucess, while any other flag shows
 * the server message and calls clearData.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comRegister;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.TempResp;

public class PreActRegisterImpl implements PreActRegisterI {

    /**
     * View to report to, set once in the constructor; the callbacks mostly check it for null
     * before use.
     */
    private ViewActRegisterI mViewActRegisterI;

    public PreActRegisterImpl(ViewActRegisterI viewActRegisterI)
    {
        mViewActRegisterI = viewActRegisterI;
    }
    /**
     * The password parameter is final because the success callback stores it with sf_savePassword
     * after the response arrives.
     */
    @Override
    public void userLogin(final String museUserName, final  String musePwd) {
        if (mViewActRegisterI != null)mViewActRegisterI.showPro();

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .userLogin(museUserName,musePwd),new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>(){
            @Override
            public void onSucceed(ResponseLoginInfo data) {
                // The saved state is written before userLoginSucess, which finishes the screen, so
                // it is already in place for whatever runs next.
                if(data.getFlag()==1){
                    TempLoginConfig.sf_saveLoginInfo(data);
                    TempLoginConfig.sf_savePassword(musePwd);
                    TempLoginConfig.sf_saveUserid(data.getResult().getMusePayUserId());
                    TempLoginConfig.sf_saveLoginState(true);
                    if(mViewActRegisterI != null){
                        mViewActRegisterI.userLoginSucess(data);
                    }
                }else{
                    if(mViewActRegisterI != null){
                        mViewActRegisterI.toast(data.getMsg());
                        mViewActRegisterI.clearData();
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActRegisterI != null)mViewActRegisterI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                // A transport failure gets a fixed network-error toast rather than a server
                // message.
                if (mViewActRegisterI != null){mViewActRegisterI.dismissPro();mViewActRegisterI.toast("网络异常，请稍后重试");}
            }
        });
    }

    @Override
    public void appUserRegister(String museCode, String museIsOrg, final String password, String museUserName) {
        if (mViewActRegisterI != null)mViewActRegisterI.showPro();

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .appUserRegister(museCode,museIsOrg,password,museUserName),new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>(){
            @Override
            public void onSucceed(ResponseLoginInfo data) {
                if(data.getFlag()==1){
                    TempLoginConfig.sf_saveLoginInfo(data);
                    TempLoginConfig.sf_savePassword(password);
                    TempLoginConfig.sf_saveUserid(data.getResult().getMusePayUserId());
                    TempLoginConfig.sf_saveLoginState(true);
                    if(mViewActRegisterI != null){
                        mViewActRegisterI.userLoginSucess(data);
                    }
                }else{
                    if(mViewActRegisterI != null){
                        mViewActRegisterI.toast(data.getMsg());
                        mViewActRegisterI.clearData();
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActRegisterI != null)mViewActRegisterI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActRegisterI != null){mViewActRegisterI.dismissPro();mViewActRegisterI.toast("网络异常，请稍后重试");}
            }
        });
    }

    /**
     * Only a flag of 1 triggers showDialog, which starts the view's timer; any other flag shows
     * the server message.
     */
    @Override
    public void registerCode(String phone) {
        if (mViewActRegisterI != null)mViewActRegisterI.showPro();

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .registerCode(phone),new TempRemoteApiFactory.OnCallBack<TempResp>(){
            @Override
            public void onSucceed(TempResp data) {
                if(mViewActRegisterI != null&&data.getFlag()==1){
                    mViewActRegisterI.showDialog();
                }else{
                    mViewActRegisterI.toast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActRegisterI != null)mViewActRegisterI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                // On a transport failure this request only hides progress and shows no toast,
                // unlike the other two requests.
                if (mViewActRegisterI != null)mViewActRegisterI.dismissPro();
            }
        });
    }
}
