// Base of the selectable beans the choice helper (ChosePresenter) changes.
package com.ixvera.BoRenBookSound.ui.mine.bean;

/** Chosen and selected flags that the choice helper sets. */
public class ChoseBean {

    private boolean chose;
    private boolean select;

    public void setChose(boolean chose) {
        this.chose = chose;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
