package com.ixvemex.parents.utils;

public class MsStringUtils {
    /**
     * The number in the text, or 0 when there is none.
     */
    public static double str2double(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
