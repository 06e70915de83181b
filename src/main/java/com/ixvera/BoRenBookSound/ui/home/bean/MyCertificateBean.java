// One item of /userHonor/list: a certificate the user earned.
package com.ixvera.BoRenBookSound.ui.home.bean;

/** A certificate: its picture, title and when it was given. */
public class MyCertificateBean {

    private String picture;
    private String title;
    private String createTime;

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }
}
