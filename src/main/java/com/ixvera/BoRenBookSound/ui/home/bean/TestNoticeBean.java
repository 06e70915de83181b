// Answer of /evaluationTime/evaluationNeedsToKnow: what to know before a test.
package com.ixvera.BoRenBookSound.ui.home.bean;

/** A test's notice: picture, title, how many took part, today's date and HTML content. */
public class TestNoticeBean {

    private String picture;
    private String title;
    private String peopleNumber;
    private String nowDate;
    private String content;

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public String getPeopleNumber() {
        return peopleNumber;
    }

    public String getNowDate() {
        return nowDate;
    }

    public String getContent() {
        return content;
    }
}
