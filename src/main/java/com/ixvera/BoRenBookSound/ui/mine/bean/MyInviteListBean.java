// Answer of /user/myInviterList: the users the signed-in user invited.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.util.List;

/** Points earned by inviting, how many were invited, and who. */
public class MyInviteListBean {

    private String inviterTotalPoints;
    private String inviterPeopleNum;
    private List<MyInviterListVOSDTO> myInviterListVOS;

    public String getInviterTotalPoints() {
        return inviterTotalPoints;
    }

    public String getInviterPeopleNum() {
        return inviterPeopleNum;
    }

    public List<MyInviterListVOSDTO> getMyInviterListVOS() {
        return myInviterListVOS;
    }

    /** An invited user, with the masked mobile and the points it earned. */
    public static class MyInviterListVOSDTO {

        private String avatar;
        private String nickname;
        private String mobileEncrypt;
        private String createTime;
        private String points;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobileEncrypt() {
            return mobileEncrypt;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPoints() {
            return points;
        }
    }
}
