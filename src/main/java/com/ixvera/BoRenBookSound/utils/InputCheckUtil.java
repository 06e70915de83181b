// Input format checks.
package com.ixvera.BoRenBookSound.utils;

import java.util.regex.Pattern;

/**
 * Checks the form of user input.
 */
public class InputCheckUtil {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private InputCheckUtil() {
    }

    /** True when text is an email address such as name@example.com. */
    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }
}
