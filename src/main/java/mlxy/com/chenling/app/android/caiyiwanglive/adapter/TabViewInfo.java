/*
 * Holds a tab's title and tag, both final and set once by the constructor.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

public final class TabViewInfo {
    public final String title;
    public final String tag;
    public TabViewInfo(String _title, String _tag) {
        title = _title;
        tag = _tag;
    }
}
