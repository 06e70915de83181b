// An EventBus event that carries a code.
package com.example.framwork.utils;

/**
 * An event identified by its code; subscribers switch on getCode().
 */
public class GeneralEvent<T> {
    private final int code;

    public GeneralEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
