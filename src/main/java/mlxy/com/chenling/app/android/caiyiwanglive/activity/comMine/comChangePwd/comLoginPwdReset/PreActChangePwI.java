/*
 * Declares the two requests the login-password screen makes: password change, then login.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comLoginPwdReset;

public interface PreActChangePwI {
    void updateUserPassword(String museId, String musePwd,String museOnlineTag,String exPwd,String newPwd );
    //登录
    void userLogin(String museUserName, String musePwd);
}
