/*
 * Holds a single status string in result.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

/**
 * 机构认证的审核结果：status "0" 审核中，"1" 通过，"2" 未通过。
 */
public class ResponseRenzheng extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Matched by string equality; null or any value outside "0", "1" and "2" matches none of
         * the three states.
         */
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
