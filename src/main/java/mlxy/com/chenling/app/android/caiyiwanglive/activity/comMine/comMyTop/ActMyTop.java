/*
 * Screen with four swipeable tabs, built on BaseViewPagerPhoneActivity. The titles array supplies
 * the tab labels, and onSetupTabAdapter registers one fragment class per title. setScreenPageLimit
 * keeps pages alive off screen, and setToolbarTop styles the toolbar; the other lifecycle hooks
 * are left empty.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyTop;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyTop.FragMyTopMove;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyTop.FragMyTopPhoto;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyTop.FragMyTopSchool;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyTop.FragMyTopVideo;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.ViewPageFragmentAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.BaseViewPagerPhoneActivity;

public class ActMyTop extends BaseViewPagerPhoneActivity {
    /**
     * Tab labels; their order must match the addTab calls, which index this array from 0 to 3.
     */
    private String[] titles = new String[]{"动态", "视频", "相册", "学校/单位"};

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        super.setContentView(savedInstanceState);


    }

    @Override
    protected void findViews() {


    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected void setScreenPageLimit() {
        // A limit equal to the tab count (4) keeps every tab's fragment in memory, so switching
        // tabs does not recreate them.
        getPager().setOffscreenPageLimit(titles.length);
    }
    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
        // Each tab passes a distinct string key and a null arguments bundle.
        adapter.addTab(titles[0], "dongtai", FragMyTopMove.class, null);
        adapter.addTab(titles[1], "shipin", FragMyTopVideo.class, null);
        adapter.addTab(titles[2], "xiangce", FragMyTopPhoto.class, null);
        adapter.addTab(titles[3], "xuexiao", FragMyTopSchool.class, null);
    }

    @Override
    public void setToolbarTop(Toolbar toolbarTop) {

        TextView toolbar_title = (TextView) toolbarTop.findViewById(R.id.toolbar_title);
        toolbar_title.setText("我的置顶");
        toolbar_title.setTextColor(Color.parseColor("#FE015B"));
        // Same white-bar, pink-title styling as the help center list.
        toolbarTop.setNavigationIcon(R.mipmap.back_red);
        toolbarTop.setBackgroundColor(Color.parseColor("#ffffff"));
    }
}
