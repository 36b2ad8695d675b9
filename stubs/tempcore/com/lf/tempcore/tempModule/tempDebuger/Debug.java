package com.lf.tempcore.tempModule.tempDebuger;

import android.util.Log;

/**
 * Stands in for the maker's base library (com.lf.tempcore): debug logging.
 */
public class Debug {
    private static final String TAG = "TempDebug";

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
