// Answer of /discoverModel/queryById: one post in full.
package com.ixvera.BoRenBookSound.ui.find.bean;

/** One post with its author and the signed-in user's follow, like and collect flags (1 = yes). */
public class DynamicDetBean {

    /**
     * Unlike the feed item, the time here is createTime rather than auditTime, and there are no
     * like, collect or comment counts and no pin flag.
     */
    private String id;
    private String userId;
    private String avatar;
    private String nickname;
    private String content;
    private String createTime;
    private String vLevelImg;
    private String booksName;
    private String chapterName;
    /** Comma-separated image names. */
    private String picture;
    /**
     * An int here, while the feed item keeps isFollow as text, so compare it with 1, not with "1".
     */
    private int isFollow;
    private int isLike;
    private int isCollection;

    /**
     * Getters only: nothing in this class can change a post after it is read, so a later like,
     * collect or follow change is not stored in this bean.
     */
    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getvLevelImg() {
        return vLevelImg;
    }

    public String getBooksName() {
        return booksName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getPicture() {
        return picture;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getIsCollection() {
        return isCollection;
    }
}
