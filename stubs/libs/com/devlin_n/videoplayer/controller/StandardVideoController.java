// Stand-in for the video player library's StandardVideoController
// (com.devlin_n.videoplayer.controller.StandardVideoController): a bar with "播放"/"暂停" and "全屏"/"退出全屏",
// built in code.
package com.devlin_n.videoplayer.controller;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.devlin_n.videoplayer.player.IjkVideoView;

public class StandardVideoController extends BaseVideoController {

    private TextView mPlay;
    private TextView mFullScreen;

    public StandardVideoController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // Nothing is inflated here, because initView below is overridden to build the bar in code.
        // The library's standard controller returns a layout resource of its own.
        return 0;
    }

    @Override
    protected void initView() {
        // This stub's bar has only the play and full-screen buttons, where the library's standard
        // controller also shows a seek bar and the playing times.
        LinearLayout bar = new LinearLayout(getContext());
        mPlay = button("播放");
        mPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                doPauseResume();
            }
        });
        mFullScreen = button("全屏");
        mFullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                doStartStopFullScreen();
            }
        });
        bar.addView(mPlay);
        bar.addView(mFullScreen);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        controllerView = bar;
    }

    @Override
    public void setPlayState(int playState) {
        mPlay.setText(playState == IjkVideoView.STATE_PLAYING ? "暂停" : "播放");
    }

    @Override
    public void setPlayerState(int playerState) {
        mFullScreen.setText(playerState == IjkVideoView.PLAYER_FULL_SCREEN ? "退出全屏" : "全屏");
    }

    private TextView button(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }
}
