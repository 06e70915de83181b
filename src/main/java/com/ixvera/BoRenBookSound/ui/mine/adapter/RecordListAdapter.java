/*
 * Shows one points-record row per entry, filling the name, time and score views from the record's
 * title, creation time and points.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.RecordListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

/**
 * @Describe 积分记录适配
 */
public class RecordListAdapter extends CommonQuickAdapter<RecordListBean.RecordsDTO> {
    public RecordListAdapter() {
        super(R.layout.layout_exam_record_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordListBean.RecordsDTO item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvScores = helper.getView(R.id.tv_scores);

        tvName.setText(item.getTitle());
        tvTime.setText(item.getCreateTime());
        // Points sit between a plus sign and a suffix, so a value of 5 renders as "+5积分".
        tvScores.setText("+"+ item.getPoints()+"积分");
    }
}
