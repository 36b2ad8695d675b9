/*
 * Builds the upload-video screen as a two-page tabbed pager on top of BaseViewPagerPhoneActivity.
 * onSetupTabAdapter registers one fragment per tab, and setScreenPageLimit keeps both pages alive.
 * setToolbarTop styles the shared toolbar with the screen title, a red back icon and a white
 * background.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comUpVideo.FragUpVideoMine;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comUpVideo.FragUpVideoOther;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.ViewPageFragmentAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.BaseViewPagerPhoneActivity;

/**
 * 文件名 ActUpVideo
 * 描述   上传视频
 */
public class ActUpVideo extends BaseViewPagerPhoneActivity {

    /**
     * Tab titles, read by index in onSetupTabAdapter, so their order here fixes the order of the
     * tabs.
     */
    private String[] titles = {"自属", "他属"};

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        super.setContentView(savedInstanceState);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setScreenPageLimit() {
        // With only two tabs, a limit of 2 keeps both fragments held in memory, so switching tabs
        // does not recreate either page.
        getPager().setOffscreenPageLimit(2);
    }

    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
        // Each tab pairs a title, a tag string and a fragment class, and passes null arguments;
        // the first tab shows FragUpVideoMine and the second FragUpVideoOther.
        adapter.addTab(titles[0], "zishu", FragUpVideoMine.class, null);
        adapter.addTab(titles[1], "tashu", FragUpVideoOther.class, null);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    public void setToolbarTop(Toolbar toolbarTop) {
        // The cast expects the toolbar layout to contain a TextView with id toolbar_title, and
        // setText fails if it does not.
        TextView toolbar_title = (TextView) toolbarTop.findViewById(R.id.toolbar_title);
        toolbar_title.setText("上传视频");
        toolbar_title.setTextColor(Color.parseColor("#FE015B"));
        //返回图标
        toolbarTop.setNavigationIcon(R.mipmap.back_red);
        //标题栏背景色
        toolbarTop.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    @Override
    protected void OnViewClicked(View v) {

    }
}
