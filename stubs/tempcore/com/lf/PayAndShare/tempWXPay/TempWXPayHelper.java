package com.lf.PayAndShare.tempWXPay;

import android.content.Context;

import com.lf.tempcore.tempModule.tempDebuger.Debug;

/**
 * Stands in for the maker's WeChat pay helper (com.lf.PayAndShare) and the WeChat pay service behind it: a
 * plain billing stand-in. pay() reaches no payment service, so a WeChat payment is never confirmed.
 */
public class TempWXPayHelper {
    private final String mOrderNo;

    public TempWXPayHelper(Context context, String appId, String appKey, String mchId, String notifyUrl,
                           String price, String body, String detail, String orderNo) {
        mOrderNo = orderNo;
    }

    public void pay() {
        Debug.error("WeChat pay is not available here; order " + mOrderNo + " stays unpaid");
    }
}
