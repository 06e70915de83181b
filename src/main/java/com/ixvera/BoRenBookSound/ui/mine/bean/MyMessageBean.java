// One item of /message/list: the summary of one message type.
package com.ixvera.BoRenBookSound.ui.mine.bean;

/**
 * A message type (1 system, 2 platform, 3 likes, 4 comments, other clock-ins) with its last message
 * and unread count.
 */
public class MyMessageBean {

    private int type;
    private String lastContent;
    private String briefIntroduction;
    private int unreadNum;

    public int getType() {
        return type;
    }

    public String getLastContent() {
        return lastContent;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public int getUnreadNum() {
        return unreadNum;
    }
}
