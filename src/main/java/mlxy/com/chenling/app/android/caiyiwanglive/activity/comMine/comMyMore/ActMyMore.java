/*
 * Settings screen with a version label and four rows. The help and about rows open their own
 * activities, and the update row delegates to UpDateChecker. The clear-cache row asks for
 * confirmation in a custom dialog before deleting cached files. The layout and view setup go
 * through TempActivity's hooks, and ButterKnife.bind in onCreate connects the fields and the row
 * clicks.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyMore;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempSdCardConfig;
import com.lf.tempcore.tempModule.tempUtils.TempDataCleanManager;

import java.io.File;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comAboutUs.ActAboutUs;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyMore.comHelpCenter.ActHelpCenter;
import mlxy.com.chenling.app.android.caiyiwanglive.view.DataClearManger;
import mlxy.com.chenling.app.android.caiyiwanglive.view.UpDateChecker;

//设置
public class ActMyMore extends TempActivity {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    @Bind(R.id.banben)
    TextView banben;
    /**
     * Created in bindValues and used again by the update row.
     */
    private UpDateChecker upDateChecker;
    /**
     * Kept as a field so the dialog's button listeners can dismiss it; each clear-cache tap
     * replaces it with a new dialog.
     */
    private AlertDialog mCommitDialog;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_my_more);
    }

    @Override
    protected void findViews() {
        toolbar_title.setText("更多");
        toolbar_title.setTextColor(getResources().getColor(R.color.colorPrimary));
        toolbar_top.setNavigationIcon(R.mipmap.back_red);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        upDateChecker = new UpDateChecker(this);
        // The label shows the installed version name after a fixed prefix, so a version name of
        // 1.2.0 appears as ...V1.2.0.
        String locVersionCodeName = upDateChecker.getAppVersionName(this);
        banben.setText("当前版本V"+locVersionCodeName);
    }

    /**
     * The base class's click hook is left empty; the row clicks are handled by onViewClicked
     * below, whose name differs from this one only in the case of its first letter.
     */
    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs ButterKnife binding for this activity once super.onCreate has returned, filling the
        // @Bind fields and routing the @OnClick rows.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.more_about_us, R.id.more_help, R.id.more_update, R.id.more_clean_cache})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more_help:
                startActivity(new Intent(getBaseContext(), ActHelpCenter.class));
                break;
            case R.id.more_about_us:
                startActivity(new Intent(getBaseContext(), ActAboutUs.class));
                break;
            case R.id.more_update:
                upDateChecker.checkForUpdate(true);
                break;
            case R.id.more_clean_cache:
                showDialog();
                break;
        }
    }

    private void showDialog() {
        // The layout is inflated without a parent because the dialog supplies the container
        // through setView.
        View root = getLayoutInflater().inflate(R.layout.dialog_clear_cache_layout, null);
        Button mQuit = (Button) root.findViewById(R.id.dialog_clear_cache_quit);
        Button mCommit = (Button) root.findViewById(R.id.dialog_clear_cache_commit);
        mCommitDialog = new AlertDialog.Builder(this).setView(root).create();
        mCommitDialog.show();
        //取消
        mQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommitDialog.dismiss();
            }
        });
        //清除缓存
        mCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TempDataCleanManager tempDataCleanManager = new TempDataCleanManager();
                // The toast depends only on whether the SD card cache directory was deleted;
                // cleanApplicationData runs in both cases and does not affect the message.
                boolean deleted = tempDataCleanManager.deleteDir(new File(TempSdCardConfig.SDCARD_CACHE_PATH));
                DataClearManger.cleanApplicationData(getApplicationContext());
                if (deleted) {
                    showToast("缓存清理成功");
                } else {
                    showToast("缓存清理失败");
                }
                // The dialog closes after either outcome.
                mCommitDialog.dismiss();
            }
        });

    }
}
