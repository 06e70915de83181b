// The EventBus event the screens post to each other.
package com.ixvera.BoRenBookSound.common;

/**
 * An EventBus message: code says what happened, content carries its value (if any).
 */
public class GeneralMessageEvent<T> {
    private int code;
    private T content;

    public GeneralMessageEvent() {
    }

    public GeneralMessageEvent(int code) {
        this.code = code;
    }

    public GeneralMessageEvent(int code, T content) {
        this.code = code;
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public T getContent() {
        return content;
    }
}
