/*
 * Request side of the live room presenter, fulfilled by PreActLiveImpl. It has eleven void methods
 * that take plain strings, such as museId, museOnlineTag, musePwd, roomId, rcomContent or giftId,
 * and return nothing because results arrive later on ViewActLivePwI.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive;

public interface PreActLivePwI {
    void collectRoom(String museId, String museOnlineTag, String musePwd, String roomId);

    void cancelCollectRoom(String museId, String museOnlineTag, String musePwd, String roomId);

    void cancelGzRoom(String museId, String museOnlineTag, String musePwd, String roomId);

    void gzRoom(String museId, String museOnlineTag, String musePwd, String roomId);

    void nolikeRoom(String museId, String museOnlineTag, String musePwd, String roomId);

    void likeRoom(String museId, String museOnlineTag, String musePwd, String roomId);

    void queryGiftList();

    /**
     * Here rcomContent comes before roomId, while in giveGift roomId comes before giftId, so
     * callers must follow each signature.
     */
    void sendDanmu(String museId, String museOnlineTag, String musePwd, String rcomContent, String roomId);

    void queryRoom(String museId, String roomId);

    void giveGift(String museId, String museOnlineTag, String musePwd, String roomId, String giftId);

    void queryMemberInfoById(String museId, String museOnlineTag, String musePwd);
}
