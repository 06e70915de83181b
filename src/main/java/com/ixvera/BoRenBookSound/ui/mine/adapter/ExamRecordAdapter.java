/*
 * Renders one exam-score history row: a title built from the exam kind, the book or term name and
 * the score, then the record time and the points earned.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.TestListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class ExamRecordAdapter extends CommonQuickAdapter<TestListBean.RecordsDTO> {
    public ExamRecordAdapter() {
        super(R.layout.layout_exam_record_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestListBean.RecordsDTO item) {
        TextView title = helper.getView(R.id.tv_name);
        TextView time = helper.getView(R.id.tv_time);
        TextView scores = helper.getView(R.id.tv_scores);
        // A type of 1 means a book's Sunday exam, titled by book name. Any other type is treated
        // as a term exam, titled by term name. Example: book X with score 90 shows "《X》周日考试得分
        // 90分".
        if (item.getType() == 1) {
            title.setText("《" + item.getBooksName() + "》" + "周日考试得分  " + item.getScore() + "分");
        } else {
            title.setText("《" + item.getTermName() + "》" + "学期考试得分  " + item.getScore() + "分");
        }
        time.setText(item.getCreateTime());
        // Points always get a "+" prefix, e.g. 5 becomes "+5积分".
        scores.setText("+" + item.getPoints() + "积分");
    }
}
