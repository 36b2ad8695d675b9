// Stand-in for the sign-in and share service's ShareAction (com.umeng.socialize.ShareAction), a plain stand-in for
// the share service: the content is given with the with* calls, open() shows the share board (one line a platform:
// "微信", "朋友圈", "QQ", "QQ空间", "新浪微博"), and the platform picked answers the listener's onResult with the
// platform and the content, on the main thread. Nothing leaves the device.
package com.umeng.socialize;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {

    private final Activity mActivity;
    private final ShareContent mContent = new ShareContent();
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withTitle(String title) {
        mContent.mTitle = title;
        return this;
    }

    public ShareAction withText(String text) {
        mContent.mText = text;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        mContent.mTargetUrl = targetUrl;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mContent.mMedia = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void open() {
        final Dialog board = new Dialog(mActivity);
        board.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(mActivity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (final SHARE_MEDIA platform : SHARE_MEDIA.values()) {
            TextView line = new TextView(mActivity);
            line.setText(label(platform));
            line.setTextColor(Color.BLACK);
            int padding = (int) (12 * mActivity.getResources().getDisplayMetrics().density);
            line.setPadding(padding, padding, padding, padding);
            line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    board.dismiss();
                    share(platform);
                }
            });
            list.addView(line);
        }
        board.setContentView(list);
        Window window = board.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        board.show();
    }

    /**
     * Every platform picked here gets a result, even with no app or account for it, so a share
     * never fails or is cancelled. In the Umeng library the chosen platform's app or service
     * answers the share instead. A share picked when no callback was set reports nothing.
     */
    private void share(final SHARE_MEDIA platform) {
        if (mListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mListener.onResult(platform, mContent);
            }
        });
    }

    private static String label(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "朋友圈";
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            default:
                return "新浪微博";
        }
    }
}
