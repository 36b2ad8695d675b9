/*
 * View contract for the pay-password setup screen: code-sent dialog, navigation by phone, input
 * reset and reset success.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPayPwdSet;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ViewActpayRegisterI extends TempViewI {
    void showDialog();

    void toLoginAct(String phone);

    void clearData();

    void updatePayPwdSucesss(TempResponse data);

}
