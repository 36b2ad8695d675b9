package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Answer whose result is one short text: the code calls (registerCode, sendForgetPayPwdCode) and
 * hasPayPwd, whose result "0" means no pay password is set yet.
 */
public class TempResp extends TempResponse {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
