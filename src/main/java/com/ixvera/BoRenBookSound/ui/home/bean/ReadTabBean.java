/*
 * Serializable data holder for one book entry in a reading list. It carries display fields,
 * reading-progress fields, a selection flag and an exam status, with a plain getter and setter for
 * each and no logic or validation. Because it implements Serializable, a whole instance can be
 * written out and read back with Java serialization.
 */
package com.ixvera.BoRenBookSound.ui.home.bean;

import java.io.Serializable;

public class ReadTabBean implements Serializable {

    private String booksId;
    private String booksName;
    private String booksPicture;
    private int clockInNumber;
    /**
     * Kept as a String exactly as received, so any percentage formatting or parsing is left to the
     * caller.
     */
    private String finishPercent;
    private int totalChapterNumber;
    /**
     * A String flag rather than a boolean; this class checks no values for it.
     */
    private String isClockIn;
    private int type;
    /**
     * A Boolean wrapper, so it stays null until set, and unboxing it into a plain boolean before
     * then throws NullPointerException.
     */
    private Boolean is_chose;
    private String booksExamStatus;

    /**
     * Stored separately from booksPicture; setting one never changes the other.
     */
    private String picture;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getBooksId() {
        return booksId;
    }

    public void setBooksId(String booksId) {
        this.booksId = booksId;
    }

    public String getBooksExamStatus() {
        return booksExamStatus;
    }

    public void setBooksExamStatus(String booksExamStatus) {
        this.booksExamStatus = booksExamStatus;
    }

    /**
     * Returns null when the flag has never been set.
     */
    public Boolean getIs_chose() {
        return is_chose;
    }

    public void setIs_chose(Boolean is_chose) {
        this.is_chose = is_chose;
    }

    public String getBooksName() {
        return booksName;
    }

    public void setBooksName(String booksName) {
        this.booksName = booksName;
    }

    public String getBooksPicture() {
        return booksPicture;
    }

    public void setBooksPicture(String booksPicture) {
        this.booksPicture = booksPicture;
    }

    public int getClockInNumber() {
        return clockInNumber;
    }

    public void setClockInNumber(int clockInNumber) {
        this.clockInNumber = clockInNumber;
    }

    public String getFinishPercent() {
        return finishPercent;
    }

    public void setFinishPercent(String finishPercent) {
        this.finishPercent = finishPercent;
    }

    public int getTotalChapterNumber() {
        return totalChapterNumber;
    }

    public void setTotalChapterNumber(int totalChapterNumber) {
        this.totalChapterNumber = totalChapterNumber;
    }

    public String getIsClockIn() {
        return isClockIn;
    }

    public void setIsClockIn(String isClockIn) {
        this.isClockIn = isClockIn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
