// Stand-in for the video player library's AdController (com.devlin_n.videoplayer.controller.AdController): the
// controls over an ad, built in code: "广告" and "跳过", which skips to what follows the ad.
package com.devlin_n.videoplayer.controller;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdController extends BaseVideoController {

    public AdController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // Nothing is inflated here, because initView below is overridden to build the bar in code.
        // The library's ad controller returns a layout resource of its own.
        return 0;
    }

    @Override
    protected void initView() {
        LinearLayout bar = new LinearLayout(getContext());
        TextView label = text("广告");
        TextView skip = text("跳过");
        skip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.skipToNext();
            }
        });
        bar.addView(label);
        bar.addView(skip);
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        controllerView = bar;
    }

    private TextView text(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
