/*
 * Hosts a two-tab pager listing whom an institution follows and who follows it. The orgId extra of
 * the launching intent is read during tab setup and copied into each fragment's argument bundle.
 * The base pager activity drives the hooks, and most are left empty. The toolbar's left image
 * replaces the navigation icon as the way back.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comHerFollow;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comHerFollow.comHerFollow.FragHerFans;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comHerFollow.comHerFollow.FragHerFollow;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.ViewPageFragmentAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.BaseViewPagerActivity;

public class ActHerFollow extends BaseViewPagerActivity {
    /**
     * Read by index in onSetupTabAdapter, so this order sets the tab order: follows first, fans
     * second.
     */
    private String[] titles = {"他的关注", "他的粉丝"};
    private String orgId = "";

    @Override
    protected void findViews() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.act_my_follow;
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
        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs instead
        // of reloading them.
        getPager().setOffscreenPageLimit(2);//设置viewPage缓存的界面数
    }

    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {

        // If the intent lacks this extra, orgId becomes null and both fragments receive null.
        orgId = getIntent().getStringExtra("orgId");

        adapter.setLayoutId(R.layout.tab_item_toolbar);
        adapter.addTab(titles[0], "zishu", FragHerFollow.class, getBundle(orgId));
        adapter.addTab(titles[1], "tashu", FragHerFans.class, getBundle(orgId));

    }

    @Override
    public void setToolbarTop(Toolbar toolbarTop) {

        final ImageView toolbar_left_iv = (ImageView) toolbarTop.findViewById(R.id.toolbar_left_iv);

        // Removing the navigation icon leaves the left image view as the only back control. Its
        // click finishes the activity.
        toolbarTop.setNavigationIcon(null);

        toolbar_left_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Both tabs get separate bundles built here. The key must stay "orgId", because the fragments
     * read it under that name.
     */
    private Bundle getBundle(String orgId) {
        Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        return bundle;
    }
}
