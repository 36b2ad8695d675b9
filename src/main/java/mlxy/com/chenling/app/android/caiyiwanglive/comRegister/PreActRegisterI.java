/*
 * Presenter calls the register screen makes: log in, register an account, and request a
 * verification code.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comRegister;

public interface PreActRegisterI {
    void userLogin(String userName, String userPw);

    void appUserRegister(String museCode, String museIsOrg, String musePassword, String museUserName);

    void registerCode(String phone);
}
