/*
 * IDCardValidate runs its checks in a fixed order and returns the first failing message, otherwise
 * VALID. The order is length, digits, month and day, birth range, area prefix and then, for 18
 * characters, the check character. A 15-digit number is first widened to 17 digits, so every later
 * check reads one layout: six area digits, then yyyyMMdd at positions 6 to 13, then the rest.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.widget;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Checks a mainland resident ID number: 15 digits (old form) or 17 digits and a check character.
 */
public class IDCardUtil {

    /**
     * Any other returned string is an error message meant for display.
     */
    public static final String VALID = "正确";

    /**
     * Digit i is multiplied by WEIGHTS[i], and the sum mod 11 indexes CHECK_CODES. For example, a
     * remainder of 2 requires 'X'.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";
    /**
     * The first two digits must match one of these exactly.
     */
    private static final String[] AREA_CODES = {"11", "12", "13", "14", "15", "21", "22", "23", "31", "32",
            "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54",
            "61", "62", "63", "64", "65", "71", "81", "82", "91"};

    /**
     * "正确" when the number is valid, otherwise the reason it is not.
     */
    public static String IDCardValidate(String IDStr) {
        if (IDStr == null || (IDStr.length() != 15 && IDStr.length() != 18)) {
            return "身份证号码长度应该为15位或18位";
        }
        // The old 15-digit form leaves out the century and the check character.
        String ai = IDStr.length() == 18 ? IDStr.substring(0, 17)
                : IDStr.substring(0, 6) + "19" + IDStr.substring(6, 15);
        // Only ASCII 0 to 9 pass; for 18 characters the last one is checked later, not here.
        if (!isDigits(ai)) {
            return "身份证15位号码都应为数字；18位号码除最后一位外都应为数字";
        }

        int year = Integer.parseInt(ai.substring(6, 10));
        int month = Integer.parseInt(ai.substring(10, 12));
        int day = Integer.parseInt(ai.substring(12, 14));
        if (month < 1 || month > 12) {
            return "身份证月份无效";
        }
        // Building the calendar at day 1 gives the real month length. For example, February is 29
        // days in 2000 and 28 in 1900, so day 29 fails in 1900.
        GregorianCalendar birthday = new GregorianCalendar(year, month - 1, 1);
        if (day < 1 || day > birthday.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return "身份证日期无效";
        }
        birthday.set(Calendar.DAY_OF_MONTH, day);
        GregorianCalendar now = new GregorianCalendar();
        // The birthday must not be in the future and must fall in 1900 or later, within 150 years
        // of now.
        if (year < 1900 || birthday.after(now) || now.get(Calendar.YEAR) - year > 150) {
            return "身份证生日不在有效范围";
        }

        if (!isAreaCode(ai.substring(0, 2))) {
            return "身份证地区编码错误";
        }

        // The 15-digit form has no check character, so it skips this step.
        if (IDStr.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (ai.charAt(i) - '0') * WEIGHTS[i];
            }
            char check = CHECK_CODES.charAt(sum % 11);
            // toUpperCase lets a lowercase x match 'X'.
            if (Character.toUpperCase(IDStr.charAt(17)) != check) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return VALID;
    }

    private static boolean isDigits(String s) {
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) < '0' || s.charAt(i) > '9') {
                return false;
            }
        }
        return true;
    }

    private static boolean isAreaCode(String code) {
        for (String area : AREA_CODES) {
            if (area.equals(code)) {
                return true;
            }
        }
        return false;
    }
}
