/*
 * Callbacks the profile presenter invokes with the parsed reply of each successful request; toast
 * and showConntectError, used for failures, come from TempViewI.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyInfo;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseMyxinzi;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseUpdateMember;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseUploadUEImg;

public interface ViewActMyInfoI extends TempViewI {

    void queryMemberInfoByIdSuccess(ResponseMyxinzi data);

    void updateMemberSuccess(ResponseUpdateMember data);

    void uploadUEImgSuccess(ResponseUploadUEImg data);
}
