/*
 * Fills a score-history row with a title, a points figure and a time, and swaps in a fixed label
 * for one specific record title.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.ScoreListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class ScoresListAdapter extends CommonQuickAdapter<ScoreListBean.RecordsDTO> {
    public ScoresListAdapter() {
        super(R.layout.layout_scores_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreListBean.RecordsDTO item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvScores = helper.getView(R.id.tv_scores);
        TextView tvTime = helper.getView(R.id.tv_time);
        // equals is called on getTitle(), so the title must be non-null; a matching title gets a
        // fixed label, any other uses getRecordTitle().
        if (item.getTitle().equals("荣获个人荣誉")){
            tvTitle.setText("荣获学期毕业证书");
        }else {
            tvTitle.setText(item.getRecordTitle());
        }

        // Zero decimals are stripped textually, ".00" first so "10.00" becomes "10" rather than
        // "100", then ".0" so "7.0" becomes "7".
        tvScores.setText("+" + item.getPoints().replace(".00","").replace(".0","") + "积分");

        tvTime.setText(item.getCreateTime());
    }
}
