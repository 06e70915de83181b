// A choice in a list of options the screen builds itself.
package com.ixvera.BoRenBookSound.ui.home.bean;

/** An option (id, label) and whether it is chosen. */
public class ChoseContentBean {

    private String id;
    private String content;
    private boolean ifChose;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isIfChose() {
        return ifChose;
    }

    public void setIfChose(boolean ifChose) {
        this.ifChose = ifChose;
    }
}
