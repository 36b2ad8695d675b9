// Stand-in for the pay-password library's dialog settings (the builder MyInputPwdUtil.getMyInputDialogBuilder()
// hands out): the window animation of the password dialog.
package com.lmj.mypwdinputlibrary;

public class MyInputDialogBuilder {

    int mAnimStyle;

    public MyInputDialogBuilder setAnimStyle(int animStyle) {
        mAnimStyle = animStyle;
        return this;
    }
}
