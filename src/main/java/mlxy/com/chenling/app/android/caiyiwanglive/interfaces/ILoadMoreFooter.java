/*
 * Footer view contract that is switched between loading, complete, no-more and reset states.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.interfaces;

import android.view.View;

public interface ILoadMoreFooter {
    View getFootView();

    void onComplete();
    void onLoading();
    void onNoMore();
    void onReset();
}
