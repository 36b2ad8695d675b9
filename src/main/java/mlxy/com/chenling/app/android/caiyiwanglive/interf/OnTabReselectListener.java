package mlxy.com.chenling.app.android.caiyiwanglive.interf;

/**
 * Fragment切换监听器
 */

public interface OnTabReselectListener {
    /**
     * 选中此fragment时触发
     */
    public void onTabReselect();
}
