// One page of posts (the find feed, a user's posts, followed users' posts).
package com.ixvera.BoRenBookSound.ui.find.bean;

import java.util.List;

/** A page of posts. */
public class DynamicBean {

    /**
     * No setter is declared, so nothing in this class fills the list; getRecords hands out the
     * field itself, so changes made to its items are seen by every holder of that list.
     */
    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /** One post with its author, counts and the signed-in user's like, collect and follow state. */
    public static class RecordsDTO {

        private String id;
        private String userId;
        private String avatar;
        private String vLevelImg;
        private String nickname;
        private String auditTime;
        /**
         * An int flag, while isFollow below is a String, so each state field must be compared in
         * its own type.
         */
        private int isTop;
        private String content;
        private String booksName;
        private String chapterName;
        /** Comma-separated image names. */
        private String picture;
        /**
         * Like isCollection, an int flag for the signed-in user, so callers compare it with
         * numbers rather than with "0" or "1" text.
         */
        private int isLike;
        private int likeNumber;
        private int isCollection;
        private int collectionNumber;
        private int commentNumber;
        /** "0" not followed, "1" followed; empty where the feed shows no follow button. */
        private String isFollow;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getvLevelImg() {
            return vLevelImg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public int getIsTop() {
            return isTop;
        }

        public String getContent() {
            return content;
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

        public int getIsLike() {
            return isLike;
        }

        /**
         * Setters exist only for the like, collect, comment-count and follow fields, so a list can
         * change these on the held item after a tap without fetching the page again; every other
         * field stays as loaded.
         */
        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getLikeNumber() {
            return likeNumber;
        }

        /**
         * Independent of isLike: setting one does not touch the other, so a caller that flips the
         * like must move the count too, e.g. isLike 0 with 12 likes becomes 1 with 13.
         */
        public void setLikeNumber(int likeNumber) {
            this.likeNumber = likeNumber;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public int getCollectionNumber() {
            return collectionNumber;
        }

        /**
         * Kept apart from isCollection in the same way, so a collect tap needs both setters, e.g.
         * 0 and 5 become 1 and 6.
         */
        public void setCollectionNumber(int collectionNumber) {
            this.collectionNumber = collectionNumber;
        }

        public int getCommentNumber() {
            return commentNumber;
        }

        /**
         * Lets the shown comment count be changed on the held item without fetching the post
         * again.
         */
        public void setCommentNumber(int commentNumber) {
            this.commentNumber = commentNumber;
        }

        public String getIsFollow() {
            return isFollow;
        }

        /**
         * Takes text to match the field's "0"/"1"/empty scheme; DynamicDetBean keeps its follow
         * flag as an int, so a value copied between the two must be converted.
         */
        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }
    }
}
