package mlxy.com.chenling.app.android.caiyiwanglive.config;

/**
 * WeChat pay values the pay result screen (wxapi.WXPayEntryActivity) reads.
 */
public class Constance {
    /**
     * The WeChat app id; the pay settings (getWxpayInfo, optyAppId) carry the same id.
     */
    public static String WX_APP_ID = "wx0000000000000000";
    /**
     * The order number of the WeChat payment under way.
     */
    public static String WX_ORDER_NO = "";
}
