/*
 * Declares the load calls for the dynamic screen; each returns void, so results must reach the
 * view by some other path.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic;

public interface PreDynameicFragmentI {
    void videotypeList();           // 得到视频类型列表

    void memberVideoList();     // 会员热推列表
    void platformVideoList();   // 平台热推列表
    void goodVideoList();       // 最热推荐列表
    void videoAdvsList(String type);         // 对应模块的广告

    void newVideoList();        // 最新推荐列表
}
