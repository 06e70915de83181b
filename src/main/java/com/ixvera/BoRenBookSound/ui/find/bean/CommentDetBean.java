// Answer of /discoverComment/queryById: one comment.
package com.ixvera.BoRenBookSound.ui.find.bean;

/** A comment with its author and like state. */
public class CommentDetBean {

    private String avatar;
    private String nickname;
    private String content;
    private String createTime;
    /**
     * The author's user id; this bean carries no id of the comment itself.
     */
    private String userId;
    /**
     * The like count arrives as an int here, unlike the reply list, where it is text.
     */
    private int likeNumber;
    /**
     * The viewer's like state, kept as an int flag.
     */
    private int isLike;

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

    public String getUserId() {
        return userId;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public int getIsLike() {
        return isLike;
    }
}
