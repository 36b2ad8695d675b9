/*
 * Wraps one order record under result on the TempResponse base and stores every order attribute,
 * amounts included, as an unparsed String. Callers take getResult(), which is null until set, and
 * read or convert the fields themselves.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import com.lf.tempcore.tempResponse.TempResponse;

public class RoomGifOrder extends TempResponse {

    /**
     * Stays null if no result was supplied, so check it before calling getters on it.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {
        /**
         * meorAmount and meorLableAmount are both Strings, and no relation between them is
         * enforced. Converting with new BigDecimal keeps exact decimals, so "9.90" stays 9.90,
         * whereas Double.parseDouble can introduce rounding.
         */
        private String meorAmount;
        private String meorCreateTime;
        private String meorId;
        private String meorLableAmount;
        private String meorMuseId;
        /**
         * meorNo and meorOutTradeNo are two separate identifiers alongside meorId; none of them is
         * derived from another here.
         */
        private String meorNo;
        private String meorOptyId;
        private String meorOutTradeNo;
        /**
         * meorPayTime and meorStatus are free-form Strings; this class does not tie a status value
         * to whether a pay time is present.
         */
        private String meorPayTime;
        private String meorStatus;

        public String getMeorAmount() {
            return meorAmount;
        }

        public void setMeorAmount(String meorAmount) {
            this.meorAmount = meorAmount;
        }

        public String getMeorCreateTime() {
            return meorCreateTime;
        }

        public void setMeorCreateTime(String meorCreateTime) {
            this.meorCreateTime = meorCreateTime;
        }

        public String getMeorId() {
            return meorId;
        }

        public void setMeorId(String meorId) {
            this.meorId = meorId;
        }

        public String getMeorLableAmount() {
            return meorLableAmount;
        }

        public void setMeorLableAmount(String meorLableAmount) {
            this.meorLableAmount = meorLableAmount;
        }

        public String getMeorMuseId() {
            return meorMuseId;
        }

        public void setMeorMuseId(String meorMuseId) {
            this.meorMuseId = meorMuseId;
        }

        public String getMeorNo() {
            return meorNo;
        }

        public void setMeorNo(String meorNo) {
            this.meorNo = meorNo;
        }

        public String getMeorOptyId() {
            return meorOptyId;
        }

        public void setMeorOptyId(String meorOptyId) {
            this.meorOptyId = meorOptyId;
        }

        public String getMeorOutTradeNo() {
            return meorOutTradeNo;
        }

        public void setMeorOutTradeNo(String meorOutTradeNo) {
            this.meorOutTradeNo = meorOutTradeNo;
        }

        public String getMeorPayTime() {
            return meorPayTime;
        }

        public void setMeorPayTime(String meorPayTime) {
            this.meorPayTime = meorPayTime;
        }

        public String getMeorStatus() {
            return meorStatus;
        }

        public void setMeorStatus(String meorStatus) {
            this.meorStatus = meorStatus;
        }
    }
}
