/*
 * View contract for PreDynamicAdapterImpl with one success callback per request, each receiving a
 * flag-1 response; the toast and dismissPro calls the presenter also makes must come from
 * TempViewI, since they are not declared here.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.PreI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoListbannar;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseHotPushVideoList;

public interface ViewDynamicAdapterI extends TempViewI {
    void hotPushimageTextListSuccess(ResponseHotPushVideoList data);
    void hotPushVideoListSuccess(ResponseHotPushVideoList data);
    void queryPhotoSuccess(ResponseHotPushVideoList data);
    void queryOrganizationSuccess(ResponseHotPushVideoList data);
    void videoAdvsListsucess(ReponseVideoListbannar data);
}
