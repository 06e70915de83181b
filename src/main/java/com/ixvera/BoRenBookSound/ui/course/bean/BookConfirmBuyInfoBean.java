// Answer of /schoolTerm/confirmBooksTerm: what buying one book costs.
package com.ixvera.BoRenBookSound.ui.course.bean;

/** A book's confirm-purchase sheet: the book, its price in gold coins and the buyer's balance. */
public class BookConfirmBuyInfoBean {

    private String picture;
    private String bookName;
    private String title;
    /** Prices and the balance are decimal text, so BigDecimal can compare them. */
    private String price;
    private String originalPrice;
    private int sales;
    private String tips;
    private String money;

    public String getPicture() {
        return picture;
    }

    public String getBookName() {
        return bookName;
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

    public int getSales() {
        return sales;
    }

    public String getTips() {
        return tips;
    }

    public String getMoney() {
        return money;
    }
}
