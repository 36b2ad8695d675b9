/*
 * checkForUpdate sends an asynchronous request through TempRemoteApiFactory, and its callbacks
 * pick one of three outcomes: failure, newer version or up to date. The activity given to the
 * constructor is held for those callbacks, for the dialog and for the toasts. Every outcome first
 * checks that the activity is not finishing. The manual flag only decides whether the failure and
 * up-to-date outcomes show a toast; a newer version always shows the dialog.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseUpdata;

/**
 * Update check: asks the server for the latest version (queryVerConfiguration) and, when its version
 * code is above the installed one, offers the download page (BaseUriConfig.APP_DOWNLOAD, opened in
 * the browser). The start screen checks quietly; a manual check (设置 -> 检查更新) also says when the
 * app is up to date or the check failed.
 */
public class UpDateChecker {
    private Activity mActivity;

    public UpDateChecker(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Returns an empty string when the package lookup fails.
     */
    public String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Returns 0 when the lookup fails, so any positive server code then counts as newer.
     */
    private int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public void checkForUpdate(final boolean manual) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryVerConfiguration(),
                new TempRemoteApiFactory.OnCallBack<ResponseUpdata>() {
                    @Override
                    public void onSucceed(ResponseUpdata data) {
                        // The reply can arrive after the screen has closed. Showing a toast or
                        // dialog on a finishing activity is avoided here.
                        if (mActivity.isFinishing()) {
                            return;
                        }
                        // Any flag other than 1, or a missing result, counts as a failure. The
                        // server's msg is shown when it has one, otherwise a fixed text.
                        if (data.getFlag() != 1 || data.getResult() == null) {
                            if (manual) {
                                showToast(TextUtils.isEmpty(data.getMsg()) ? "检查更新失败" : data.getMsg());
                            }
                        } else if (data.getResult().getVersionCode() > getAppVersionCode(mActivity)) {
                            showUpdateDialog(data.getResult());
                        } else if (manual) {
                            showToast("已是最新版本");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error stays silent on the quiet check from the start screen.
                        if (manual && !mActivity.isFinishing()) {
                            showToast("检查更新失败");
                        }
                    }
                });
    }

    private void showUpdateDialog(ResponseUpdata.ResultEntity version) {
        new AlertDialog.Builder(mActivity)
                .setTitle("发现新版本V" + version.getVersionName())
                .setMessage(version.getContent())
                .setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Hands the download address to whatever app handles ACTION_VIEW. The
                        // negative button has no listener and only closes the dialog.
                        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BaseUriConfig.APP_DOWNLOAD)));
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private void showToast(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }
}
