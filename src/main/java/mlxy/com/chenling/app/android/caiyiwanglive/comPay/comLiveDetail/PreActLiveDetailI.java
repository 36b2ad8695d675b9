/*
 * Presenter actions for the live detail screen, each run by PreActLiveDetailImpl as one remote
 * call whose result goes to ViewActLiveDetailI.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPay.comLiveDetail;

public interface PreActLiveDetailI {
    void queryByIdMallGoods(String url, String roomId, String userId);
    void PublishedComment(String room_id,String par, String muser_id, String muse_phone, String muse_pwd);
    void queryRelatedMallGoods(String live_id);

    void cancelCollectRoom(String museId, String musePhone, String musePwd, String roomIds);
    void collectRoom(String museId, String musePhone, String musePwd, String roomIds);
}
