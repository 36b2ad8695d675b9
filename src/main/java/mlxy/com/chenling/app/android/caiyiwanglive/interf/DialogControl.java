package mlxy.com.chenling.app.android.caiyiwanglive.interf;

import android.app.ProgressDialog;

/**
 * Each show overload returns a ProgressDialog; hideWaitDialog takes no argument saying which
 * dialog to hide.
 */
public interface DialogControl {

    /**
     * 显示加载对话框
     */
    ProgressDialog showWaitDialog();

    /**
     * 显示加载进度对话框
     *
     * @param message 提示
     */
    ProgressDialog showWaitDialog(String message);

    /**
     * 显示加载进度对话框
     *
     * @param resid 提示消息的资源ID
     */
    ProgressDialog showWaitDialog(int resid);

    /**
     * 隐藏正在等待提示框
     */
    void hideWaitDialog();
}
