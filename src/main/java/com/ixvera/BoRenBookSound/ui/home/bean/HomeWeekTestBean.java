/*
 * Holds one book entry's name, picture, term id, check-in and chapter counts, completion
 * percentage, type and exam-finished flag. It only stores what setters are given: the ints default
 * to 0 and the Strings to null.
 */
package com.ixvera.BoRenBookSound.ui.home.bean;

/**
 * Same fields and types as HomeTopsBean.EvaluationTimeListDTO, but unlike it this class does not
 * implement Serializable and keeps isFinishExam private.
 */
public class HomeWeekTestBean {

    private String booksName;
    private String booksPicture;
    private String booksTermId;
    private int clockInNumber;
    /**
     * Percentage is text, so it needs parsing before arithmetic.
     */
    private String finishPercent;
    private int totalChapterNumber;
    private int type;
    private String isFinishExam;

    public String getIsFinishExam() {
        return isFinishExam;
    }

    public void setIsFinishExam(String isFinishExam) {
        this.isFinishExam = isFinishExam;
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

    public String getBooksTermId() {
        return booksTermId;
    }

    public void setBooksTermId(String booksTermId) {
        this.booksTermId = booksTermId;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
