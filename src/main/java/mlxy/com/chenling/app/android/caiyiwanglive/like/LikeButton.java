/*
 * Implements a toggling icon view. The state starts from the XML attribute liked (false by
 * default), each enabled tap flips it, and showState picks which of two drawable resources to
 * display. Listener callbacks fire only from taps, after the new drawable is shown, so a listener
 * reads the button already in its new state.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.like;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

/**
 * Two-state icon button (like, collect, share): a tap switches the state, shows the matching
 * drawable and tells the OnLikeListener. setLiked changes the state without telling the listener.
 * The drawables come from the layout (like_drawable, unlike_drawable) or from the setters.
 */
public class LikeButton extends ImageView implements View.OnClickListener {

    private int likeDrawableRes;
    private int unlikeDrawableRes;
    private boolean isChecked;
    private OnLikeListener likeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A button built in code has no attributes, so both drawables stay 0 and nothing is shown
        // until a setter supplies them.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LikeButton, defStyleAttr, 0);
            likeDrawableRes = array.getResourceId(R.styleable.LikeButton_like_drawable, 0);
            unlikeDrawableRes = array.getResourceId(R.styleable.LikeButton_unlike_drawable, 0);
            isChecked = array.getBoolean(R.styleable.LikeButton_liked, false);
            array.recycle();
        }
        setOnClickListener(this);
        showState();
    }

    @Override
    public void onClick(View v) {
        // A disabled button keeps its state and notifies no one, even when onClick is called
        // directly.
        if (!isEnabled()) {
            return;
        }
        isChecked = !isChecked;
        showState();
        if (likeListener != null) {
            if (isChecked) {
                likeListener.liked(this);
            } else {
                likeListener.unLiked(this);
            }
        }
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public void setLiked(boolean status) {
        isChecked = status;
        showState();
    }

    public void setLikeDrawableRes(int resId) {
        likeDrawableRes = resId;
        showState();
    }

    public void setUnlikeDrawableRes(int resId) {
        unlikeDrawableRes = resId;
        showState();
    }

    private void showState() {
        int resId = isChecked ? likeDrawableRes : unlikeDrawableRes;
        // Resource id 0 means not set, and the current image is then left in place rather than
        // cleared. For example, a liked button with only unlike_drawable set keeps showing the
        // unliked icon.
        if (resId != 0) {
            setImageResource(resId);
        }
    }
}
