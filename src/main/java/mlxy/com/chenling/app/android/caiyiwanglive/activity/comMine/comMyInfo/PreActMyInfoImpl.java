/*
 * Presenter for the user's profile screen. Each of its three methods sends one remote request
 * through TempRemoteApiFactory and routes the reply to the ViewActMyInfoI it was built with. The
 * session values (user id, online key and password) are read from TempLoginConfig when each call
 * is made, not stored here. A successful reply goes to the matching view callback, a rejected
 * reply becomes a toast, and a transport error calls showConntectError.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyInfo;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseMyxinzi;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseUpdateMember;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseUploadUEImg;

public class PreActMyInfoImpl implements PreActMyInfoI {

    /**
     * View that receives every result; the callbacks below check it for null before each use.
     */
    private ViewActMyInfoI mViewI;
    public PreActMyInfoImpl(ViewActMyInfoI viewI) {
        mViewI = viewI;
    }

    @Override
    public void queryMemberInfoById() {
        // Reply handling: a flag of 1 means success and passes the whole bean to the view, and any
        // other flag shows the server's own message as a toast.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMemberInfoById(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord()), new TempRemoteApiFactory.OnCallBack<ResponseMyxinzi>() {
            @Override
            public void onSucceed(ResponseMyxinzi data) {
                if (mViewI!=null) {
                    if (data.getFlag()==1) {
                        mViewI.queryMemberInfoByIdSuccess(data);
                    } else {
                        mViewI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI!=null) {
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI!=null) {
                    mViewI.showConntectError();
                }
            }
        });
    }

    @Override
    public void updateMember(String museAddress, String museBirthday, String museImage, String museNickName, String musePhone, String museSex, String orgRemark,String museHobby) {
        // The editable profile fields are passed in the positional order of
        // TempAction.updateMember, with the three session values placed between them; swapping
        // arguments would send values under the wrong names.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).updateMember(museAddress, museBirthday, TempLoginConfig.sf_getSueid(), museImage, museNickName, TempLoginConfig.sf_getOnLineKey(), musePhone, TempLoginConfig.sf_getPassWord(), museSex, orgRemark,museHobby), new TempRemoteApiFactory.OnCallBack<ResponseUpdateMember>() {
            @Override
            public void onSucceed(ResponseUpdateMember data) {
                if (mViewI!=null) {
                    if (data.getFlag()==1) {
                        mViewI.updateMemberSuccess(data);
                    } else {
                        mViewI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI!=null) {
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI!=null) {
                    mViewI.showConntectError();
                }
            }
        });
    }

    @Override
    public void uploadUEImg(String[] strImg) {
        // Builds one multipart body part per existing image path; an empty array yields an empty
        // map, and the request is still sent.
        Map<String, RequestBody> bodyMap = new HashMap<>();
        if (strImg.length>0) {
            for (int i=0; i<strImg.length; i++) {
                File file = new File(strImg[i]);
                // Missing files are skipped without renumbering, so the paths [a, missing, b] give
                // the keys file0 and file2.
                if (file.exists()) {
                    // The embedded quotes let the key, once written as a quoted part name, also
                    // carry a filename attribute, e.g. file0"; filename="a.jpg. Every part is
                    // typed image/png, whatever the file's real format.
                    bodyMap.put("file" + i + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                }
            }
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).uploadUEImg(bodyMap), new TempRemoteApiFactory.OnCallBack<ResponseUploadUEImg>() {
            @Override
            public void onSucceed(ResponseUploadUEImg data) {
                // Unlike the other two calls, this reply is judged by its state string, and a
                // failure shows a fixed message instead of one from the server.
                if (data.getState().equals("SUCCESS")) {
                    if (mViewI!=null) {
                        mViewI.uploadUEImgSuccess(data);
                    }
                } else {
                    if (mViewI!=null) {
                        mViewI.toast("操作失败，请重试！");
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI!=null) {
                    mViewI.showConntectError();
                }
            }
        });
    }

}
