/*
 * Declares the presenter's two merchant info requests, each taking a login id, password and key.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPay;

public interface PreActHomePayI {
    void getAlipayInfo(String loginId, String loginPwd, String key);

    void getWxpayInfo(String loginId, String loginPwd, String key);
}
