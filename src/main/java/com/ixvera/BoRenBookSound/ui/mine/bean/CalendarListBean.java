// A day cell of the check-in calendar.
package com.ixvera.BoRenBookSound.ui.mine.bean;

/** A calendar day: its number and state (-2 blank cell, 1 signed in). */
public class CalendarListBean {

    private int day;
    private int status;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
