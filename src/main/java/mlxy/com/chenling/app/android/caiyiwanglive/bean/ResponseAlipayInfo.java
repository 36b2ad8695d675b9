/*
 * Carries four payment settings strings for Alipay inside result; nothing here decodes or checks
 * them.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

/**
 * 支付宝支付的商户设置。
 */
public class ResponseAlipayInfo extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Null until setResult runs, so each getter call needs that check first.
     */
    public static class ResultEntity {

        private String optyAppId;
        private String optyMchId;
        private String optyNotifyUrl;
        /**
         * A plain String with a public getter, like the other three fields; its contents are
         * returned unchanged.
         */
        private String optyPrivateKey;

        public String getOptyAppId() {
            return optyAppId;
        }

        public void setOptyAppId(String optyAppId) {
            this.optyAppId = optyAppId;
        }

        public String getOptyMchId() {
            return optyMchId;
        }

        public void setOptyMchId(String optyMchId) {
            this.optyMchId = optyMchId;
        }

        public String getOptyNotifyUrl() {
            return optyNotifyUrl;
        }

        public void setOptyNotifyUrl(String optyNotifyUrl) {
            this.optyNotifyUrl = optyNotifyUrl;
        }

        public String getOptyPrivateKey() {
            return optyPrivateKey;
        }

        public void setOptyPrivateKey(String optyPrivateKey) {
            this.optyPrivateKey = optyPrivateKey;
        }
    }
}
