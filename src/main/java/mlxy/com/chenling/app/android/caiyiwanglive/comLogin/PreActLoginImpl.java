/*
 * Runs the login request for the login screen. It shows progress, then sends the user name and
 * password through the remote API. On a flag of 1 it saves the login info, the password, the
 * logged-in state, the pay user id and the org id, then hands the response to the view. Any other
 * flag shows the server message and clears the form. The view is checked for null before each use,
 * so a presenter built with a null view still stores a successful login.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comLogin;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;

/**
 * <br>类描述:登录Pre实现,控制器或辅助层,也就是桥接器作用
 *
 */
public class PreActLoginImpl implements PreActLoginI
{
    /**
     * 登录界面的Imp
     */
    private ViewActLoginI mViewActLoginI;


    /**
     * 构造方法.
     *
     */
    public PreActLoginImpl(ViewActLoginI viewActLoginI)
    {
        // Kept for the presenter's whole life. Every callback reads this field, so a null view
        // only skips the screen updates.
        this.mViewActLoginI = viewActLoginI;
    }


    @Override
    public void userLogin(final String museUserName, final String musePwd)
    {
        if (mViewActLoginI != null) {
            mViewActLoginI.showPro();
        }

        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).userLogin(museUserName, musePwd),
                new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {

                    @Override
                    public void onSucceed(ResponseLoginInfo data) {
                        // Only flag 1 counts as success. Saving happens before the null-view
                        // check, so the login is persisted even when no view is attached.
                        if (data.getFlag() == 1) {
                            /**
                             * 网络请求成功之后,保存登录信息
                             */
                            TempLoginConfig.sf_saveLoginInfo(data);
                            TempLoginConfig.sf_savePassword(musePwd);
                            TempLoginConfig.sf_saveLoginState(true);
                            TempLoginConfig.sf_saveUserid(data.getResult().getMusePayUserId());
                            TempLoginConfig.sf_saveMuseOrgId(data.getResult().getMuseOrgId());
                            if (mViewActLoginI == null) {return;}

                            mViewActLoginI.userLoginSucess(data);

                        } else {

                            if (mViewActLoginI == null) {return;}

                            mViewActLoginI.toast(data.getMsg());
                            mViewActLoginI.clearData();
                        }


                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActLoginI == null) {return;}

                        mViewActLoginI.dismissPro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewActLoginI == null) {return;}

                        // Progress is hidden here as well as in onCompleted, so the spinner shown
                        // before the request is dismissed on the error path too.
                        mViewActLoginI.dismissPro();
                        mViewActLoginI.toast("网络请求失败,请稍后重试");
                    }
                });
    }



}
