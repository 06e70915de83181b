// Answer of /books/queryReviewById: a book's review page.
package com.ixvera.BoRenBookSound.ui.home.bean;

/** A book's review: a guide picture and HTML content. */
public class ReviewBean {

    private String reviewPicture;
    private String reviewContent;

    public String getReviewPicture() {
        return reviewPicture;
    }

    public String getReviewContent() {
        return reviewContent;
    }
}
