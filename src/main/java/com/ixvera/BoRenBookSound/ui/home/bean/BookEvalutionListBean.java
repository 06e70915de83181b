// Answer of /noteMessage/evaluateList: one page of a book's reviews.
package com.ixvera.BoRenBookSound.ui.home.bean;

import java.util.List;

/** A page of reviews of a book. */
public class BookEvalutionListBean {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /** A review; isTop "1" pins it. */
    public static class RecordsDTO {

        private String userId;
        private String avatar;
        private String nickname;
        private String createTime;
        private String content;
        private String isTop;

        public String getUserId() {
            return userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getIsTop() {
            return isTop;
        }
    }
}
