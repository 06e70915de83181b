// Answer of /userPointsRecord/myPointsRecordList: one page of a user's points history.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.util.List;

/** A page of points history. */
public class ScoreListBean {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /** Points earned; a row titled "荣获个人荣誉" shows a fixed label, any other its recordTitle. */
    public static class RecordsDTO {

        private String title;
        private String recordTitle;
        /** Decimal text such as "5.00". */
        private String points;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getRecordTitle() {
            return recordTitle;
        }

        public String getPoints() {
            return points;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
