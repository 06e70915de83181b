// Reply list item type kept by the all-replies screen.
package com.ixvera.BoRenBookSound.ui.find.bean;

/**
 * Holds only the reply type; the all-replies screen declares a list of it and reads nothing from
 * it.
 */
public class SecondLevelBean {

    /** A reply; no member is read. */
    public static class ReplyDataBean {
    }
}
