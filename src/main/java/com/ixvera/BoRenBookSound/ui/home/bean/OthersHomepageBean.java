// Answer of /discoverModel/queryUserMainPage: a user's home page.
package com.ixvera.BoRenBookSound.ui.home.bean;

/**
 * A user's profile and counts, all text since they go straight to TextViews, and whether the
 * signed-in user follows them.
 */
public class OthersHomepageBean {

    private String userId;
    private String avatar;
    private String vLevelImg;
    private String nickname;
    private String introduce;
    private String age;
    /** "0" man, otherwise woman. */
    private String sex;
    private String fansNumber;
    private String followNumber;
    private String likeAndCollectionNumber;
    private int isFollow;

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

    public String getIntroduce() {
        return introduce;
    }

    public String getAge() {
        return age;
    }

    public String getSex() {
        return sex;
    }

    public String getFansNumber() {
        return fansNumber;
    }

    public String getFollowNumber() {
        return followNumber;
    }

    public String getLikeAndCollectionNumber() {
        return likeAndCollectionNumber;
    }

    public int getIsFollow() {
        return isFollow;
    }
}
