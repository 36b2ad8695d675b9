/*
 * The method takes no arguments, so the implementer must keep track of which page comes next.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.interfaces;

/**
 * 加载更多回调接口
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
