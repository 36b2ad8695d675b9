/*
 * Six home page loads, each carried out by PreFragmentImpl and answered through ViewFragmentI.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

public interface PreFragmentI {

    void videoAdvsList(String flage);

    void videotypeList();

    void platformVideoList();

    void memberVideoList();
    void goodVideoList();
    void newVideoList();
}
