/*
 * Contract for a pull-to-refresh header, marked deprecated, that tracks drag movement, decides on
 * release, and is told when refreshing completes.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.interfaces;

/**
 * @Description 下拉刷新抽象类
 */
@Deprecated
public interface BaseRefreshHeader {

    int STATE_NORMAL = 0;
    int STATE_RELEASE_TO_REFRESH = 1;
    int STATE_REFRESHING = 2;
    int STATE_DONE = 3;

    void onMove(float delta);

    boolean releaseAction();

    void refreshComplete();
}
