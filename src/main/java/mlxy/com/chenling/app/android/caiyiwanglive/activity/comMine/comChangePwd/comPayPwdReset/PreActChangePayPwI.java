/*
 * Presenter contract: change the payment password from old, new and repeated entries plus session
 * values.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPayPwdReset;

public interface PreActChangePayPwI {
    void updateUserPassword(String museId, String musePwd, String museOnlineTag, String musePhone, String exPwd, String exPwd2);
}
