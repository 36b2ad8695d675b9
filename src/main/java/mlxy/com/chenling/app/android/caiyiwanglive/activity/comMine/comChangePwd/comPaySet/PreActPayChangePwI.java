/*
 * Presenter contract for setting a payment password together with the user's login credentials.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPaySet;

public interface PreActPayChangePwI {
    void updateUserPassword(String museId, String musePwd, String museOnlineTag, String exPwd,String musePayPwdTwo);
}
