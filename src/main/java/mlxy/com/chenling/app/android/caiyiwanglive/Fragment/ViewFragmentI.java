/*
 * Callbacks that PreFragmentImpl calls with each successful home page response, one per request.
 * Because it extends TempViewI, it also brings in the dismissPro and showConntectError calls that
 * the loader makes.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Product;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoListbannar;

/**
 * 界面显示接口
 */

public interface ViewFragmentI extends TempViewI {
    //成功返回广告列表
    public void videoAdvsListsucess(ReponseVideoListbannar bannnerList);



    //获得分类列表
    public void videotypeListucess(ReponseVideoList videoList);


    void platformVideoListucess(Product videoListjingxuan);
    void memberVideoListucess(Product videoListjingxuan);
    void goodVideoListucess(Product videoListjingxuan);
    void newVideoListucess(Product videoListjingxuan);



}
