// One item of /backgroundimage/backgroundImage/queryList.
package com.ixvera.BoRenBookSound.ui.home.bean;

/** A background picture for the golden-sentence poster. */
public class GlodenPicBean {

    private String photo;

    public String getPhoto() {
        return photo;
    }
}
