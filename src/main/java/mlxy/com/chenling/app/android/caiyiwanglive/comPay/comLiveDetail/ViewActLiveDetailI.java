/*
 * Callbacks the live detail screen implements beyond TempViewI's showPro, dismissPro and toast.
 * PreActLiveDetailImpl calls each success method only for a response with flag 1, passing the
 * response object unchanged.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPay.comLiveDetail;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioLiveDetailRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioLivetuijianRecommend;

public interface ViewActLiveDetailI extends TempViewI {

        void queryByIdMallGoodsSuccess(ViedioLiveDetailRecommend data);

        void PublishedCommentSuccess(TempResponse data);

        void queryRelatedMallGoodsSuccess(ViedioLivetuijianRecommend data);

        /**
         * Collect and cancel-collect both deliver a ResponseLoginInfo.
         */
        void cancelCollectRoomSucess(ResponseLoginInfo data);

        void collectRoomSucess(ResponseLoginInfo data);
}
