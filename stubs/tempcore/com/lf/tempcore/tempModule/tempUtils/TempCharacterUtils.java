package com.lf.tempcore.tempModule.tempUtils;

/**
 * Stands in for the maker's base library (com.lf.tempcore): text checks.
 */
public class TempCharacterUtils {

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
