// Answer of /classes/classPointsList and totalPointsList: one page of a points ranking.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.util.List;

/** A page of a points ranking. */
public class ClassRankListBean {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /** A ranked user and their points (text, shown as is). */
    public static class RecordsDTO {

        private String userId;
        private String nickname;
        private String avatar;
        private String totalPoints;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTotalPoints() {
            return totalPoints;
        }
    }
}
