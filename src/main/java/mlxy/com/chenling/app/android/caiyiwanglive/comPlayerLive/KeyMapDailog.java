/*
 * Builds a bottom comment dialog from dialog_comment_send: onCreateDialog inflates the layout,
 * sets the hint and wires the send control, then places the window full width at the bottom with
 * the keyboard up. A send click trims the text, refuses empty input with a toast, and otherwise
 * shows a ProgressDialog and calls the listener. The caller ends the wait through
 * hideProgressdialog.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

/**
 * The live room's comment box (danmu): a bottom sheet with the hint, a text field and 发送.
 * 发送 with text shows a progress dialog and hands the text to the SendBackListener, which
 * calls hideProgressdialog and dismisses; empty text is not sent.
 */
public class KeyMapDailog extends DialogFragment {
    private String hintText;
    private SendBackListener sendBackListener;
    private EditText inputDlg;
    private ProgressDialog progressDialog;

    public interface SendBackListener {
        void sendBack(String inputText);
    }

    /**
     * Android uses this empty constructor when it recreates the fragment, and hintText and
     * sendBackListener then stay null.
     */
    public KeyMapDailog() {
    }

    public KeyMapDailog(String hintText, SendBackListener sendBackListener) {
        this.hintText = hintText;
        this.sendBackListener = sendBackListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_comment_send, null);
        inputDlg = (EditText) view.findViewById(R.id.dialog_comment_et);
        inputDlg.setHint(hintText);
        view.findViewById(R.id.dialog_comment_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of trim(), input of only spaces counts as empty and is refused, and the
                // text sent has no leading or trailing spaces.
                String text = inputDlg.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(getActivity(), "输入内容为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A new ProgressDialog is made on each send, and hideProgressdialog cancels only
                // the newest one.
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage("发送中...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                if (sendBackListener != null) {
                    sendBackListener.sendBack(text);
                }
            }
        });

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // A tap outside closes the comment box, but not a progress dialog that is showing, since
        // that one ignores outside taps.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The keyboard opens with the dialog, and ADJUST_RESIZE lets the window shrink so the
            // field stays above the keyboard.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return dialog;
    }

    public void hideProgressdialog() {
        // Before any send there is no progress dialog, so the null check makes this call do
        // nothing.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }
}
