/*
 * View callbacks a registration screen provides: login success, a code-sent dialog, moving to
 * login with a phone, and clearing its input.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comRegister;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;

/**
 * Description :  实现注册页面的mvp接口
 */
public interface ViewActRegisterI extends TempViewI{

    void userLoginSucess(ResponseLoginInfo data);

    void showDialog();

    void toLoginAct(String phone);

    void clearData();

}
