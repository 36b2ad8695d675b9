/*
 * Sends the live detail screen's five remote requests: details, comment posting, related items,
 * collect and cancel-collect. Each result is routed to ViewActLiveDetailI. Every method follows
 * the same order: showPro, build the call from TempAction, run it through
 * TempRemoteApiFactory.executeMethod. In the callback it passes a flag-1 response to the matching
 * success method and hides progress from onCompleted or onError. The calls are independent and
 * need no set order; they share only the view field, so overlapping calls both drive the view's
 * single showPro and dismissPro pair.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPay.comLiveDetail;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioLiveDetailRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioLivetuijianRecommend;

/**
 * Presenter for the live detail screen.
 * With a null view, requests still run but no UI updates happen.
 */
public class PreActLiveDetailImpl implements PreActLiveDetailI {

    /**
     * Set once in the constructor and never replaced, so the view given here receives the
     * callbacks of every request this presenter starts.
     */
    private ViewActLiveDetailI mViewActLiveDetailI;

    public PreActLiveDetailImpl(ViewActLiveDetailI mViewActLiveDetailI) {
        this.mViewActLiveDetailI = mViewActLiveDetailI;
    }

    /**
     * The interface names the third argument userId; here it is museId. It is passed unchanged as
     * the last argument of getLiveVideoDetails, after the two coordinates, url and roomId.
     */
    @Override
    public void queryByIdMallGoods(String url, String roomId, String museId) {
        if (null!=mViewActLiveDetailI)
        {
            mViewActLiveDetailI.showPro();
        }
        // The first two entries of the stored location become the first two request arguments.
        // With fewer than two entries, the indexing below throws ArrayIndexOutOfBoundsException
        // before any request is made, after showPro has already run.
        String[] startlat_lng = TempLoginConfig.getLocationLatLng();
        // Each coordinate is parsed with Double.valueOf and turned back into text, which
        // normalises its form: "30" becomes "30.0" and " 30.5 " becomes "30.5". A null or
        // non-numeric value throws before the call is built.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getLiveVideoDetails(Double.valueOf(startlat_lng[0])+"",Double.valueOf(startlat_lng[1])+"",url,roomId,museId), new TempRemoteApiFactory.OnCallBack<ViedioLiveDetailRecommend>() {
            @Override
            public void onSucceed(ViedioLiveDetailRecommend data) {
                // Only flag 1 reaches queryByIdMallGoodsSuccess; with any other flag the branch
                // below does nothing, so the view sees only the progress being hidden.
                if (1==data.getFlag()){
                    if (null!=mViewActLiveDetailI)
                    {
                        mViewActLiveDetailI.queryByIdMallGoodsSuccess(data);
                    }
                }else{
                    if (null!=mViewActLiveDetailI)
                    {
                    }
                }
            }

            // onCompleted and onError both call dismissPro, so the indicator from showPro is
            // cleared on either ending; the same holds in every method below.
            @Override
            public void onCompleted() {
                if (null!=mViewActLiveDetailI)
                {
                    mViewActLiveDetailI.dismissPro();
                }
            }

            // The error itself is not passed on; the view gets no toast or failure callback.
            @Override
            public void onError(Throwable e) {
                if (null!=mViewActLiveDetailI)
                {
                    mViewActLiveDetailI.dismissPro();
                }
            }
        });
    }
    /**
     * The fourth argument is named muse_prone here and muse_phone in the interface. It is
     * forwarded as it is, and all five arguments keep their order in addLiveCommet.
     */
    @Override
    public void PublishedComment(String room_id, String par, String muse_id, String muse_prone, String muse_pwd) {
        if (null!=mViewActLiveDetailI)
        {
            mViewActLiveDetailI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).addLiveCommet(room_id,par,muse_id,muse_prone,muse_pwd), new TempRemoteApiFactory.OnCallBack<TempResponse>() {

            @Override
            public void onSucceed(TempResponse data) {
                // Flag 1 calls PublishedCommentSuccess with the raw TempResponse; any other flag
                // shows the server's message through toast.
                if (1==data.getFlag()){
                    if (null!=mViewActLiveDetailI)
                    {
                        mViewActLiveDetailI.PublishedCommentSuccess(data);
                    }
                }else{
                    if (null!=mViewActLiveDetailI)
                    {
                        mViewActLiveDetailI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (null!=mViewActLiveDetailI)
                {
                    mViewActLiveDetailI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null!=mViewActLiveDetailI)
                {
                    mViewActLiveDetailI.dismissPro();
                }
            }
        });
    }

    /**
     * live_id is the only argument and goes straight to getLiveVideo. A flag-1 result goes to
     * queryRelatedMallGoodsSuccess; as in queryByIdMallGoods, other flags produce no view call.
     */
    @Override
    public void queryRelatedMallGoods(String live_id) {
        if (null!=mViewActLiveDetailI)
        {
            mViewActLiveDetailI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getLiveVideo(live_id), new TempRemoteApiFactory.OnCallBack<ViedioLivetuijianRecommend>() {
            @Override
            public void onSucceed(ViedioLivetuijianRecommend data) {
                if (1==data.getFlag())
                {
                    if (null!=mViewActLiveDetailI)
                    {
                        mViewActLiveDetailI.queryRelatedMallGoodsSuccess(data);
                    }
                }else{
                    if (null!=mViewActLiveDetailI)
                    {
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (null!=mViewActLiveDetailI)
                {
                    mViewActLiveDetailI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null!=mViewActLiveDetailI)
                {
                    mViewActLiveDetailI.dismissPro();
                }
            }
        });
    }

    /**
     * cancelCollectRoom and collectRoom differ only in the TempAction method and the success
     * callback. Both send the user fields plus roomIds and expect a ResponseLoginInfo, whose flag
     * decides between the success method and a toast of getMsg().
     */
    @Override
    public void cancelCollectRoom(String museId, String musePhone, String musePwd, String roomIds) {
        if (null!=mViewActLiveDetailI)
        {
            mViewActLiveDetailI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getCancelCollectRoom(museId,musePhone,musePwd,roomIds), new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {

            @Override
            public void onSucceed(ResponseLoginInfo data) {
                if (1 == data.getFlag())
                {
                    if (null!=mViewActLiveDetailI)
                    {
                        mViewActLiveDetailI.cancelCollectRoomSucess(data);
                    }
                }else{
                    if (null!=mViewActLiveDetailI)
                    {
                        mViewActLiveDetailI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (null!=mViewActLiveDetailI)
                {
                    mViewActLiveDetailI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null!=mViewActLiveDetailI)
                {
                    mViewActLiveDetailI.dismissPro();
                }
            }
        });
    }

    /**
     * Mirror of cancelCollectRoom, using getCollectRoom and collectRoomSucess.
     */
    @Override
    public void collectRoom(String museId, String musePhone, String musePwd, String roomIds) {
        if (null!=mViewActLiveDetailI)
        {
            mViewActLiveDetailI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getCollectRoom(museId,musePhone,musePwd,roomIds), new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {

            @Override
            public void onSucceed(ResponseLoginInfo data) {
                if (1 == data.getFlag())
                {
                    if (null!=mViewActLiveDetailI)
                    {
                        mViewActLiveDetailI.collectRoomSucess(data);
                    }
                }else{
                    if (null!=mViewActLiveDetailI)
                    {
                        mViewActLiveDetailI.toast(data.getMsg());
                    }
                }
            }
            @Override
            public void onCompleted() {
                if (null!=mViewActLiveDetailI)
                {
                    mViewActLiveDetailI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null!=mViewActLiveDetailI)
                {
                    mViewActLiveDetailI.dismissPro();
                }
            }
        });
    }
}
