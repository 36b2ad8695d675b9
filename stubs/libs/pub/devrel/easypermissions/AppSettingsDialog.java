// Stand-in for the permissions library's AppSettingsDialog (pub.devrel.easypermissions.AppSettingsDialog, the
// Builder(Activity, String) form of its versions before 1.0), a working replacement: a dialog with the rationale
// whose positive button opens the app's page of the system settings for a result with the given request code.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

public class AppSettingsDialog {

    private final AlertDialog mDialog;

    private AppSettingsDialog(final Builder builder) {
        mDialog = new AlertDialog.Builder(builder.mActivity)
                .setTitle(builder.mTitle)
                .setMessage(builder.mRationale)
                .setPositiveButton(builder.mPositiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", builder.mActivity.getPackageName(), null));
                        builder.mActivity.startActivityForResult(intent, builder.mRequestCode);
                    }
                })
                .setNegativeButton(builder.mNegativeButton, builder.mNegativeListener)
                .create();
    }

    public void show() {
        mDialog.show();
    }

    public static class Builder {

        private final Activity mActivity;
        private final String mRationale;
        /**
         * A title left unset stays null here, and so does the positive button's text, so the
         * dialog has no title and no button to open the settings; the library falls back to its
         * own default strings for these.
         */
        private String mTitle;
        private String mPositiveButton;
        private String mNegativeButton;
        private DialogInterface.OnClickListener mNegativeListener;
        /**
         * Stays 0 unless setRequestCode is called, whereas the library starts the settings screen
         * with its own default request code.
         */
        private int mRequestCode;

        public Builder(Activity activity, String rationale) {
            mActivity = activity;
            mRationale = rationale;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setPositiveButton(String positiveButton) {
            mPositiveButton = positiveButton;
            return this;
        }

        public Builder setNegativeButton(String negativeButton, DialogInterface.OnClickListener negativeListener) {
            mNegativeButton = negativeButton;
            mNegativeListener = negativeListener;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            mRequestCode = requestCode;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
