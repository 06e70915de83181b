// Answer of /discoverComment/queryByFirstIdPage: one page of a comment's replies.
package com.ixvera.BoRenBookSound.ui.find.bean;

import java.util.List;

/** A page of replies to one comment. */
public class CommentDetCommentListBean {

    private List<RecordsDTO> records;

    /**
     * Returns the list held by this bean, so changes a caller makes show up in this page.
     */
    public List<RecordsDTO> getRecords() {
        return records;
    }

    /** A reply, addressed to toNickname. */
    public static class RecordsDTO {

        /**
         * The reply's own id; userId below names its author.
         */
        private String id;
        private String userId;
        private String nickname;
        private String avatar;
        /**
         * The name of the user this reply answers, next to the author's nickname.
         */
        private String toNickname;
        private String content;
        private String createTime;
        /**
         * isMine and isLike are int flags, while likeNumber alone is text.
         */
        private int isMine;
        private int isLike;
        /** Count as text: the reply screen adds to it with Integer.valueOf. */
        private String likeNumber;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getToNickname() {
            return toNickname;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getIsMine() {
            return isMine;
        }

        public int getIsLike() {
            return isLike;
        }

        /**
         * Lets the screen mark a reply liked or unliked in place after the like request, without
         * reloading the page.
         */
        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public String getLikeNumber() {
            return likeNumber;
        }

        /**
         * Takes the new count as text: adding one to "3" stores "4".
         */
        public void setLikeNumber(String likeNumber) {
            this.likeNumber = likeNumber;
        }
    }
}
