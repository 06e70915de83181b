// Answer of /userPointsRecord/userPointslist: one page of a user's points records.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.util.List;

/** A page of points records. */
public class RecordListBean {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /** Points earned and what for. */
    public static class RecordsDTO {

        private String title;
        private String createTime;
        private String points;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPoints() {
            return points;
        }
    }
}
