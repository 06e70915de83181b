/*
 * Holds one book entry for a person: an id, the name, a picture string, a clock-in count, a finish
 * percentage and the total chapter count.
 */
package com.ixvera.BoRenBookSound.ui.mine.bean;

public class PersonBooksBean {

    private String bookName;
    /**
     * Both counts are ints that default to 0. No check stops clockInNumber from exceeding
     * totalChapterNumber.
     */
    private int clockInNumber;
    /**
     * The percentage is a String whose format comes from whatever sets it. Nothing here derives it
     * from the two counts.
     */
    private String finishPercent;
    private String id;
    private String picture;
    private int totalChapterNumber;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getTotalChapterNumber() {
        return totalChapterNumber;
    }

    public void setTotalChapterNumber(int totalChapterNumber) {
        this.totalChapterNumber = totalChapterNumber;
    }
}
