package com.ixvemex.parents.utils;

public class PwdCheckUtil {
    /**
     * A password of 6 to 16 characters holding both letters and digits.
     */
    public static boolean rexCheckPassword(String password) {
        return password != null && password.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,16}$");
    }

    public static boolean isEmail(String email) {
        return email != null && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }
}
