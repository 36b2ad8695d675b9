/*
 * Contract the login screen uses to send a phone and password.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comLogin;

public interface PreActLoginI {

    void userLogin(String phone, String password);

}
