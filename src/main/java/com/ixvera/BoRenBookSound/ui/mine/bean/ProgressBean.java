/*
 * Holds a single chosen flag, which stays false until setChose is called.
 */
package com.ixvera.BoRenBookSound.ui.mine.bean;

public class ProgressBean {
    private boolean isChose;

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }
}
