/*
 * Presenter for the dynamic adapter: each of its five methods issues one TempAction request
 * through TempRemoteApiFactory and passes a flag-1 response to the matching success method of the
 * ViewDynamicAdapterI given at construction. Four requests share the ResponseHotPushVideoList type
 * and log the result as JSON through TLog. videoAdvsList uses the banner type and logs nothing.
 * Those four hide progress in both onCompleted and onError, and hotPushimageTextList,
 * hotPushVideoList and queryOrganization toast the server message when the flag is not 1. The
 * calls share only the view reference.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.PreI;

import com.google.gson.Gson;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoListbannar;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseHotPushVideoList;
import mlxy.com.chenling.app.android.caiyiwanglive.util.TLog;

public class PreDynamicAdapterImpl implements PreDynamicAdapterI {

    /**
     * Target of every callback; may be null, so each use is guarded.
     */
    private ViewDynamicAdapterI mViewI;

    public PreDynamicAdapterImpl(ViewDynamicAdapterI viewI) {
        this.mViewI = viewI;
    }

    /**
     * Loads the hot-push image-text list and delivers a flag-1 response to
     * hotPushimageTextListSuccess.
     */
    @Override
    public void hotPushimageTextList() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).hotPushimageTextList(), new TempRemoteApiFactory.OnCallBack<ResponseHotPushVideoList>() {
            @Override
            public void onSucceed(ResponseHotPushVideoList data) {
                if (data.getFlag() == 1) {
                    // A new Gson instance serializes the result list only for this log line, which
                    // is written at TLog's error level even on success.
                    TLog.error("hotPushimageTextList" + new Gson().toJson(data.getResult()));
                    if (mViewI != null) {
                        mViewI.hotPushimageTextListSuccess(data);
                    }
                } else {
                    // A flag other than 1 shows the server's msg as a toast instead of calling the
                    // success method.
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {
                // On error, progress is hidden but no message reaches the user.
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }
        });
    }

    /**
     * Same flow as hotPushimageTextList against the hotPushVideoList endpoint. It logs under the
     * "hotPushVideoList" prefix and delivers to hotPushVideoListSuccess.
     */
    @Override
    public void hotPushVideoList() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).hotPushVideoList(), new TempRemoteApiFactory.OnCallBack<ResponseHotPushVideoList>() {
            @Override
            public void onSucceed(ResponseHotPushVideoList data) {
                if (data.getFlag() == 1) {
                    TLog.error("hotPushVideoList" + new Gson().toJson(data.getResult()));
                    if (mViewI != null) {
                        mViewI.hotPushVideoListSuccess(data);
                    }
                } else {
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }
        });
    }

    /**
     * Uses the same response type as the hot-push lists. Flag-1 data is logged and goes to
     * queryPhotoSuccess, and progress is hidden on completion and on error.
     */
    @Override
    public void queryPhoto() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryPhoto(), new TempRemoteApiFactory.OnCallBack<ResponseHotPushVideoList>() {
            @Override
            public void onSucceed(ResponseHotPushVideoList data) {
                if (data.getFlag() == 1) {
                    TLog.error("queryPhoto" + new Gson().toJson(data.getResult()));
                    if (mViewI != null) {
                        mViewI.queryPhotoSuccess(data);
                    }
                } else {
                    if (mViewI != null) {

                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }
        });
    }

    /**
     * Loads the organization list into queryOrganizationSuccess on flag 1 and toasts the server
     * message otherwise.
     */
    @Override
    public void queryOrganization() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryOrganization(), new TempRemoteApiFactory.OnCallBack<ResponseHotPushVideoList>() {
            @Override
            public void onSucceed(ResponseHotPushVideoList data) {
                // Logged before the flag check, so responses with any flag are written to the log,
                // unlike the other three list requests.
                TLog.error("queryOrganization" + new Gson().toJson(data.getResult()));
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.queryOrganizationSuccess(data);
                    }
                } else {
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }
        });

    }

    /**
     * Passes key straight to getvideoAdvsList and forwards a flag-1 banner response to
     * videoAdvsListsucess. Its completion and error callbacks are empty, so this request never
     * hides progress or reports a failure.
     */
    @Override
    public void videoAdvsList(String key) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getvideoAdvsList(key), new TempRemoteApiFactory.OnCallBack<ReponseVideoListbannar>() {
            @Override
            public void onSucceed(ReponseVideoListbannar data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.videoAdvsListsucess(data);
                    }
                } else {
                    if (mViewI != null) {

                    }
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

}
