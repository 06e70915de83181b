// The profile fields the profile screen sends to change the user's info.
package com.ixvera.BoRenBookSound.ui.mine.bean;

/** Editable profile fields, kept while the user edits and sent as the request's parameters. */
public class ChangeUserinfoParms {

    /**
     * Every field is a String that stays null until its setter runs, and each getter returns what
     * was last set, so an untouched field reads back as null.
     */
    private String nickname;
    private String sex;
    /**
     * Birthday is plain text; nothing here checks its format.
     */
    private String birthday;
    private String username;
    private String school;
    private String county;
    private String bureauOfEducation;
    /**
     * The avatar is held as a String, in whatever form the caller sets it.
     */
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    /**
     * Setters store the value as given, with no trimming or checks, so empty strings and null are
     * kept too.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getBureauOfEducation() {
        return bureauOfEducation;
    }

    public void setBureauOfEducation(String bureauOfEducation) {
        this.bureauOfEducation = bureauOfEducation;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
