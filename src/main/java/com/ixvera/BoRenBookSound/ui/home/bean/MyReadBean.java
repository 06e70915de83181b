// Answer of /userBooks/finishList: one page of the books the user finished.
package com.ixvera.BoRenBookSound.ui.home.bean;

import java.util.List;

/** A page of finished books. */
public class MyReadBean {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /** A finished book; type tells the kind of book, as the book details screen wants it. */
    public static class RecordsDTO {

        private String id;
        private String type;
        private String picture;
        private String bookName;
        private String title;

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
    }
}
