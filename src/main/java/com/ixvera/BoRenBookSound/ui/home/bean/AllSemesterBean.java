// One item of /schoolTerm/termList: a semester on offer.
package com.ixvera.BoRenBookSound.ui.home.bean;

/**
 * A semester with its price, sign-ups, open status (0 not open, 1 open) and whether the user bought
 * it.
 */
public class AllSemesterBean {

    private String id;
    private String termName;
    private String termPicture;
    private String backgroundPicture;
    private String title;
    private String price;
    private String originalPrice;
    private int signUpNumbers;
    private int status;
    private int isBuy;
    /** "0" or "1": the user's class state in this semester. */
    private String classesStatus;
    private String startTime;
    private String classesStartTime;

    public String getId() {
        return id;
    }

    public String getTermName() {
        return termName;
    }

    public String getTermPicture() {
        return termPicture;
    }

    public String getBackgroundPicture() {
        return backgroundPicture;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public int getSignUpNumbers() {
        return signUpNumbers;
    }

    public int getStatus() {
        return status;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public String getClassesStatus() {
        return classesStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getClassesStartTime() {
        return classesStartTime;
    }
}
