// Answer of /userAccountBill/myCoinList: one page of gold coin changes.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.util.List;

/** A page of gold coin changes. */
public class MyGoldCoinsRecordListBean {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /** A change of the balance: sign "+" or "-" and the amount. */
    public static class RecordsDTO {

        private String title;
        private String sign;
        private String changeMoney;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getSign() {
            return sign;
        }

        public String getChangeMoney() {
            return changeMoney;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
