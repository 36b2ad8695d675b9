package mlxy.com.chenling.app.android.caiyiwanglive.detail.gsyvideoplayer.listener;

import android.view.View;

/**
 * Told when the lock control of a full-screen player is tapped; lock is the new state.
 */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
