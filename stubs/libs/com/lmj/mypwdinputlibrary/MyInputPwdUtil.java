// Stand-in for the pay-password library's MyInputPwdUtil (com.lmj.mypwdinputlibrary.MyInputPwdUtil), a working
// replacement: a bottom dialog holding an InputPwdView; show() opens it empty, hide() closes it.
package com.lmj.mypwdinputlibrary;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class MyInputPwdUtil {

    private final Dialog mDialog;
    private final InputPwdView mInputPwdView;
    private final MyInputDialogBuilder mBuilder = new MyInputDialogBuilder();

    public MyInputPwdUtil(Context context) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mInputPwdView = new InputPwdView(context);
        mDialog.setContentView(mInputPwdView);
    }

    public MyInputDialogBuilder getMyInputDialogBuilder() {
        return mBuilder;
    }

    public void setListener(InputPwdView.InputPwdListener listener) {
        mInputPwdView.setListener(listener);
    }

    public void show() {
        mInputPwdView.clear();
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (mBuilder.mAnimStyle != 0) {
            window.setWindowAnimations(mBuilder.mAnimStyle);
        }
        mDialog.show();
    }

    public void hide() {
        mDialog.dismiss();
    }
}
