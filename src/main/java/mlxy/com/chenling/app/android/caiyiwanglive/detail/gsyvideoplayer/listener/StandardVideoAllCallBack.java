package mlxy.com.chenling.app.android.caiyiwanglive.detail.gsyvideoplayer.listener;

/**
 * The player's state callbacks, each with the url it concerns.
 */
public interface StandardVideoAllCallBack {
    /** Playback of url has started. */
    void onPrepared(String url, Object... objects);

    /** url played to its end. */
    void onAutoComplete(String url, Object... objects);

    /** Start was asked for without a url to play. */
    void onClickStartError(String url, Object... objects);

    /** The player left full screen. */
    void onQuitFullscreen(String url, Object... objects);

    /** The list moved to the item at position; url is empty when the list has ended. */
    void onItemClick(String url, int position, Object... objects);
}
