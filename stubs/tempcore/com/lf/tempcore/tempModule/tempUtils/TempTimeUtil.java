package com.lf.tempcore.tempModule.tempUtils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Stands in for the maker's base library (com.lf.tempcore): the countdown of a "get code" view. While it
 * runs the view shows the seconds left and cannot be tapped; at the end it shows its own text again.
 */
public class TempTimeUtil extends CountDownTimer {
    private final TextView mView;
    private final CharSequence mText;

    public TempTimeUtil(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        mView = view;
        mText = view.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mView.setEnabled(false);
        mView.setClickable(false);
        mView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mView.setText(mText);
        mView.setClickable(true);
        mView.setEnabled(true);
    }
}
