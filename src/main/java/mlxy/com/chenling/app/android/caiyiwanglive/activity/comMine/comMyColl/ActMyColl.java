/*
 * Shows the "my favourites" screen as a tabbed pager with five pages, one fragment class per entry
 * of titles, by filling in hooks of the base pager activity. onSetupTabAdapter registers the pages
 * in a fixed order, setScreenPageLimit sizes the offscreen cache and setToolbarTop styles the top
 * bar. The view-lookup, listener, value-binding and click hooks are left empty, so the screen has
 * no click handling of its own.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyColl;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyColl.FragMyCollMove;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyColl.FragMyCollOnlineVideo;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyColl.FragMyCollPhoto;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyColl.FragMyCollSchool;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyColl.FragMyCollVideo;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.ViewPageFragmentAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.BaseViewPagerPhoneActivity;

public class ActMyColl extends BaseViewPagerPhoneActivity {
    /**
     * Tab labels by position; onSetupTabAdapter reads indices 0 to 4, so this array must keep at
     * least five entries in the same order as the addTab calls.
     */
    private String[] titles={"图文","视频","相册","直播","学校/单位"};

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
        // With five tabs, a limit of 5 keeps every page within range of any selected page, so
        // pages are not destroyed when the user swipes away from them.
        this.getPager().setOffscreenPageLimit(5);
    }

    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
        // Each tab gets a label, a string tag and a fragment class, with no arguments; the call
        // order sets the tab position.
        adapter.addTab(titles[0], "dongtai", FragMyCollMove.class, null);
        adapter.addTab(titles[1], "shipin", FragMyCollVideo.class, null);
        adapter.addTab(titles[2], "xiangce", FragMyCollPhoto.class, null);
        adapter.addTab(titles[3], "zhibo", FragMyCollOnlineVideo.class, null);
        adapter.addTab(titles[4], "xuexiao", FragMyCollSchool.class, null);
    }

    /**
     * 设置 toobar
     */
    @Override
    public void setToolbarTop(Toolbar toolbarTop) {
        // The toolbar layout must contain R.id.toolbar_title, otherwise this lookup yields null
        // and setText throws.
        TextView toolbar_title=(TextView)toolbarTop.findViewById(R.id.toolbar_title);
        toolbar_title.setText("我的收藏");
        toolbar_title.setTextColor(Color.parseColor("#FE015B"));
        toolbarTop.setNavigationIcon(R.mipmap.back_red);
        toolbarTop.setBackgroundColor(Color.parseColor("#ffffff"));
    }
}
