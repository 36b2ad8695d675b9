/*
 * Fetches the video home page data for a ViewFragmentI. Each of the six methods builds a
 * TempAction remote API, starts one request through TempRemoteApiFactory.executeMethod and handles
 * the outcome in an anonymous callback. A response reaches the view only when its flag is 1, and
 * every view call first checks the single field set in the constructor for null. Only
 * platformVideoList tells the view about failures. Only platformVideoList and memberVideoList hide
 * the progress indicator on completion, so a caller waiting for dismissPro gets it from those two
 * requests alone.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Product;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoListbannar;

/**
 * 视频首页数据加载
 */

public class PreFragmentImpl implements PreFragmentI {

    /**
     * The view that receives results. It is assigned only in the constructor, and each callback
     * tests it for null before use, so with a null view every request still runs but nothing is
     * updated.
     */
    private ViewFragmentI mViewFragmentI;


    public PreFragmentImpl(ViewFragmentI viewFragmentI) {
        mViewFragmentI = viewFragmentI;
    }

    //banner信息
    @Override
    public void videoAdvsList(String flag) {
        // The flag string goes to getvideoAdvsList unchanged. Results come back only through the
        // callback below; the method itself returns nothing.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .getvideoAdvsList(flag), new TempRemoteApiFactory.OnCallBack<ReponseVideoListbannar>() {
            @Override
            public void onSucceed(ReponseVideoListbannar data) {
                // Only a flag of 1 is forwarded. Any other value leaves the view untouched, and so
                // does onError here, so the view hears nothing when this request fails.
                if (data.getFlag() == 1) {
                    if(mViewFragmentI!=null)
                        mViewFragmentI.videoAdvsListsucess(data);
                } else if (mViewFragmentI != null) {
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

    //分类列表
    @Override
    public void videotypeList() {

        // Takes no arguments. The category list is forwarded to videotypeListucess under the same
        // flag-of-1 rule as the banner request.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .getVideotypeList(), new TempRemoteApiFactory.OnCallBack<ReponseVideoList>() {
            @Override
            public void onSucceed(ReponseVideoList data) {
                if (data.getFlag() == 1) {
                    if(mViewFragmentI!=null)
                        mViewFragmentI.videotypeListucess(data);
                } else if (mViewFragmentI != null) {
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
     * 精选课程
     */
    @Override
    public void platformVideoList() {
        // Same request pattern, with the literal "4" as the argument; the member, good and new
        // list requests pass the same literal.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .getPlatformVideoList("4"), new TempRemoteApiFactory.OnCallBack<Product>() {
            @Override
            public void onSucceed(Product data) {
                if (data.getFlag() == 1) {
                    if(mViewFragmentI!=null)
                        mViewFragmentI.platformVideoListucess(data);
                } else if (mViewFragmentI != null) {
                }
            }

            // Completion hides the progress indicator. dismissPro and showConntectError are not
            // declared in ViewFragmentI, so they come from TempViewI.
            @Override
            public void onCompleted() {
                if(mViewFragmentI!=null)
                    mViewFragmentI.dismissPro();
            }

            // The only request in this class that reports a failed connection to the view.
            @Override
            public void onError(Throwable e) {
                if(mViewFragmentI!=null)
                    mViewFragmentI.showConntectError();
            }
        });

    }

    @Override
    public void memberVideoList() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .getMemberVideoList("4"), new TempRemoteApiFactory.OnCallBack<Product>() {
            @Override
            public void onSucceed(Product data) {
                if (data.getFlag() == 1) {
                    if(mViewFragmentI!=null)
                        mViewFragmentI.memberVideoListucess(data);
                } else if (mViewFragmentI != null) {
                }
            }

            // Hides the progress indicator as platformVideoList does, while onError below does
            // nothing.
            @Override
            public void onCompleted() {
                if(mViewFragmentI!=null)
                    mViewFragmentI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }
    //获得入门视频
    @Override
    public void goodVideoList() {
        // The result goes to goodVideoListucess. Neither completion nor error reaches the view, so
        // nothing here calls dismissPro.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .getGoodVideoList("4"), new TempRemoteApiFactory.OnCallBack<Product>() {
            @Override
            public void onSucceed(Product data) {
                if (data.getFlag() == 1) {
                    if(mViewFragmentI!=null)
                        mViewFragmentI.goodVideoListucess(data);
                } else if (mViewFragmentI != null) {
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

    //获得最新视频
    @Override
    public void newVideoList() {
        // Follows goodVideoList, but delivers to newVideoListucess.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .getNewVideoList("4"), new TempRemoteApiFactory.OnCallBack<Product>() {
            @Override
            public void onSucceed(Product data) {
                if (data.getFlag() == 1) {
                    if(mViewFragmentI!=null)
                        mViewFragmentI.newVideoListucess(data);
                } else if (mViewFragmentI != null) {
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
