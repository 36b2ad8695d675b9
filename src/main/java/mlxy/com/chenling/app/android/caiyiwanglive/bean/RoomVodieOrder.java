/*
 * Carries one order under result on the TempResponse base. Unlike the other order bean, its
 * identifiers, source and status are int, while times, numbers, price and remark stay String.
 * Callers get the payload from getResult(), which is null until set.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import com.lf.tempcore.tempResponse.TempResponse;

public class RoomVodieOrder extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be built without an enclosing RoomVodieOrder.
     */
    public static class ResultEntity {
        private String sordCreateTime;
        /**
         * The int fields default to 0 when never set, so a sordId, sordMemberId, sordPaymentId,
         * sordSource or sordStatus of 0 cannot be told apart from a value that was never supplied.
         */
        private int sordId;
        private int sordMemberId;
        private String sordNo;
        private String sordOutTradeNo;
        private String sordPayTime;
        private int sordPaymentId;
        /**
         * sordPrice is a String while the identifiers are ints, so price math needs a parse; new
         * BigDecimal("12.50") keeps 12.50 exactly.
         */
        private String sordPrice;
        private String sordRemark;
        private int sordSource;
        /**
         * sordStatus is a raw int with no named constants here; this class does not define what
         * each value means.
         */
        private int sordStatus;

        public String getSordCreateTime() {
            return sordCreateTime;
        }

        public void setSordCreateTime(String sordCreateTime) {
            this.sordCreateTime = sordCreateTime;
        }

        public int getSordId() {
            return sordId;
        }

        public void setSordId(int sordId) {
            this.sordId = sordId;
        }

        public int getSordMemberId() {
            return sordMemberId;
        }

        public void setSordMemberId(int sordMemberId) {
            this.sordMemberId = sordMemberId;
        }

        public String getSordNo() {
            return sordNo;
        }

        public void setSordNo(String sordNo) {
            this.sordNo = sordNo;
        }

        public String getSordOutTradeNo() {
            return sordOutTradeNo;
        }

        public void setSordOutTradeNo(String sordOutTradeNo) {
            this.sordOutTradeNo = sordOutTradeNo;
        }

        public String getSordPayTime() {
            return sordPayTime;
        }

        public void setSordPayTime(String sordPayTime) {
            this.sordPayTime = sordPayTime;
        }

        public int getSordPaymentId() {
            return sordPaymentId;
        }

        public void setSordPaymentId(int sordPaymentId) {
            this.sordPaymentId = sordPaymentId;
        }

        public String getSordPrice() {
            return sordPrice;
        }

        public void setSordPrice(String sordPrice) {
            this.sordPrice = sordPrice;
        }

        public String getSordRemark() {
            return sordRemark;
        }

        public void setSordRemark(String sordRemark) {
            this.sordRemark = sordRemark;
        }

        public int getSordSource() {
            return sordSource;
        }

        public void setSordSource(int sordSource) {
            this.sordSource = sordSource;
        }

        public int getSordStatus() {
            return sordStatus;
        }

        public void setSordStatus(int sordStatus) {
            this.sordStatus = sordStatus;
        }
    }
}
