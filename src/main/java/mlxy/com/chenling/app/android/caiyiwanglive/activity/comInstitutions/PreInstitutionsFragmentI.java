/*
 * Declares six methods with no return value, one of them taking a String, and no implementation.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions;

public interface PreInstitutionsFragmentI {


    void videoAdvsList(String s );

    void goodVideoList();
    void newVideoList();
    void memberVideoList();
    void platformVideoList();
    void videotypeList();

}
