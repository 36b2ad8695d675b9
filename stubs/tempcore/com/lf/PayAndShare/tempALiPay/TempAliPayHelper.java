package com.lf.PayAndShare.tempALiPay;

import android.app.Activity;
import android.os.Handler;

/**
 * Stands in for the maker's Alipay helper (com.lf.PayAndShare) and the Alipay service behind it: a plain
 * billing stand-in that never takes money. pay() posts, as the what code given, a cancelled result
 * (resultStatus 6001) in the form PayResult reads to the caller's handler.
 */
public class TempAliPayHelper {
    private static final String CANCELLED_RESULT = "resultStatus={6001};memo={操作已经取消。};result={}";

    private final Handler mHandler;
    private final int mWhat;

    public TempAliPayHelper(Activity activity, Handler handler, int what, String subject, String body, String price,
                            String partner, String appId, String orderNo, String notifyUrl, String privateKey) {
        mHandler = handler;
        mWhat = what;
    }

    public void pay() {
        mHandler.obtainMessage(mWhat, CANCELLED_RESULT).sendToTarget();
    }
}
