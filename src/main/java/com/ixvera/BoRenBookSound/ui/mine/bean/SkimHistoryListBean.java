// Answer of /userBooksHistory/list: one page of the books the user browsed.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.util.List;

/** A page of browsed books. */
public class SkimHistoryListBean {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /** A browsed book with the user's progress in it. */
    public static class RecordsDTO {

        private String id;
        private String type;
        private String picture;
        private String bookName;
        private String title;
        private String finishPercent;
        private int clockInNumber;
        private int totalChapterNumber;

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

        public String getFinishPercent() {
            return finishPercent;
        }

        public int getClockInNumber() {
            return clockInNumber;
        }

        public int getTotalChapterNumber() {
            return totalChapterNumber;
        }
    }
}
