// A reason for cancelling the account; it travels in an Intent to the risk screen.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.io.Serializable;

/** A cancellation reason: its code aid (1..3), label and whether it is chosen. */
public class ReasonsForSellingBean implements Serializable {

    private int aid;
    private String name;
    private boolean chose;

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }
}
