// Stand-in for the pay-password library's InputPwdView (com.lmj.mypwdinputlibrary.InputPwdView), a working
// replacement: six boxes that fill with dots, a number pad ("1".."9", "0", "删除"), "关闭" and "忘记密码".
// The sixth digit hands the password to the listener's finishPwd.
package com.lmj.mypwdinputlibrary;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputPwdView extends LinearLayout {

    public interface InputPwdListener {
        void hide();

        void finishPwd(String pwd);

        void forgetPwd();
    }

    private static final int LENGTH = 6;

    private final TextView[] mBoxes = new TextView[LENGTH];
    private final StringBuilder mPwd = new StringBuilder();
    private InputPwdListener mListener;

    public InputPwdView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(context);
        TextView close = text("关闭");
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.hide();
                }
            }
        });
        TextView title = text("请输入支付密码");
        top.addView(close, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        top.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(top);

        LinearLayout boxes = new LinearLayout(context);
        boxes.setGravity(Gravity.CENTER);
        for (int i = 0; i < LENGTH; i++) {
            mBoxes[i] = text("");
            mBoxes[i].setBackgroundColor(0xFFEEEEEE);
            LayoutParams lp = new LayoutParams(dp(40), dp(40));
            lp.setMargins(dp(2), dp(2), dp(2), dp(2));
            boxes.addView(mBoxes[i], lp);
        }
        addView(boxes);

        TextView forget = text("忘记密码");
        forget.setGravity(Gravity.END);
        forget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.forgetPwd();
                }
            }
        });
        addView(forget);

        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 3; col++) {
                final String key = keys[row * 3 + col];
                TextView button = text(key);
                button.setPadding(0, dp(12), 0, dp(12));
                if (!key.isEmpty()) {
                    button.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            press(key);
                        }
                    });
                }
                line.addView(button, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            addView(line);
        }
    }

    public void setListener(InputPwdListener listener) {
        mListener = listener;
    }

    /** Empties the boxes, for the next time the dialog shows. */
    void clear() {
        mPwd.setLength(0);
        showBoxes();
    }

    private void press(String key) {
        if (key.equals("删除")) {
            if (mPwd.length() > 0) {
                mPwd.deleteCharAt(mPwd.length() - 1);
            }
        } else if (mPwd.length() < LENGTH) {
            mPwd.append(key);
        }
        showBoxes();
        if (key.length() == 1 && mPwd.length() == LENGTH && mListener != null) {
            mListener.finishPwd(mPwd.toString());
        }
    }

    private void showBoxes() {
        for (int i = 0; i < LENGTH; i++) {
            mBoxes[i].setText(i < mPwd.length() ? "●" : "");
        }
    }

    private TextView text(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setPadding(dp(8), dp(8), dp(8), dp(8));
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
