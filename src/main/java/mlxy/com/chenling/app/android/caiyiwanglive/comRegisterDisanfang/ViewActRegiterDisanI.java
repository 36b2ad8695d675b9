/*
 * Callbacks the phone-binding presenter drives: showDialog after a code is sent, toLoginAct with
 * the response after binding succeeds.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comRegisterDisanfang;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;

/**
 *   实现注册页面的mvp接口
 */
public interface ViewActRegiterDisanI  extends TempViewI{

    void showDialog();

    void toLoginAct(ResponseLoginInfo data);


}
