// Stand-in for the material widgets library's BottomSheetDialog (com.rey.material.app.BottomSheetDialog), a working
// replacement: a dialog at the bottom of the screen, as wide as the screen, showing the caller's content view.
package com.rey.material.app;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class BottomSheetDialog extends Dialog {

    public BottomSheetDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BottomSheetDialog contentView(View v) {
        setContentView(v);
        return this;
    }

    public BottomSheetDialog cancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public BottomSheetDialog canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    @Override
    public void show() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.show();
    }
}
