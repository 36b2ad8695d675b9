/*
 * Carries four WeChat Pay settings strings inside result, returned exactly as stored.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

/**
 * 微信支付的商户设置。
 */
public class ResponseWexinPayInfo extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * result is null until set, so reading any setting needs a check first.
     */
    public static class ResultEntity {

        private String optyAppId;
        /**
         * Kept as a plain String with a public getter; the bean applies no encoding.
         */
        private String optyAppKey;
        private String optyMchId;
        private String optyNotifyUrl;

        public String getOptyAppId() {
            return optyAppId;
        }

        public void setOptyAppId(String optyAppId) {
            this.optyAppId = optyAppId;
        }

        public String getOptyAppKey() {
            return optyAppKey;
        }

        public void setOptyAppKey(String optyAppKey) {
            this.optyAppKey = optyAppKey;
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
    }
}
