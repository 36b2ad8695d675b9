/*
 * isExpanded and the line limit always change together, through fold and onClick. Folded text
 * shows FOLDED_LINES lines and ends in an ellipsis. Any setText after construction leaves the view
 * folded.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A description that shows its first few lines; a tap shows all of it, another tap folds it again.
 * New text starts folded.
 */
public class MoreLineTextView extends TextView implements View.OnClickListener {

    private static final int FOLDED_LINES = 3;

    private boolean isExpanded;

    public MoreLineTextView(Context context) {
        this(context, null);
    }

    public MoreLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MoreLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        fold();
        // The view listens to its own taps, so a caller's setOnClickListener would replace the
        // fold toggle.
        setOnClickListener(this);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Folded text needs no change, so only expanded text is folded again.
        if (isExpanded) {
            fold();
        }
    }

    @Override
    public void onClick(View v) {
        if (isExpanded) {
            fold();
        } else {
            isExpanded = true;
            // Integer.MAX_VALUE lines means no limit.
            setMaxLines(Integer.MAX_VALUE);
        }
    }

    private void fold() {
        isExpanded = false;
        setMaxLines(FOLDED_LINES);
    }
}
