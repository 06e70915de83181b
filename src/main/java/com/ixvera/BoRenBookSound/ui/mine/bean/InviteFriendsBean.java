/*
 * Holds five invitation strings: a reminder text, a download URL, an inviter code, the rule text
 * and a QR code value. Each has a plain getter and setter.
 */
package com.ixvera.BoRenBookSound.ui.mine.bean;

public class InviteFriendsBean {

    private String inviteRemind;
    private String downloadUrl;
    private String inviterCode;
    private String inviterRule;
    /**
     * This is stored as a String, and nothing in this class fixes whether it holds an image
     * address or the text to encode.
     */
    private String qrCode;

    public String getInviteRemind() {
        return inviteRemind;
    }

    public void setInviteRemind(String inviteRemind) {
        this.inviteRemind = inviteRemind;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getInviterCode() {
        return inviterCode;
    }

    public void setInviterCode(String inviterCode) {
        this.inviterCode = inviterCode;
    }

    public String getInviterRule() {
        return inviterRule;
    }

    public void setInviterRule(String inviterRule) {
        this.inviterRule = inviterRule;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
