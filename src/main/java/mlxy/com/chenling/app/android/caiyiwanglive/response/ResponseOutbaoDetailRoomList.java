/*
 * Holds a single object of three strings: descriptive text, an address and a phone number, with no
 * list or paging.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.response;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

/**
 * 关于我们：介绍、地址和客服电话。
 */
public class ResponseOutbaoDetailRoomList extends Entity {

    /**
     * Null until set, so check it before reading any field.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String aboutUs;
        private String address;
        /**
         * The phone is a raw String; nothing here strips spaces or checks its format before use.
         */
        private String kefuPhone;

        public String getAboutUs() {
            return aboutUs;
        }

        public void setAboutUs(String aboutUs) {
            this.aboutUs = aboutUs;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getKefuPhone() {
            return kefuPhone;
        }

        public void setKefuPhone(String kefuPhone) {
            this.kefuPhone = kefuPhone;
        }
    }
}
