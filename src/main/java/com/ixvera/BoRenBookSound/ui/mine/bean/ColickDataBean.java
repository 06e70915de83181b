/*
 * Holds three int counts of users, two of them split by clock-in state, with getters and setters
 * that store values unchecked.
 */
package com.ixvera.BoRenBookSound.ui.mine.bean;

public class ColickDataBean {


    /**
     * allUserNumber : 2
     * notReadyClockInNumber : 1
     * readyClockInNumber : 1
     */

    private int allUserNumber;
    /**
     * Nothing here keeps the two clock-in counts adding up to allUserNumber. Each field defaults
     * to 0 and is set independently.
     */
    private int notReadyClockInNumber;
    private int readyClockInNumber;

    public int getAllUserNumber() {
        return allUserNumber;
    }

    public void setAllUserNumber(int allUserNumber) {
        this.allUserNumber = allUserNumber;
    }

    public int getNotReadyClockInNumber() {
        return notReadyClockInNumber;
    }

    public void setNotReadyClockInNumber(int notReadyClockInNumber) {
        this.notReadyClockInNumber = notReadyClockInNumber;
    }

    public int getReadyClockInNumber() {
        return readyClockInNumber;
    }

    public void setReadyClockInNumber(int readyClockInNumber) {
        this.readyClockInNumber = readyClockInNumber;
    }
}
