// Answer of /schoolTerm/confirmOrderTerm: what buying one semester costs.
package com.ixvera.BoRenBookSound.ui.course.bean;

/**
 * A semester's confirm-purchase sheet: the semester, its price in gold coins and the buyer's
 * balance.
 */
public class TermConfirmBuyInfoBean {

    private String insidePicture;
    private String termName;
    private String title;
    /** Prices and the balance are decimal text, so BigDecimal can compare them. */
    private String price;
    private String originalPrice;
    private int signUpNumbers;
    private String tips;
    private String money;

    public String getInsidePicture() {
        return insidePicture;
    }

    public String getTermName() {
        return termName;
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

    public String getTips() {
        return tips;
    }

    public String getMoney() {
        return money;
    }
}
