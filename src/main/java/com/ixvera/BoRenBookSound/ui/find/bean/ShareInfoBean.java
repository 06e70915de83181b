/*
 * Mutable holder for five String fields (shareTitle, shareDec, shareImg, downloadUrl, shareInfo),
 * each with a plain getter and setter. No field has an initializer, so each stays null until it is
 * set, and no setter checks or changes its value.
 */
package com.ixvera.BoRenBookSound.ui.find.bean;

public class ShareInfoBean {
    private String shareTitle;
    private String shareDec;
    private String shareImg;
    private String downloadUrl;
    private String shareInfo;

    public String getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getShareDec() {
        return shareDec;
    }

    public void setShareDec(String shareDec) {
        this.shareDec = shareDec;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }
}
