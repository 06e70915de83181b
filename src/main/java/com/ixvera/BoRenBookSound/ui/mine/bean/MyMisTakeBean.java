// Answer of /evaluationErrorSubject/myErrorList: one page of books the user got questions wrong in.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.util.List;

/** A page of books with wrong answers. */
public class MyMisTakeBean {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /** A book and how many of its questions the user got wrong. */
    public static class RecordsDTO {

        private String booksId;
        private String bookName;
        private String title;
        private String picture;
        private int errorNumber;

        public String getBooksId() {
            return booksId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public int getErrorNumber() {
            return errorNumber;
        }
    }
}
