/*
 * Serializable holder for one exam result. Every field, counts and score included, is a String, so
 * callers must parse any numbers themselves; nothing is validated.
 */
package com.ixvera.BoRenBookSound.ui.home.bean;

import java.io.Serializable;

public class TestResultBean implements Serializable {

    private String imgPath;
    /**
     * A String flag; this class checks no values for it.
     */
    private String isMakeupExam;
    private String errorNumber;
    private String points;
    private String rightNumber;
    private String score;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getIsMakeupExam() {
        return isMakeupExam;
    }

    public void setIsMakeupExam(String isMakeupExam) {
        this.isMakeupExam = isMakeupExam;
    }

    public String getErrorNumber() {
        return errorNumber;
    }

    public void setErrorNumber(String errorNumber) {
        this.errorNumber = errorNumber;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getRightNumber() {
        return rightNumber;
    }

    public void setRightNumber(String rightNumber) {
        this.rightNumber = rightNumber;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
