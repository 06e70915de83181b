/*
 * Holds one user's sign-in summary for a month: today's status, the month, day totals and a list
 * of signed entries as strings. It has plain getters and setters with no logic, and unlike
 * ReadTabBean it is not Serializable.
 */
package com.ixvera.BoRenBookSound.ui.home.bean;

import java.util.List;

public class SignInfoBean {
    private String id;
    private String userId;

    private int currentDayStatus;
    /**
     * A String, while totalSignDays is an int; nothing here keeps the two consistent.
     */
    private String signDays;
    private String signMonth;
    private int totalDays;
    private int totalSignDays;
    private List<String> signList;

    public int getCurrentDayStatus() {
        return currentDayStatus;
    }

    public void setCurrentDayStatus(int currentDayStatus) {
        this.currentDayStatus = currentDayStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSignDays() {
        return signDays;
    }

    public void setSignDays(String signDays) {
        this.signDays = signDays;
    }

    /**
     * Returns the stored list reference itself, so changes made through it change this bean's
     * state.
     */
    public List<String> getSignList() {
        return signList;
    }

    /**
     * Stores the given reference as is, so null is accepted.
     */
    public void setSignList(List<String> signList) {
        this.signList = signList;
    }

    public String getSignMonth() {
        return signMonth;
    }

    public void setSignMonth(String signMonth) {
        this.signMonth = signMonth;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public int getTotalSignDays() {
        return totalSignDays;
    }

    public void setTotalSignDays(int totalSignDays) {
        this.totalSignDays = totalSignDays;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
