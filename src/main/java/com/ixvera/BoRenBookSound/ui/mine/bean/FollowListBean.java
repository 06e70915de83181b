// Answer of /discoverModel/queryFollowListPage: one page of the users a user follows.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.util.List;

/** A page of followed users. */
public class FollowListBean {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /** A followed user and whether the signed-in user follows them (1 = yes). */
    public static class RecordsDTO {

        private String userId;
        private String avatar;
        private String nickname;
        private String age;
        private String introduce;
        /** "0" man, otherwise woman. */
        private String sex;
        private int isFollow;

        public String getUserId() {
            return userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAge() {
            return age;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getSex() {
            return sex;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }
    }
}
