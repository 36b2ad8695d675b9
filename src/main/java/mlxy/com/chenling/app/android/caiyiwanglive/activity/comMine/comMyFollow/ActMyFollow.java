/*
 * Shows a two-tab pager for followed users and fans. The base pager activity calls
 * onSetupTabAdapter to register one fragment class per tab, setScreenPageLimit to keep pages
 * alive, and setToolbarTop to wire the back control. The layout comes from setLayoutId, and the
 * click and lifecycle hooks are left empty.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyFollow;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyFollow.FragMyFans;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyFollow.FragMyFollow;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.ViewPageFragmentAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.BaseViewPagerActivity;

public class ActMyFollow extends BaseViewPagerActivity {
    /**
     * The order of the titles sets the tab order, with index 0 as the first tab.
     */
    private String[] titles = new String[]{"我的关注", "我的粉丝"};

    @Override
    public int setLayoutId() {
        return R.layout.act_my_follow;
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
    protected void OnViewClicked(View view) {

    }

    @Override
    protected void setScreenPageLimit() {
        // With a limit of 2 and only two tabs, the fragment that is off screen is kept rather than
        // rebuilt when swiping.
        getPager().setOffscreenPageLimit(2);
    }

    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
        adapter.setLayoutId(R.layout.tab_item_toolbar);
        // Each tab is given a title, a tag string and a fragment class, and no arguments.
        adapter.addTab(titles[0], "zishu", FragMyFollow.class, null);
        adapter.addTab(titles[1], "tashu", FragMyFans.class, null);
    }

    @Override
    public void setToolbarTop(Toolbar toolbarTop) {
        ImageView toolbar_left_iv = (ImageView) toolbarTop.findViewById(R.id.toolbar_left_iv);
        // The navigation icon is removed, and the left image view acts as the back button by
        // finishing the screen.
        toolbarTop.setNavigationIcon(null);
        toolbar_left_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
