// Input rules for phone numbers and passwords.
package com.example.framwork.utils;

import java.util.regex.Pattern;

/**
 * Phone and password checks. Note the senses: checkMobile is true for a valid number, checkPassword
 * is true when the password breaks the rule (the screens show their hint when it returns true).
 */
public class RegexUtils {
    /** A mainland mobile number: 11 digits starting with 13..19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 6 to 16 letters and digits, with at least one of each. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,16}$");
    private static final RegexUtils INSTANCE = new RegexUtils();

    private RegexUtils() {
    }

    public static RegexUtils getInstance() {
        return INSTANCE;
    }

    /** True when phone is a valid mobile number. */
    public boolean checkMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /** True when password is NOT acceptable (not 6-16 letters and digits with both kinds). */
    public boolean checkPassword(String password) {
        return password == null || !PASSWORD.matcher(password).matches();
    }
}
