package mlxy.com.chenling.app.android.caiyiwanglive.interf;

import android.view.View;

/**
 * Fragment 初始化相关接口类
 */

public interface BaseFragmentInterface {

    /**
     * init views here
     *
     * @param view rootView
     */
    void initView(View view);

    /**
     * init data here
     */
    void initData();
}
