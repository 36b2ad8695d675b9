package com.lf.tempcore.tempModule.tempUtils;

import java.util.regex.Pattern;

/**
 * Stands in for the maker's base library (com.lf.tempcore): input checks by regular expression.
 */
public class TempRegexUtil {
    /**
     * A mainland mobile number: 11 digits, "1" then 3-9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public boolean checkMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
