/*
 * Draws a solid bar of fixed height under each list row. getItemOffsets reserves the space below
 * the row and onDraw fills it, and both ask isDecorated which rows count. The Builder turns
 * resource ids into pixels and a colour before build.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;

/**
 * 分隔线: a line of the given height and colour below each list row. The refresh header, header
 * views and footer of an LRecyclerViewAdapter get none.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Height in pixels, used both for the reserved gap and for the bar.
     */
    private int mHeight;
    private Paint mPaint;

    private DividerDecoration(int height, int color) {
        mHeight = height;
        mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isDecorated(view, parent)) {
            // Only the bottom is offset, so the first row gets no line above it and the last plain
            // row gets one below it.
            outRect.set(0, 0, 0, mHeight);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, which are the rows on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isDecorated(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts below the bottom margin, matching the gap that getItemOffsets added
            // after it.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(child.getLeft(), top, child.getRight(), top + mHeight, mPaint);
        }
    }

    private boolean isDecorated(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // A child being removed or not yet bound has no adapter position and gets neither space
        // nor line.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        if (parent.getAdapter() instanceof LRecyclerViewAdapter) {
            LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) parent.getAdapter();
            return !(adapter.isRefreshHeader(position) || adapter.isHeader(position) || adapter.isFooter(position));
        }
        // Any other adapter has every row decorated.
        return true;
    }

    public static class Builder {
        private Context mContext;
        private int mHeight;
        private int mColor;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * @param resource the divider height, a dimen resource
         */
        public Builder setHeight(int resource) {
            // Converts to pixels for the current screen; 1dp on a density-3 screen gives 3 pixels.
            mHeight = mContext.getResources().getDimensionPixelSize(resource);
            return this;
        }

        /**
         * @param resource the divider colour, a colour resource
         */
        public Builder setColorResource(int resource) {
            mColor = ContextCompat.getColor(mContext, resource);
            return this;
        }

        /**
         * Unset values stay 0: no height gives no gap, and colour 0 is fully transparent.
         */
        public DividerDecoration build() {
            return new DividerDecoration(mHeight, mColor);
        }
    }
}
