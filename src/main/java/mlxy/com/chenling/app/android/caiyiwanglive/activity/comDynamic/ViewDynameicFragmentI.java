/*
 * Callbacks PreDynameicFragmentImpl invokes with flag-1 responses, one per request, with the four
 * feed lists sharing DynamicProduct. The dismissPro and showConntectError calls it also makes come
 * from TempViewI.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseDemandList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoListbannar;

public interface ViewDynameicFragmentI extends TempViewI {
    void videoAdvsListsucess(ReponseVideoListbannar data);

    void videotypeListucess(ReponseDemandList data);

    void goodVideoListucess(DynamicProduct data);

    void newVideoListucess(DynamicProduct data);

    void platformVideoListucess(DynamicProduct data);

    void memberVideoListucess(DynamicProduct data);

}
