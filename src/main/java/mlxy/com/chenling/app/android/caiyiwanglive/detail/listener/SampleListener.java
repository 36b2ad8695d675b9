/*
 * Gives all five StandardVideoAllCallBack methods empty bodies. A subclass can then be passed to
 * setStandardVideoAllCallBack while overriding only some of them, and a super call from an
 * override does nothing.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.detail.listener;

import mlxy.com.chenling.app.android.caiyiwanglive.detail.gsyvideoplayer.listener.StandardVideoAllCallBack;

/**
 * Empty player callbacks: a screen overrides the ones it needs and calls super.
 */
public class SampleListener implements StandardVideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onItemClick(String url, int position, Object... objects) {

    }
}
