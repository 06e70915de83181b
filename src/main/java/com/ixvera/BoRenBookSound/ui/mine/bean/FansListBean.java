// Answer of /discoverModel/queryFansListPage: one page of a user's fans.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.util.List;

/** A page of a user's fans. */
public class FansListBean {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /** A fan and whether the signed-in user follows them back (1 = yes). */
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
