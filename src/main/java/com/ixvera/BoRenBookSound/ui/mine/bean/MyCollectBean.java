/*
 * Adds one public title string to ChoseBean, set through the constructor.
 */
package com.ixvera.BoRenBookSound.ui.mine.bean;

public class MyCollectBean extends ChoseBean {
    public MyCollectBean(String title) {
        this.title = title;
    }

    public String title;
}
