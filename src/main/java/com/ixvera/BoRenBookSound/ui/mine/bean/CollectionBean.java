// Answer of /userCollectionBooks/list: one page of the chapters the user collected.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.util.List;

/** A page of collected chapters. */
public class CollectionBean {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /** A collected chapter; sort is its 1-based place in the book. */
    public static class RecordsDTO {

        private String id;
        private String chapterId;
        private int sort;
        private String type;
        private String booksName;
        private String booksPicture;
        private String chapterName;

        public String getId() {
            return id;
        }

        public String getChapterId() {
            return chapterId;
        }

        public int getSort() {
            return sort;
        }

        public String getType() {
            return type;
        }

        public String getBooksName() {
            return booksName;
        }

        public String getBooksPicture() {
            return booksPicture;
        }

        public String getChapterName() {
            return chapterName;
        }
    }
}
