// String checks.
package com.example.framwork.utils;

/**
 * String helpers.
 */
public class StringUtils {

    private StringUtils() {
    }

    /** True for null, empty and blank text. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }
}
