/*
 * Presenter contract for the pay-password setup screen: request a verification code, then reset
 * the pay password with it.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPayPwdSet;

public interface PreActpayRegisterI {
    void registerCode(String mActRegisterPhone, String MuseId, String 谬思的在线标识, String musePwd);

    void updatePayPwd(String mActRegisterCode, String museId, String 谬思的在线标识, String musePwd, String
            musePayPwdOne, String phone);
}
