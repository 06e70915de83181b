// Answer of /noteMessage/notesList: one page of a chapter's notes.
package com.ixvera.BoRenBookSound.ui.home.bean;

import java.util.List;

/** A page of the notes readers left on a chapter. */
public class AllMessagesListBean {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /** A note with its author, pictures and like state. */
    public static class RecordsDTO {

        private String id;
        private String avatar;
        private String nickname;
        private String content;
        private String createTime;
        /** Comma-separated image names. */
        private String pictures;
        private int isLike;
        /** Count as text: the notes screen adds to it with Integer.valueOf. */
        private String likeNumber;

        public String getId() {
            return id;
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

        public String getPictures() {
            return pictures;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public String getLikeNumber() {
            return likeNumber;
        }

        public void setLikeNumber(String likeNumber) {
            this.likeNumber = likeNumber;
        }
    }
}
