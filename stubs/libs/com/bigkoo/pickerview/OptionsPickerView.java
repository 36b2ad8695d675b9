// Stand-in for the picker library's OptionsPickerView (com.bigkoo.pickerview.OptionsPickerView), a working
// replacement: a dialog with three linked option lists (picking in one list refills the lists after it), and
// "确定" hands the three picked indices to the listener. An item shows its getPickerViewText() if it has one,
// else its toString().
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows are picked by tapping them in this stub, unlike the library, whose three lists are wheels
 * picked by scrolling.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context mContext;
    private final Dialog mDialog;
    private final LinearLayout[] mColumns = new LinearLayout[3];
    private final int[] mSelected = new int[3];
    private ArrayList<T> mOptions1Items = new ArrayList<>();
    private ArrayList<ArrayList<T>> mOptions2Items;
    private ArrayList<ArrayList<ArrayList<T>>> mOptions3Items;
    private boolean mLinkage;
    private OnOptionsSelectListener mListener;

    public OptionsPickerView(Context context) {
        mContext = context;
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barButton("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView submit = barButton("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onOptionsSelect(mSelected[0], mSelected[1], mSelected[2]);
                }
                dismiss();
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout lists = new LinearLayout(context);
        lists.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            ScrollView scroll = new ScrollView(context);
            mColumns[i] = new LinearLayout(context);
            mColumns[i].setOrientation(LinearLayout.VERTICAL);
            scroll.addView(mColumns[i]);
            lists.addView(scroll, new LinearLayout.LayoutParams(0, dp(240), 1));
        }
        root.addView(lists);
        mDialog.setContentView(root);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        mOptions1Items = options1Items == null ? new ArrayList<T>() : options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        mLinkage = linkage;
        setSelectOptions(0, 0, 0);
    }

    /** The lists here scroll from end to end and never wrap around, cyclic or not. */
    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mSelected[0] = option1;
        mSelected[1] = option2;
        mSelected[2] = option3;
        refresh();
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        mListener = optionsSelectListener;
    }

    public void show() {
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** Refills the three lists from the picked indices; a list after a new pick starts at its first item. */
    private void refresh() {
        List<T> second = Collections.emptyList();
        List<T> third = Collections.emptyList();
        if (mOptions2Items != null) {
            second = at(mOptions2Items, mLinkage ? mSelected[0] : 0);
        }
        if (mOptions3Items != null) {
            List<ArrayList<T>> thirds = at(mOptions3Items, mLinkage ? mSelected[0] : 0);
            third = at(thirds, mLinkage ? mSelected[1] : 0);
        }
        fill(0, mOptions1Items);
        fill(1, second);
        fill(2, third);
    }

    private void fill(final int column, List<T> items) {
        mColumns[column].removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView row = new TextView(mContext);
            row.setText(text(items.get(i)));
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, dp(8), 0, dp(8));
            row.setTextColor(i == mSelected[column] ? Color.BLACK : Color.GRAY);
            row.setBackgroundColor(i == mSelected[column] ? 0xFFE0E0E0 : Color.TRANSPARENT);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelected[column] = index;
                    for (int c = column + 1; c < 3; c++) {
                        mSelected[c] = 0;
                    }
                    refresh();
                }
            });
            mColumns[column].addView(row);
        }
    }

    private static <E> List<E> at(List<? extends List<E>> lists, int index) {
        if (index < 0 || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }

    /**
     * Any object with a public no-argument getPickerViewText is shown by that method's result
     * here, whether or not it implements the library's IPickerViewData interface. The library
     * checks for that interface and otherwise falls back to toString().
     */
    private static String text(Object item) {
        try {
            Method method = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(method.invoke(item));
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }

    private TextView barButton(String text) {
        TextView button = new TextView(mContext);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(16), dp(12), dp(16), dp(12));
        return button;
    }

    private int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density);
    }
}
