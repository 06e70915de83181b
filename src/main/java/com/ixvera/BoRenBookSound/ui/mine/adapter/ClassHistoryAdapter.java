/*
 * Renders one card per past class: its name, head count, start time and the user's rank in that
 * class. Spacer views at the top and bottom are switched on only for the first and last rows of
 * the current data list.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.ClassHistoryBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class ClassHistoryAdapter extends CommonQuickAdapter<ClassHistoryBean> {
    public ClassHistoryAdapter() {
        super(R.layout.class_history_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassHistoryBean item) {
        TextView title = helper.getView(R.id.tv_title);
        TextView people = helper.getView(R.id.tv_number_people);
        TextView time = helper.getView(R.id.tv_time);
        TextView rank = helper.getView(R.id.tv_ranking);
        TextView test = helper.getView(R.id.tv_startTest);
        TextView view1 = helper.getView(R.id.view1);
        TextView view2 = helper.getView(R.id.view2);
        title.setText(item.getClassName());
        // Wraps each value in fixed labels, e.g. a head count of 30 becomes "人数:30人".
        people.setText("人数:" + item.getPeopleNumber() + "人");
        time.setText("开班时间:" + item.getStartTime());
        rank.setText("班级排名:第" + item.getMyRanking() + "名");

// 仅第一项显示顶部
        if (getItemPosition(item) == 0) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
        } else {
            // Both spacers are reset on every row, because a recycled holder may still show them
            // from an earlier first or last position.
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }

// 最后一项显示底部
        if (getItemPosition(item) == getData().size() - 1) {
            view2.setVisibility(View.VISIBLE);
        }

    }
}
