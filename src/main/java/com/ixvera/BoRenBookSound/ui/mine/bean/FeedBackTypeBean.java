// One item of /discoverReportType/list, and a feedback type the feedback screen lists.
package com.ixvera.BoRenBookSound.ui.mine.bean;

/** A feedback or report type and whether it is checked. */
public class FeedBackTypeBean {

    private String id;
    private String title;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
