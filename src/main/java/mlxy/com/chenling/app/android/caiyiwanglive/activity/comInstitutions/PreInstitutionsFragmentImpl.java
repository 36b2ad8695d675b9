/*
 * Serves the institutions screen's data. Each public method builds one TempAction call and hands
 * it to TempRemoteApiFactory.executeMethod with an anonymous OnCallBack. A response whose flag is
 * 1 goes to the view method that matches that request. All callbacks read the single view
 * reference stored at construction and check it for null before use. Completion and failure mostly
 * just call dismissPro; the type-list failure and the newest-list completion handle the indicator
 * differently.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseJigouList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoListbannar;


/**
 * Presenter for the institutions fragment. Each method sends one remote request and reports the
 * result to the view held in mViewInstitutionsFragmentI.
 */
public class PreInstitutionsFragmentImpl implements PreInstitutionsFragmentI {


    /**
     * Assigned only in the constructor and shared by every callback below. It may be null, so each
     * callback tests it before use.
     */
    private ViewInstitutionsFragmentI mViewInstitutionsFragmentI;

    /**
     * Only stores the view; no request starts until the caller invokes one of the methods below.
     */
    public PreInstitutionsFragmentImpl(ViewInstitutionsFragmentI viewInstitutionsFragmentI) {
        mViewInstitutionsFragmentI=viewInstitutionsFragmentI;
    }

    @Override
    public void videoAdvsList(String type) {
        // The caller's type string is the only argument to getvideoAdvsList and is passed on
        // unchanged.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).getvideoAdvsList(type)
                , new TempRemoteApiFactory.OnCallBack<ReponseVideoListbannar>() {
            @Override
            public void onSucceed(ReponseVideoListbannar data) {
                // Only flag 1 reaches the view. Any other value lands in the empty branch, so the
                // view gets no data callback for that response.
                if (data.getFlag()==1){
                    if (mViewInstitutionsFragmentI!=null) mViewInstitutionsFragmentI.videoAdvsListsucess(data);}
                else{
                    if (mViewInstitutionsFragmentI!=null) {
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewInstitutionsFragmentI!=null) mViewInstitutionsFragmentI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                // A failure here only closes the progress indicator; the user sees no connection
                // error for the banner request.
                if (mViewInstitutionsFragmentI!=null) mViewInstitutionsFragmentI.dismissPro();
            }
        });
    }

    @Override
    public void videotypeList() {
        // Takes no parameters; the institution type list is fetched with the call's defaults.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).OrganizationTypePList()
                , new TempRemoteApiFactory.OnCallBack<ReponseJigouList>() {
            @Override
            public void onSucceed(ReponseJigouList data) {
                if (data.getFlag()==1){
                    // The method name differs from the banner callback's pattern; callers must use
                    // videotypeListucess as declared by the view interface.
                    if (mViewInstitutionsFragmentI!=null) mViewInstitutionsFragmentI.videotypeListucess(data);

                }
                else{
                    if (mViewInstitutionsFragmentI!=null) {
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewInstitutionsFragmentI!=null) mViewInstitutionsFragmentI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                // This is the only request whose failure calls showConntectError instead of
                // dismissPro, so the indicator is not closed here.
                if (mViewInstitutionsFragmentI!=null) mViewInstitutionsFragmentI.showConntectError();
            }
        });
    }






    @Override
    public void platformVideoList() {
        // The platform, member, good and new requests all return InstitutionsProduct. The view
        // tells them apart only by which success method is called.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).getPlatformVideoListjigou()
                , new TempRemoteApiFactory.OnCallBack<InstitutionsProduct>() {
            @Override
            public void onSucceed(InstitutionsProduct data) {
                if (data.getFlag()==1){
                    // A flag of 1 forwards the data to platformVideoListucess; other flags are
                    // ignored.
                    if (mViewInstitutionsFragmentI!=null) mViewInstitutionsFragmentI.platformVideoListucess(data);}
                else{
                    if (mViewInstitutionsFragmentI!=null) {
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewInstitutionsFragmentI!=null) mViewInstitutionsFragmentI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                if (mViewInstitutionsFragmentI!=null) mViewInstitutionsFragmentI.dismissPro();
            }
        });
    }

    @Override
    public void memberVideoList() {
        // Same flow as the platform request, but routed to memberVideoListucess.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).getMemberVideoListjigou()
                , new TempRemoteApiFactory.OnCallBack<InstitutionsProduct>() {
            @Override
            public void onSucceed(InstitutionsProduct data) {
                if (data.getFlag()==1){
                    if (mViewInstitutionsFragmentI!=null) mViewInstitutionsFragmentI.memberVideoListucess(data);}
                else{
                    if (mViewInstitutionsFragmentI!=null) {
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewInstitutionsFragmentI!=null) mViewInstitutionsFragmentI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                if (mViewInstitutionsFragmentI!=null) mViewInstitutionsFragmentI.dismissPro();
            }
        });

    }

    @Override
    public void goodVideoList() {

        // Same flow again, with the result delivered through goodVideoListucess.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).getGoodVideoListjigou()
                , new TempRemoteApiFactory.OnCallBack<InstitutionsProduct>() {
            @Override
            public void onSucceed(InstitutionsProduct data) {
                if (data.getFlag()==1){
                    if (mViewInstitutionsFragmentI!=null) mViewInstitutionsFragmentI.goodVideoListucess(data);}
                else{
                    if (mViewInstitutionsFragmentI!=null) {
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewInstitutionsFragmentI!=null) mViewInstitutionsFragmentI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                if (mViewInstitutionsFragmentI!=null) mViewInstitutionsFragmentI.dismissPro();
            }
        });




    }

    /**
     * Unlike the other requests, completion of this one does not call dismissPro; only a failure
     * closes the progress indicator from here.
     */
    @Override
    public void newVideoList() {

        // Unlike its three sibling list requests, this one's completion callback below leaves the
        // view untouched.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).getNewVideoListjigou()
                , new TempRemoteApiFactory.OnCallBack<InstitutionsProduct>() {
            @Override
            public void onSucceed(InstitutionsProduct data) {
                if (data.getFlag()==1){
                    // Success follows the same rule as the others: only flag 1 reaches
                    // newVideoListucess.
                    if (mViewInstitutionsFragmentI!=null) mViewInstitutionsFragmentI.newVideoListucess(data);
                }
                else{
                    if (mViewInstitutionsFragmentI!=null) {
                    }
                }
            }
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewInstitutionsFragmentI!=null) mViewInstitutionsFragmentI.dismissPro();
            }
        });


    }


}
