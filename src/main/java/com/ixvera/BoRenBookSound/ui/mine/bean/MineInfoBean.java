// Answer of /user/queryUser: the signed-in user's profile and classes.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/** The user's profile, totals and classes; it travels in an Intent to the class list. */
public class MineInfoBean implements Serializable {

    /**
     * All fields are private with getters only, so values land here through field-level filling,
     * such as Java deserialization when the bean is read back from an Intent.
     */
    private String id;
    /**
     * type and isManager are numeric codes, while the totals further down are kept as text.
     */
    private int type;
    private int isManager;
    private String mobile;
    private String email;
    private String avatar;
    private String nickname;
    private String username;
    private String vLevelImg;
    /** "0" man, "1" woman. */
    private String sex;
    private String birthday;
    private String studentNumber;
    private String school;
    private String county;
    private String bureauOfEducation;
    /**
     * Day count, points and coins are Strings returned as stored, so they may be null or
     * non-numeric and are not summed here.
     */
    private String holdOnDays;
    private String totalPoints;
    private String totalCoin;
    /**
     * Each element type is Serializable so the list can go into the Intent with the bean; the list
     * itself may be null or empty when the answer has no classes.
     */
    private List<ClassMsgListDTO> classMsgList;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getIsManager() {
        return isManager;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }

    public String getvLevelImg() {
        return vLevelImg;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getStudentNumber() {
        return studentNumber;
    }

    public String getSchool() {
        return school;
    }

    public String getCounty() {
        return county;
    }

    public String getBureauOfEducation() {
        return bureauOfEducation;
    }

    public String getHoldOnDays() {
        return holdOnDays;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public String getTotalCoin() {
        return totalCoin;
    }

    public List<ClassMsgListDTO> getClassMsgList() {
        return classMsgList;
    }

    /** A class of the user (type "1" has a level page) and how many of its books are clocked in. */
    public static class ClassMsgListDTO implements Serializable {

        /**
         * Compared as text: the type "1" from the class comment is a String here, not an int like
         * the outer type.
         */
        private String type;
        private String classesId;
        private String classesName;
        /**
         * Clock-in progress kept as a pair, e.g. 3 of 10 books; no ratio is computed here, so a
         * zero total is left to the reader to handle.
         */
        private int clockBookNumber;
        private int totalBooksNumber;

        public String getType() {
            return type;
        }

        public String getClassesId() {
            return classesId;
        }

        public String getClassesName() {
            return classesName;
        }

        public int getClockBookNumber() {
            return clockBookNumber;
        }

        public int getTotalBooksNumber() {
            return totalBooksNumber;
        }
    }
}
