package com.lf.tempcore.tempConfig;

import android.os.Environment;

/**
 * Stands in for the maker's base library (com.lf.tempcore): the folders the app keeps on external storage.
 */
public class TempSdCardConfig {
    public static final String SDCARD_CACHE_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/tempcore/cache/";
}
