/*
 * View side of the login-password flow: the presenter calls these methods after its requests to
 * report success or to reset the entries.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comLoginPwdReset;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ViewActChangePwI extends TempViewI {
    void clearData();
    void updateUserPasswordSucess(TempResponse data);

    void userLoginSucess(ResponseLoginInfo data);
}
