// One item of /userClasses/historyClass: a class the user was in.
package com.ixvera.BoRenBookSound.ui.mine.bean;

/** A past class: name, size, start and the user's ranking in it. */
public class ClassHistoryBean {

    private String className;
    private int peopleNumber;
    private String startTime;
    private int myRanking;

    public String getClassName() {
        return className;
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getMyRanking() {
        return myRanking;
    }
}
