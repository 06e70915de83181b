/*
 * Holds nine text fields: nickname, avatar, title, QR code URL, background picture, chapter day,
 * quote, current time and book name. It implements no interface and only stores what the setters
 * are given, so every field is null until set.
 */
package com.ixvera.BoRenBookSound.ui.home.bean;

public class GlodenContentBean {

    private String nickName;
    private String title;
    private String qrCodeURL;
    /**
     * The underscore is kept in the accessor names getPic_bg and setPic_bg, so the bean property
     * is named pic_bg.
     */
    private String pic_bg;
    private String chapterDay;
    private String quotes;
    /**
     * Time is stored as text; nothing here formats or parses it.
     */
    private String nowTime;
    private String avatar;
    private String bookName;

    public String getQrCodeURL() {
        return qrCodeURL;
    }

    public void setQrCodeURL(String qrCodeURL) {
        this.qrCodeURL = qrCodeURL;
    }

    public String getPic_bg() {
        return pic_bg;
    }

    public void setPic_bg(String pic_bg) {
        this.pic_bg = pic_bg;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getChapterDay() {
        return chapterDay;
    }

    public void setChapterDay(String chapterDay) {
        this.chapterDay = chapterDay;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getQuotes() {
        return quotes;
    }

    public void setQuotes(String quotes) {
        this.quotes = quotes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
