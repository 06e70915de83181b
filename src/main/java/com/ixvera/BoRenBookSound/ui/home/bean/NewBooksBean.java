// Answer of /home/newBooksList: one page of books (new, recommended, searched).
package com.ixvera.BoRenBookSound.ui.home.bean;

import java.util.List;

/** A page of books. */
public class NewBooksBean {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /** A book with its price in gold coins, sales and whether the user bought it (0 = no). */
    public static class RecordsDTO {

        private String id;
        /** Kind of book; "1" is a system (semester) book. */
        private String type;
        private String picture;
        private String bookName;
        private String title;
        private String price;
        private String originalPrice;
        private int sales;
        private int isBuy;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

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

        public int getIsBuy() {
            return isBuy;
        }
    }
}
