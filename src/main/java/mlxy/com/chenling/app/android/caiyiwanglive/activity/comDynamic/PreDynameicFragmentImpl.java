/*
 * Presenter for a dynamic-feed screen: each of its six public methods starts one TempAction
 * request through TempRemoteApiFactory and hands the parsed response to the ViewDynameicFragmentI
 * given to the constructor. A response reaches the view's matching success method only when its
 * flag equals 1. The requests are independent of each other and share only the view reference,
 * which every callback checks for null before use. Only videoAdvsList, videotypeList and
 * newVideoList hide progress or report connection errors. The other three touch the view only on
 * success.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseDemandList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoListbannar;

public class PreDynameicFragmentImpl implements PreDynameicFragmentI {

    /**
     * Receives every result; set once in the constructor and never reassigned, and it may be null,
     * so each callback tests it before calling.
     */
    private ViewDynameicFragmentI mViewDynameicFragmentI;

    public PreDynameicFragmentImpl(ViewDynameicFragmentI viewDynameicFragmentI) {
        this.mViewDynameicFragmentI = viewDynameicFragmentI;
    }

    /**
     * Passes key unchanged to getvideoAdvsList and forwards a flag-1 banner response to
     * videoAdvsListsucess. Progress is hidden in onCompleted, while onError only shows the
     * connection error.
     */
    @Override
    public void videoAdvsList(String key) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getvideoAdvsList(key), new TempRemoteApiFactory.OnCallBack<ReponseVideoListbannar>() {
            @Override
            public void onSucceed(ReponseVideoListbannar data) {
                // A flag of 1 marks a successful server response; only then is the data forwarded
                // to the view.
                if (data.getFlag() == 1) {
                    if (mViewDynameicFragmentI != null) {
                        mViewDynameicFragmentI.videoAdvsListsucess(data);
                    }
                } else {
                    if (mViewDynameicFragmentI != null) {

                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewDynameicFragmentI != null) {
                    mViewDynameicFragmentI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {
                if (mViewDynameicFragmentI != null) {
                    mViewDynameicFragmentI.showConntectError();
                }
            }
        });
    }

    /**
     * Loads the type list through imageTextTypeOne. Failures dismiss progress and show a
     * connection error.
     */
    @Override
    public void videotypeList() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).imageTextTypeOne(), new TempRemoteApiFactory.OnCallBack<ReponseDemandList>() {
            @Override
            public void onSucceed(ReponseDemandList data) {
                // The same flag-1 rule as the other requests decides whether the type list reaches
                // videotypeListucess.
                if (data.getFlag() == 1) {
                    if (mViewDynameicFragmentI != null) {
                        mViewDynameicFragmentI.videotypeListucess(data);
                    }
                } else {
                    if (mViewDynameicFragmentI != null) {

                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewDynameicFragmentI != null) {
                    mViewDynameicFragmentI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewDynameicFragmentI != null) {
                    // Progress is dismissed before the error is shown, so the view leaves its
                    // loading state on this path as well as on completion.
                    mViewDynameicFragmentI.dismissPro();
                    mViewDynameicFragmentI.showConntectError();
                }
            }
        });
    }

    /**
     * Fetches the platform video list with the fixed argument "4", the same literal passed by
     * memberVideoList, goodVideoList and newVideoList. Data reaches platformVideoListucess only on
     * flag 1. Completion and errors are ignored, so this request neither hides progress nor
     * reports a failure.
     */
    @Override
    public void platformVideoList() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getPlatformVideoListdongtai("4"), new TempRemoteApiFactory.OnCallBack<DynamicProduct>() {
            @Override
            public void onSucceed(DynamicProduct data) {
                if (data.getFlag() == 1) {
                    if (mViewDynameicFragmentI != null) {
                        mViewDynameicFragmentI.platformVideoListucess(data);
                    }
                } else {
                    if (mViewDynameicFragmentI != null) {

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

    /**
     * Same shape as platformVideoList against getMemberVideoListdongtai("4"). A flag-1 response
     * goes to memberVideoListucess, and completion and errors leave the view untouched.
     */
    @Override
    public void memberVideoList() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getMemberVideoListdongtai("4"), new TempRemoteApiFactory.OnCallBack<DynamicProduct>() {
            @Override
            public void onSucceed(DynamicProduct data) {
                if (data.getFlag() == 1) {
                    if (mViewDynameicFragmentI != null) {
                        mViewDynameicFragmentI.memberVideoListucess(data);
                    }
                } else {
                    if (mViewDynameicFragmentI != null) {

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

    /**
     * Same shape as platformVideoList against getGoodVideoListdongtai("4"). A flag-1 response goes
     * to goodVideoListucess, and completion and errors leave the view untouched.
     */
    @Override
    public void goodVideoList() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getGoodVideoListdongtai("4"), new TempRemoteApiFactory.OnCallBack<DynamicProduct>() {
            @Override
            public void onSucceed(DynamicProduct data) {
                if (data.getFlag() == 1) {
                    if (mViewDynameicFragmentI != null) {
                        mViewDynameicFragmentI.goodVideoListucess(data);
                    }
                } else {
                    if (mViewDynameicFragmentI != null) {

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

    /**
     * The only one of the four "4" list requests that hides progress on completion and shows the
     * connection error on failure. A flag-1 response goes to newVideoListucess.
     */
    @Override
    public void newVideoList() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getNewVideoListdongtai("4"), new TempRemoteApiFactory.OnCallBack<DynamicProduct>() {
            @Override
            public void onSucceed(DynamicProduct data) {
                if (data.getFlag() == 1) {
                    if (mViewDynameicFragmentI != null) {
                        mViewDynameicFragmentI.newVideoListucess(data);
                    }
                } else {
                    if (mViewDynameicFragmentI != null) {

                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewDynameicFragmentI != null) {
                    mViewDynameicFragmentI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewDynameicFragmentI != null) {
                    mViewDynameicFragmentI.showConntectError();
                }
            }
        });
    }


}
