// Answer of /message/listByType: one page of messages of one type.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/** A page of messages. */
public class TypeMessageListBean {

    /**
     * getRecords returns this same list object rather than a copy, so changes a caller makes to it
     * are seen by every later caller; it is null until something sets it.
     */
    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /** A message; it travels in an Intent to the message details. */
    public static class RecordsDTO implements Serializable {

        /**
         * Every field is a String, so the whole record can be written out as a Serializable Intent
         * extra; a new field of a type that isn't Serializable would make that fail at run time
         * unless it is marked transient.
         */
        private String title;
        private String createTime;
        /** HTML. */
        private String content;
        private String briefIntroduction;
        private String picture;
        private String avatar;
        private String nickname;
        private String fansId;
        private String discoverModelId;
        private String discoverContent;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * The markup is returned exactly as it was stored: turning it into text or a page is left
         * to the caller.
         */
        public String getContent() {
            return content;
        }

        public String getBriefIntroduction() {
            return briefIntroduction;
        }

        public String getPicture() {
            return picture;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFansId() {
            return fansId;
        }

        public String getDiscoverModelId() {
            return discoverModelId;
        }

        public String getDiscoverContent() {
            return discoverContent;
        }
    }
}
