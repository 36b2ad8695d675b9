/*
 * Callback with one no-argument method, run when a refresh is requested.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
