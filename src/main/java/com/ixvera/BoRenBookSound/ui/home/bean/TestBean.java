/*
 * Holds one nullable Boolean selection flag, which stays null until set.
 */
package com.ixvera.BoRenBookSound.ui.home.bean;

public class TestBean {


    private Boolean if_chose;

    public Boolean getIf_chose() {
        return if_chose;
    }

    public void setIf_chose(Boolean if_chose) {
        this.if_chose = if_chose;
    }
}
