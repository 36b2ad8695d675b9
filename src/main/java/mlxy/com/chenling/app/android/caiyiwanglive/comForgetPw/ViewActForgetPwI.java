/*
 * Callbacks the forgotten-password presenter makes on its screen, on top of the methods inherited
 * from TempViewI.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comForgetPw;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ViewActForgetPwI extends TempViewI {
    void showDialog();
    void forgetPasswordSuccess(TempResponse data);

    void clearData();
}
