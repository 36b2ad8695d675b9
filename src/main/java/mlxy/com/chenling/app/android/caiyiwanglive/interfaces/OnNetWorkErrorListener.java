/*
 * Callback with one no-argument method, reload, used to retry after a network error.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.interfaces;

public interface OnNetWorkErrorListener {
    void reload();
}
