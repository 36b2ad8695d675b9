/*
 * Carries the reply for a promotion price: getResult().getPay() gives the text to show, and result
 * stays null until the parsed reply or the setter fills it.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

/**
 * 推广按时长计算的价格。
 */
public class TempRespPrice extends Entity {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * pay 是价格，原样显示的文字。
     */
    public static class ResultEntity {

        private String pay;

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }
    }
}
