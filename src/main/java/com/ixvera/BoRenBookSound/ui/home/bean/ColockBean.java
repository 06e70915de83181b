// Answer of /userChapter/clockIn: the result of clocking in a chapter.
package com.ixvera.BoRenBookSound.ui.home.bean;

/** Points earned by the clock-in (empty for a late one) and the days in a row clocked in. */
public class ColockBean {

    private String points;
    private String holdOnDays;

    public String getPoints() {
        return points;
    }

    public String getHoldOnDays() {
        return holdOnDays;
    }
}
