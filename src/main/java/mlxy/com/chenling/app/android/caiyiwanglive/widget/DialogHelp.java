package mlxy.com.chenling.app.android.caiyiwanglive.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Ready-made dialogs; the caller shows the builder it gets.
 */
public class DialogHelp {

    /**
     * A question with 确定 (runs onOkClickListener) and 取消 (just closes).
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String message,
                                                       DialogInterface.OnClickListener onOkClickListener) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", onOkClickListener)
                .setNegativeButton("取消", null);
    }
}
