/*
 * Presenter calls for the forgotten-password screen: request a code, reset the password.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comForgetPw;

public interface PreActForgetPwI {

    void resetPassword(String userName, String musePwd, String museOnlineTag, String newPwd, String code);

    void forgetPwdCode(String phone);
}
