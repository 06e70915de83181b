// Answer of /user/feedBack/queryFeedbackList: one page of the user's feedback.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.util.List;

/** A page of the user's feedback. */
public class FeedbackRecordBean {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /** A feedback entry and the answer to it. */
    public static class RecordsDTO {

        private String avatar;
        /** "1".."6", the feedback screen's types in order. */
        private String feedbackType;
        private String content;
        private String contactWay;
        private String createTime;
        /** Comma-separated image names. */
        private String imgUrl;
        private String handleContent;

        public String getAvatar() {
            return avatar;
        }

        public String getFeedbackType() {
            return feedbackType;
        }

        public String getContent() {
            return content;
        }

        public String getContactWay() {
            return contactWay;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getHandleContent() {
            return handleContent;
        }
    }
}
