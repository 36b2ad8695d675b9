package mlxy.com.chenling.app.android.caiyiwanglive.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mlxy.com.chenling.app.android.caiyiwanglive.interf.BaseFragmentInterface;

/**
 * Fragment基类: inflates getLayoutId(). The subclass binds its views and calls initView and
 * initData itself (in onViewCreated).
 */
public abstract class BaseFragment extends Fragment implements BaseFragmentInterface {

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData() {
    }
}
