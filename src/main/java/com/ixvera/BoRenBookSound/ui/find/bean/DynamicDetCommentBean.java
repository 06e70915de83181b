// Answer of /discoverComment/list: one page of a post's comments.
package com.ixvera.BoRenBookSound.ui.find.bean;

import java.util.List;

/** A page of top-level comments on a post, with the post's comment total. */
public class DynamicDetCommentBean {

    /**
     * Only top-level comments; their replies sit in each item's childList rather than in this
     * list.
     */
    private List<RecordsDTO> records;
    /**
     * The server's comment total for the post, separate from records.size(), which counts only
     * this page.
     */
    private int total;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /** A top-level comment with its replies. */
    public static class RecordsDTO {

        private String id;
        private String userId;
        private String nickname;
        private String avatar;
        private String vLevelImg;
        private String content;
        private String createTime;
        /**
         * An int flag with no setter, so it stays as loaded; like every field here except the like
         * state, it is read-only.
         */
        private int isMine;
        private int isLike;
        private int likeNumber;
        private List<ChildListDTO> childList;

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

        public String getvLevelImg() {
            return vLevelImg;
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
         * On a comment, only isLike and likeNumber can be changed, so a like tap updates the held
         * item in place; the two are independent, so 4 likes become 5 only if likeNumber is set as
         * well.
         */
        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getLikeNumber() {
            return likeNumber;
        }

        public void setLikeNumber(int likeNumber) {
            this.likeNumber = likeNumber;
        }

        /**
         * The field has no initializer, so this returns null unless the comment arrived with
         * replies filled in.
         */
        public List<ChildListDTO> getChildList() {
            return childList;
        }

        /** A reply to a comment, addressed to toNickname. */
        public static class ChildListDTO {

            private String id;
            private String userId;
            private String nickname;
            private String avatar;
            private String toNickname;
            private String content;
            private String createTime;
            private int isMine;
            private int isLike;
            private int likeNumber;
            /** Set by the comment list: how many replies its comment has. */
            private String replyCounts;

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
             * The same in-place like change as on a top-level comment, for one reply; likeNumber
             * must be moved by its own setter.
             */
            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public int getLikeNumber() {
                return likeNumber;
            }

            public void setLikeNumber(int likeNumber) {
                this.likeNumber = likeNumber;
            }

            public String getReplyCounts() {
                return replyCounts;
            }

            /**
             * Held as text, unlike the int counts, so a caller that wants to add to it must parse
             * it first.
             */
            public void setReplyCounts(String replyCounts) {
                this.replyCounts = replyCounts;
            }
        }
    }
}
