// One item of /customerQuestions/queryByKeywords, and a chat bubble of the service chat.
package com.ixvera.BoRenBookSound.ui.mine.bean;

/** A chat message: its text (answers are HTML) and whether the user sent it. */
public class ConnectServiceBean {

    private String content;
    private boolean ifSend;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isIfSend() {
        return ifSend;
    }

    public void setIfSend(boolean ifSend) {
        this.ifSend = ifSend;
    }
}
