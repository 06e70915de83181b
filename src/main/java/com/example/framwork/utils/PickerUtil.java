// The picker helper the profile screen asks for.
package com.example.framwork.utils;

/**
 * Single shared instance; the profile screen only obtains it.
 */
public class PickerUtil {
    private static final PickerUtil INSTANCE = new PickerUtil();

    private PickerUtil() {
    }

    public static PickerUtil getInstance() {
        return INSTANCE;
    }
}
