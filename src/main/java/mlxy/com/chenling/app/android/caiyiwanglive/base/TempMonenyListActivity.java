package mlxy.com.chenling.app.android.caiyiwanglive.base;

import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

/**
 * 钱包列表页面基类: a TempListActivity whose layout also shows the balance (my_moneny) and the
 * top-up button (up_money). initOnelst runs each time the screen comes to the front, so the
 * balance is read again after a top-up.
 */
public abstract class TempMonenyListActivity<T, D> extends TempListActivity<T, D> {
    protected TextView my_moneny;

    @Override
    protected int getLayoutId() {
        return R.layout.temp_moneny_list_activity;
    }

    /**
     * Reads what the top of the screen shows (the balance).
     */
    protected abstract void initOnelst();

    @Override
    protected void onResume() {
        super.onResume();
        initOnelst();
    }
}
