/*
 * Holds the app's server address constants and builds image download URLs from stored file names.
 * Most endpoints append a path, and sometimes a query key waiting for an id, to BASE_URL; a few
 * use separate hosts. Both makeImageUrl overloads turn a null or empty name into an empty string
 * and otherwise prefix BASE_IMG_URL.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.config;

import android.text.TextUtils;

public class BaseUriConfig {
public static final String BASE_BOVIDEOLVIE_URL = "http://live-media.example/";
    public static final String BASE_BOVIDEO_URL = "http://live-media.example/";
    /**
     * BASE_URL is declared further down; the qualified name permits the forward reference, and
     * since BASE_URL is a compile-time constant, the concatenation uses its full value, not null.
     */
    public static final String BASE_IMG_URL = BaseUriConfig.BASE_URL + "common/file/download.do?storeFileName=";
    public static final String AD_DETAIL = BaseUriConfig.BASE_URL + "app/public/mall/queryAdvertismentDetails.do?id=";
    public static final String BASE_URL = "http://www.artshop.example/shop/";
    public static final String BASE_VIDEO_URL = BaseUriConfig.BASE_URL + "common/file/downloadVideo.do?storeFileName=";
    public static final String BASE_VEDIO_URL = BaseUriConfig.BASE_URL;
    public static final String MESSAGE_CENTER="http://www.artshop.example/shop/app/private/mall/queryMallMessageDetail.do?";
    public static final String BASE_URL_SHARE = "http://www.artshop.example/";
    public static final String USER_AGRESSMENT = BaseUriConfig.BASE_URL + "userAgreement.html";
    /**
     * Constants ending in = expect the caller to append a value, for example GOODSDETAILS followed
     * by an mstoId.
     */
    public static final String GOODSDETAILS = BaseUriConfig.BASE_URL + "app/public/mall/queryMallStoreDetailWeb.do?mstoId=";
    public static final String CARSDETAILS = BaseUriConfig.BASE_URL + "app/public/mall/getGoodsDetailWeb.do?mgooId=";
    public static final String GOODSFROM = BaseUriConfig.BASE_URL + "app/public/mall/showTraceSources.do?goodId=";
    public static final String GOODSGONG = BaseUriConfig.BASE_URL + "app/public/mall/supplierPortal.do";
    public static final String PLARMINFO = BaseUriConfig.BASE_URL + "app/public/mall/queryProject.do";
    public static final String ACTIVITY_DISC_ADAPTER = "http://203.0.113.10:443/mallapp/app/public/mall/toAppActivityDiscAdapter.do?museId=";
    public static final String ACTIVITY_DISC_MORE = BaseUriConfig.BASE_URL + "app/public/activity/toMallMoreActivityDetail.do?mmacId=";
    public static final String ACTIVITY_DISC_CANKAO = BaseUriConfig.BASE_URL + "app/public/PersCenter/queryPersonDetils.do?museId=";
    public static final String ACTIVITY_DISC_IMAGVIE = BaseUriConfig.BASE_URL + "app/public/Organization/queryOrgaDetils.do?orgId=";
    public static final String ACTIVITY_DISC_JIANGPIN = BaseUriConfig.BASE_URL + "app/public/CommentPerson/queryMessageDetils.do?mmId=";
    public static final String ACTIVITY_DISC_WEB = BaseUriConfig.BASE_URL + "web/vote/getVoteIndex.do?vartId=";
    public static final String ACTIVITY_DISC_ZAJINDAN = "http://203.0.113.10:443/mallapp/app/public/mall/toAppActivityEggAdapter.do?museId=";
    public static final String WEBVIEW_GOOD_DETAIL = BaseUriConfig.BASE_URL + "app/public/imageText/getImageTextDetils.do?imgId=";
    public static final String BASE_URLWEB = "ws://www.artshop.example/websocket";
    public static final String APP_DOWNLOAD = BASE_URL + "portal/appDownload.do";

    /**
     * 图片
     */
    public static String makeImageUrl(String imgUrl) {
        // TextUtils.isEmpty covers both null and "", so this method never returns null.
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = "";
        } else {
            // Absolute http or https addresses come back unchanged; anything else is treated as a
            // stored file name, so "a.jpg" becomes BASE_IMG_URL + "a.jpg".
            if (imgUrl.startsWith("http://") || imgUrl.startsWith("https://")) {
            } else {
                imgUrl = BaseUriConfig.BASE_IMG_URL + imgUrl;
            }
        }
        return imgUrl;
    }

    /**
     * 图片
     */
    public static String makeImageUrl(String imgUrl, int iw, int ih) {
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = "";
        } else {
            // Unlike the one-argument form, this overload has no http check; a zero or negative
            // width or height drops both size parameters.
            if (iw <= 0 || ih <= 0) {
                imgUrl = BaseUriConfig.BASE_IMG_URL + imgUrl;

            } else {
                // For example, "a.jpg" with 200 and 100 gives BASE_IMG_URL +
                // "a.jpg&imgwidth=200&imgheight=100", which works because BASE_IMG_URL ends in an
                // open query parameter.
                imgUrl = BaseUriConfig.BASE_IMG_URL + imgUrl + "&imgwidth=" + iw + "&imgheight=" + ih;
            }
        }
        return imgUrl;
    }

}
