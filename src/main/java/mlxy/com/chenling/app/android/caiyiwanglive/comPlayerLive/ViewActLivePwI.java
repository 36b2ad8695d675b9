/*
 * Result side of the live room presenter. PreActLiveImpl calls each ...Sucess method only when the
 * matching reply's flag is 1, while showPro, dismissPro and toast come from TempViewI.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.GiftBean;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseMyxinzi;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.RoomComment;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.RoomDetail;

public interface ViewActLivePwI extends TempViewI {

    /**
     * All six room actions report the same ResponseLoginInfo type, so an implementer tells them
     * apart only by which method was called.
     */
    void collectRoomSucess(ResponseLoginInfo data);

    void cancelCollectRoomSucess(ResponseLoginInfo data);

    void cancelGzRoomSucess(ResponseLoginInfo data);

    void gzRoomSucess(ResponseLoginInfo data);

    void nolikeRoomSucess(ResponseLoginInfo data);

    void likeRoomSucess(ResponseLoginInfo data);

    void queryGiftListSucess(GiftBean data);

    void sendDanmuSucess(RoomComment data);

    void queryRoomSucess(RoomDetail data);

    /**
     * Receives the base TempResponse, which carries no gift-specific fields.
     */
    void giveGiftSucess(TempResponse data);

    void queryMemberInfoByIdSucess(ResponseMyxinzi data);
}
