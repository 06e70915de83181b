// The time range the exam record filter posts to its list.
package com.ixvera.BoRenBookSound.ui.mine.bean;

/** A start and end time stamp (milliseconds, as text). */
public class FliterBean {

    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
