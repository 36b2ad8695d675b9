/*
 * View contract for the payment password screen. It adds two hooks to the TempViewI callbacks: one
 * that receives a successful server response, and one that resets the input.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPaySet;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ViewActPayChangePwI extends TempViewI {

    void updateUserPasswordSucess(TempResponse data);

    void clearData();

}
