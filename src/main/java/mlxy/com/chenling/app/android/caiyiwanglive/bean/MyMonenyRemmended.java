/*
 * Models one page of wallet entries: result holds an int size and a source list, and each entry
 * has an amount, a direction flag, a remark and a creation time, all strings. Whether a row is
 * income or spending comes from the direction flag, not from the sign of the amount.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

/**
 * 钱包流水分页列表。
 */
public class MyMonenyRemmended extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Defaults to 0 when never set, so an unset size cannot be told apart from a page of 0.
         */
        private int size;
        private List<SourceEntity> source;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<SourceEntity> getSource() {
            return source;
        }

        public void setSource(List<SourceEntity> source) {
            this.source = source;
        }

        /**
         * meflDirection "1" 是收入，其他是支出。
         */
        public static class SourceEntity extends Entity {

            /**
             * The amount is text; to add amounts, parse them first, e.g. new BigDecimal("12.50")
             * keeps both decimals exactly.
             */
            private String meflAmount;
            /**
             * Compare with "1".equals(meflDirection); null, "0" or "2" all fall into the spending
             * branch.
             */
            private String meflDirection;
            private String meflRemark;
            private String meflCreateTime;

            public String getMeflAmount() {
                return meflAmount;
            }

            public void setMeflAmount(String meflAmount) {
                this.meflAmount = meflAmount;
            }

            public String getMeflDirection() {
                return meflDirection;
            }

            public void setMeflDirection(String meflDirection) {
                this.meflDirection = meflDirection;
            }

            public String getMeflRemark() {
                return meflRemark;
            }

            public void setMeflRemark(String meflRemark) {
                this.meflRemark = meflRemark;
            }

            public String getMeflCreateTime() {
                return meflCreateTime;
            }

            public void setMeflCreateTime(String meflCreateTime) {
                this.meflCreateTime = meflCreateTime;
            }
        }
    }
}
