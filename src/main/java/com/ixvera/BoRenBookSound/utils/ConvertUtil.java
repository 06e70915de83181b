// Text to number conversion with a fallback.
package com.ixvera.BoRenBookSound.utils;

/**
 * Number conversions.
 */
public class ConvertUtil {

    private ConvertUtil() {
    }

    /** The whole number in text (decimals are cut), or defaultValue when it isn't a number. */
    public static int convertToInt(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(text.trim());
            } catch (NumberFormatException e2) {
                return defaultValue;
            }
        }
    }
}
