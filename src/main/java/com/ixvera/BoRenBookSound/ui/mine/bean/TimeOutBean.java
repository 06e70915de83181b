// One item of /chapterOutTime/list, and an option of the sleep timer.
package com.ixvera.BoRenBookSound.ui.mine.bean;

/** A sleep timer option: label, minutes (or "noOpen") and whether it is chosen. */
public class TimeOutBean {

    private String title;
    private String timeLength;
    private boolean chose;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(String timeLength) {
        this.timeLength = timeLength;
    }

    public boolean getChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }
}
