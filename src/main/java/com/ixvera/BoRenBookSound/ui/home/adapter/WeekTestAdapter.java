/*
 * Binds a weekly-test card with the cover, name, finish percent, clocked-in count out of the
 * total, a unit label chosen by type and an assessment button. Taps on that button are reported
 * through the child-click listener.
 */
package com.ixvera.BoRenBookSound.ui.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.home.bean.HomeWeekTestBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class WeekTestAdapter extends CommonQuickAdapter<HomeWeekTestBean> {
    public WeekTestAdapter() {
        super(R.layout.adapter_weektest);
        // Registering tv_startTest lets the screen tell a tap on the assessment button apart from
        // a tap on the card.
        addChildClickViewIds(R.id.tv_startTest);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWeekTestBean item) {
        ImageView img = helper.getView(R.id.img);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_rate = helper.getView(R.id.tv_rate);
        TextView tv_classCounts = helper.getView(R.id.tv_classCounts);
        TextView tv_startTest = helper.getView(R.id.tv_startTest);
        TextView tvEnd = helper.getView(R.id.tvEnd);

        ImageLoaderUtils.display(getContext(), img, item.getBooksPicture());
        tv_name.setText(item.getBooksName());
        tv_rate.setText("" + item.getFinishPercent());
        // The progress reads as clocked-in count over total, for example 3 and 10 give "3/10".
        tv_classCounts.setText(item.getClockInNumber() + "/" + item.getTotalChapterNumber());

        if (item.getType() == 1) {
            // Type 1 uses "节" as the unit label and every other type uses "本".
            tvEnd.setText("节");
        }else {
            tvEnd.setText("本");
        }
        //是否完成考试：1是
        if ("1".equals(item.getIsFinishExam())) {
            // The flag is compared as the string "1", so null or any other value shows the
            // not-assessed state. The spaces inside the text widen the label's background on both
            // sides.
            tv_startTest.setText("  已测评  ");
            tv_startTest.setBackgroundResource(R.drawable.shape_havetest);
        } else {
            tv_startTest.setText("  未测评  ");
            tv_startTest.setBackgroundResource(R.drawable.shape_weak_test_done);
        }
    }
}
