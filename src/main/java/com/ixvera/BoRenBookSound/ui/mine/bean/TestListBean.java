// Answer of /evaluationResult/evaluationRecord: one page of a user's test results.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.util.List;

/** A page of test results. */
public class TestListBean {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /** A test result: type 1 a book's weekly test, otherwise a semester test. */
    public static class RecordsDTO {

        private int type;
        private String booksName;
        private String termName;
        private String score;
        private String points;
        private String createTime;

        public int getType() {
            return type;
        }

        public String getBooksName() {
            return booksName;
        }

        public String getTermName() {
            return termName;
        }

        public String getScore() {
            return score;
        }

        public String getPoints() {
            return points;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
