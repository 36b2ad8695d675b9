/*
 * Acts as the presenter for a video screen: each public method shows a progress indicator on the
 * view, sends one remote request built from the TempAction interface through TempRemoteApiFactory,
 * and reports the result back to the same view. A response whose flag equals 1 is passed to the
 * view callback that matches the request. The progress indicator is dismissed from both the
 * completion and the error callbacks. The view reference is the only state the methods share, and
 * every view call is guarded by a null check. Requests share no other state, so this class needs
 * no particular call order.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioDetailRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViediotuijianRecommend;

public class PreActVideoImpl implements PreActVideoI {

    /**
     * Receives every progress and result callback. It is set only by the constructor and never
     * reassigned, so if null was passed it stays null for the object's lifetime and all view calls
     * are skipped.
     */
    private ViewActVideoI mViewActVideoI;

    public PreActVideoImpl(ViewActVideoI viewActVideoI)
    {
        mViewActVideoI = viewActVideoI;
    }

    /**
     * Loads detail for one item and its video by sending the stored location plus the three ids. A
     * successful ViedioDetailRecommend response is handed to queryByIdMallGoodsSuccess.
     */
    @Override
    public void queryByIdMallGoods(String mgooId,String  mgooVId,String museId){
        if(mViewActVideoI != null)
        {
            mViewActVideoI.showPro();
        }
        // getLocationLatLng must return at least two entries that parse as doubles, latitude first
        // and then longitude. Otherwise the array index or Double.valueOf throws here, before any
        // request is sent.
        String [] startlat_lng = TempLoginConfig.getLocationLatLng();
        // Each coordinate is parsed to a Double and concatenated back into a string, which
        // normalizes its text: for example "30" becomes "30.0" and "120.15" stays "120.15". Each
        // method asks the factory for a TempAction instance at call time; none is kept in a field.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                queryByIdMallGoods("" + Double.valueOf(startlat_lng[0]),""+Double.valueOf(startlat_lng[1]),mgooId,mgooVId,museId), new TempRemoteApiFactory.OnCallBack<ViedioDetailRecommend>() {
            @Override
            public void onSucceed(ViedioDetailRecommend data) {

                // A flag of 1 is the only value treated as success.
                if (data.getFlag()==1)
                {
                    if(mViewActVideoI != null)
                    mViewActVideoI.queryByIdMallGoodsSuccess(data);
                }else{
                    if(mViewActVideoI != null)
                    {
                    }
                }

            }

            // Progress is hidden in both onCompleted and onError, so the indicator opened by
            // showPro closes whether the request finishes normally or fails.
            @Override
            public void onCompleted() {
                if(mViewActVideoI != null)
                { mViewActVideoI.dismissPro();}
            }

            @Override
            public void onError(Throwable e) {
                if(mViewActVideoI != null)
                {    mViewActVideoI.dismissPro();
                }
            }
        });
    }

    /**
     * Posts comment text on a video. The user's online tag and password are sent alongside the
     * video and user ids.
     */
    @Override
    public void PublishedComment(String commentText,String mgooVId,String museId,String museOnlineTag,String musePwd){
        if(mViewActVideoI != null)
        {
            mViewActVideoI.showPro();
        }
        // The arguments go to the remote call in the same order they arrive here: text, video id,
        // user id, tag, password.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                PublishedComment(commentText,mgooVId,museId,museOnlineTag,musePwd), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {

                // On flag 1 the whole TempResponse is passed to the view so it can refresh the
                // comment list or clear the input.
                if (data.getFlag()==1)
                {
                    if(mViewActVideoI != null)
                        mViewActVideoI.PublishedCommentSuccess(data);
                }else{
                    // Unlike the other requests in this class, a non-success flag here is surfaced
                    // to the user by showing the server's message as a toast.
                    if(mViewActVideoI != null)
                        mViewActVideoI.toast(data.getMsg());
                }

            }

            @Override
            public void onCompleted() {
                if(mViewActVideoI != null)
                {    mViewActVideoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewActVideoI != null)
                {    mViewActVideoI.dismissPro();
                }
            }
        });
    }

    /**
     * Records a like on the video for the user identified by museId, museOnlineTag and musePwd.
     * videoNotClickLike sends the reverse request with the same four arguments.
     */
    @Override
    public void videoClickLike(String mgooVId,String museId,String museOnlineTag, String musePwd){
        if(mViewActVideoI != null)
        {
            mViewActVideoI.showPro();
        }
        // The view is not told whether the like was added or already present; it learns only the
        // flag through videoClickLikeSuccess.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                videoClickLike(mgooVId,museId,museOnlineTag,musePwd), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {

                if (data.getFlag()==1)
                {
                    if(mViewActVideoI != null)
                        mViewActVideoI.videoClickLikeSuccess(data);
                }else{
                    if(mViewActVideoI != null)
                    {
                    }
                }

            }

            @Override
            public void onCompleted() {
                if(mViewActVideoI != null)
                {    mViewActVideoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewActVideoI != null)
                {    mViewActVideoI.dismissPro();
                }
            }
        });
    }

    /**
     * Fetches items related to mgooId. This is the only request in the class sent without any user
     * fields or location.
     */
    @Override
    public void queryRelatedMallGoods(String mgooId){
        if(mViewActVideoI != null)
        {
            mViewActVideoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                queryRelatedMallGoods(mgooId), new TempRemoteApiFactory.OnCallBack<ViediotuijianRecommend>() {
            @Override
            public void onSucceed(ViediotuijianRecommend data) {

                // A successful ViediotuijianRecommend is forwarded unchanged; any filtering or
                // display of the related list is left to the view.
                if (data.getFlag()==1)
                {
                    if(mViewActVideoI != null)
                        mViewActVideoI.queryRelatedMallGoodsSuccess(data);
                }else{
                    if(mViewActVideoI != null)
                    {
                    }
                }

            }

            @Override
            public void onCompleted() {
                // Dismissal runs here as well as in onError, so a spinner shown for the related
                // list cannot stay on screen after the request ends.
                if(mViewActVideoI != null)
                {    mViewActVideoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewActVideoI != null)
                {    mViewActVideoI.dismissPro();
                }
            }
        });
    }

    /**
     * Marks the video as collected for the user. It pairs with videoNotClickCollection, which
     * takes the same four arguments in the same order.
     */
    @Override
    public void videoClickCollection(String mgooVId,String museId,String museOnlineTag,String musePwd){
        if(mViewActVideoI != null)
        {
            mViewActVideoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                videoClickCollection(mgooVId,museId,museOnlineTag,musePwd), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {

                if (data.getFlag()==1)
                {
                    if(mViewActVideoI != null)
                        mViewActVideoI.videoClickCollectionSuccess(data);
                }else{
                    if(mViewActVideoI != null)
                    {
                    }
                }

            }

            @Override
            public void onCompleted() {
                if(mViewActVideoI != null)
                {    mViewActVideoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewActVideoI != null)
                {    mViewActVideoI.dismissPro();
                }
            }
        });
    }

    /**
     * Sends the reverse of videoClickLike. On flag 1 it reports through its own callback,
     * videoNotClickLikeSuccess, so the view can tell the two outcomes apart.
     */
    @Override
    public void videoNotClickLike(String mgooVId,String museId,String museOnlineTag, String musePwd){
        if(mViewActVideoI != null)
        {
            mViewActVideoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                videoNotClickLike(mgooVId,museId,museOnlineTag,musePwd), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {

                if (data.getFlag()==1)
                {
                    if(mViewActVideoI != null)
                        mViewActVideoI.videoNotClickLikeSuccess(data);
                }else{
                    if(mViewActVideoI != null)
                    {
                    }
                }

            }

            @Override
            public void onCompleted() {
                if(mViewActVideoI != null)
                {    mViewActVideoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewActVideoI != null)
                {    mViewActVideoI.dismissPro();
                }
            }
        });
    }

    /**
     * Reverse of videoClickCollection. Success goes to videoNotClickCollectionSuccess rather than
     * to the collect callback.
     */
    @Override
    public void videoNotClickCollection(String mgooVId,String museId,String museOnlineTag,String musePwd){
        if(mViewActVideoI != null)
        {
            mViewActVideoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                videoNotClickCollection(mgooVId,museId,museOnlineTag,musePwd), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {

                if (data.getFlag()==1)
                {
                    if(mViewActVideoI != null)
                        mViewActVideoI.videoNotClickCollectionSuccess(data);
                }else{
                    if(mViewActVideoI != null)
                    {
                    }
                }

            }

            @Override
            public void onCompleted() {
                if(mViewActVideoI != null)
                {    mViewActVideoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewActVideoI != null)
                {    mViewActVideoI.dismissPro();
                }
            }
        });
    }

    /**
     * Both follow methods send the same getFollowUser request built from museId, museOnlineTag,
     * musePwd and userId. They differ only in which view callback receives a successful response.
     */
    @Override
    public void videoNotFollow(String museId,String museOnlineTag, String musePwd,String orgId,String userId){
        if(mViewActVideoI != null)
        {
            mViewActVideoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                getFollowUser(museId,museOnlineTag,musePwd,userId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {

                // Flag 1 goes to videoNotFollowSuccess; the view decides what follow state to
                // show.
                if (data.getFlag()==1)
                {
                    if(mViewActVideoI != null)
                        mViewActVideoI.videoNotFollowSuccess(data);
                }else{
                    if(mViewActVideoI != null)
                    {
                    }
                }

            }

            @Override
            public void onCompleted() {
                if(mViewActVideoI != null)
                {    mViewActVideoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewActVideoI != null)
                {    mViewActVideoI.dismissPro();
                }
            }
        });
    }

    /**
     * Issues the same request as videoNotFollow, but a flag of 1 is delivered to
     * videoDerFollowSuccess instead.
     */
    @Override
    public void videoDerFollow(String museId,String museOnlineTag, String musePwd,String orgId,String userId){
        if(mViewActVideoI != null)
        {
            mViewActVideoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                getFollowUser(museId,museOnlineTag,musePwd,userId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {

                // Because the request matches videoNotFollow, the view must track which of the two
                // methods it called to interpret this success.
                if (data.getFlag()==1)
                {
                    if(mViewActVideoI != null)
                        mViewActVideoI.videoDerFollowSuccess(data);
                }else{
                    if(mViewActVideoI != null)
                    {
                    }
                }

            }

            @Override
            public void onCompleted() {
                if(mViewActVideoI != null)
                {    mViewActVideoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewActVideoI != null)
                {    mViewActVideoI.dismissPro();
                }
            }
        });
    }
}
