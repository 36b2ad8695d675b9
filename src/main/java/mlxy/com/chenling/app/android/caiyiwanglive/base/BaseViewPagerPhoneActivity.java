package mlxy.com.chenling.app.android.caiyiwanglive.base;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

/**
 * A BaseViewPagerActivity with its own layout (toolbar_top holding toolbar_title, pager_tabstrip,
 * pager), set in setContentView(Bundle), which subclasses call through super.
 */
public abstract class BaseViewPagerPhoneActivity extends BaseViewPagerActivity {

    @Override
    public int setLayoutId() {
        return R.layout.base_viewpage_phone_activity;
    }
}
