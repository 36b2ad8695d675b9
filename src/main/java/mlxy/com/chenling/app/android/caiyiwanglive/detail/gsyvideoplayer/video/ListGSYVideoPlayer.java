package mlxy.com.chenling.app.android.caiyiwanglive.detail.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.detail.gsyvideoplayer.model.GSYVideoModel;

/**
 * A player over a list of videos: setUp picks the entry to play; the list and the position stay
 * with the player.
 */
public class ListGSYVideoPlayer extends StandardGSYVideoPlayer {

    private List<GSYVideoModel> mUriList = new ArrayList<>();
    private int mPlayPosition;
    /**
     * Whether the screen shows the player in full screen (the screen keeps it up to date).
     */
    private boolean mStartBoolean;

    public ListGSYVideoPlayer(Context context) {
        super(context);
    }

    public ListGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the list and plays from position. In full screen (start true) the player starts the
     * entry itself, since the screen behind it does not; otherwise the screen calls
     * startPlayLogic. False when position is outside the list.
     */
    public boolean setUp(List<GSYVideoModel> url, boolean cacheWithPlay, int position, boolean start) {
        if (url == null || position < 0 || position >= url.size()) {
            return false;
        }
        mUriList = url;
        mPlayPosition = position;
        mUrl = url.get(position).getUrl();
        if (mCurrentState != CURRENT_STATE_NORMAL) {
            mCurrentState = CURRENT_STATE_NORMAL;
            onStateChanged();
        }
        if (start) {
            startPlayLogic();
        }
        return true;
    }

    public void startBoolean(boolean start) {
        mStartBoolean = start;
    }
}
