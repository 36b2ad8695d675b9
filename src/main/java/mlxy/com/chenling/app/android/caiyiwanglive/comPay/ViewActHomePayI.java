/*
 * View side of the payment flow: besides TempViewI's progress and toast calls, it receives each
 * flag-1 payment response from PreActHomePayImpl.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPay;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseAlipayInfo;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseWexinPayInfo;

public interface ViewActHomePayI extends TempViewI {

    void getAliPayInfoSuccess(ResponseAlipayInfo data);

    void getWxPayInfoData(ResponseWexinPayInfo data);
}
