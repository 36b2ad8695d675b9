/*
 * View contract for the pay-password change screen: success receives the raw response, and
 * clearData resets entered values.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPayPwdReset;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ViewActChangePayPwI extends TempViewI {
    void updateUserPasswordSucess(TempResponse data);

    void clearData();
}
