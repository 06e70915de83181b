// One item of /schoolTerm/myTermList: a semester the user bought.
package com.ixvera.BoRenBookSound.ui.mine.bean;

/** A semester on the user's shelf. */
public class SystemBooksBean {

    /**
     * No constructor or setters are declared, so each field keeps its Java default (null or 0)
     * unless something outside sets the private fields directly, for example by reflection.
     */
    private String id;
    private String termName;
    private String termPicture;
    private String backgroundPicture;
    private String title;
    private int signUpNumbers;
    /**
     * startTime stays plain text: nothing here parses or checks its format, so any date handling
     * is up to the caller.
     */
    private String startTime;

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

    public int getSignUpNumbers() {
        return signUpNumbers;
    }

    public String getStartTime() {
        return startTime;
    }
}
