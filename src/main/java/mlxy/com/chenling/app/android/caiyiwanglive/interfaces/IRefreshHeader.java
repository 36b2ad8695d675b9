/*
 * Pull-to-refresh header contract that supplies its view and visible height, follows drag offsets,
 * and moves through prepare, refreshing, complete and reset states.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.interfaces;

import android.view.View;

public interface IRefreshHeader {

    int STATE_NORMAL = 0;
    int STATE_RELEASE_TO_REFRESH = 1;
    int STATE_REFRESHING = 2;
    int STATE_DONE = 3;

    void onMove(float offSet, float sumOffSet);

    boolean onRelease();

    void refreshComplete();

    void onPrepare();

    void onRefreshing();

    void onReset();

    View getHeaderView();

    int getVisibleHeight();
}
