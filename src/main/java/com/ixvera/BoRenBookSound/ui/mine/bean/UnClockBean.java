// One item of /userChapter/todayReadyClockIn and todayNotReadyClockIn.
package com.ixvera.BoRenBookSound.ui.mine.bean;

/** A pupil of a class and when they clocked in today (empty when not yet). */
public class UnClockBean {

    private String userId;
    private String avatar;
    private String nickname;
    private String studentNumber;
    private String nowDay;
    private String clockTime;

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStudentNumber() {
        return studentNumber;
    }

    public String getNowDay() {
        return nowDay;
    }

    public String getClockTime() {
        return clockTime;
    }
}
