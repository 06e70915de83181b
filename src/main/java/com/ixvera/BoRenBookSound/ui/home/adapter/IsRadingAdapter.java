/*
 * Binds one ReadTabBean per row of adapter_israding, showing the cover, name, finish percent,
 * clocked-in count out of total chapters, a reading-button label, a check-in label and an
 * exam-status label. The base adapter calls convert for each row it shows, and rows are reused, so
 * every branch below sets each label's text, colour or visibility. That way nothing from a
 * previously bound item carries over.
 */
package com.ixvera.BoRenBookSound.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.home.bean.ReadTabBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.ixvera.BoRenBookSound.utils.Utils;

public class IsRadingAdapter extends CommonQuickAdapter<ReadTabBean> {
    public IsRadingAdapter() {
        super(R.layout.adapter_israding);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadTabBean item) {
        ImageView img = helper.getView(R.id.img);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_rate = helper.getView(R.id.tv_rate);
        TextView tv_classCounts = helper.getView(R.id.tv_classCounts);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_MakeUpCard = helper.getView(R.id.tv_MakeUpCard);
        TextView tvReadStatus = helper.getView(R.id.tv_readStatus);

        ImageLoaderUtils.display(getContext(), img, item.getBooksPicture());
        tv_name.setText(item.getBooksName());
        tv_rate.setText(item.getFinishPercent());
        tv_classCounts.setText(item.getClockInNumber() + "/" + item.getTotalChapterNumber());
        // When Utils.isEmpty reports the book picture empty, getPicture is loaded into the same
        // ImageView. This second request is made after the first, so it is the image the row ends
        // up showing.
        if (Utils.isEmpty(item.getBooksPicture())) {
            ImageLoaderUtils.display(getContext(), img, item.getPicture());
        }

        // The percent with "%" stripped must equal "0" exactly: "0%" gives the start-reading
        // label, while "5%" or "0.0%" give continue-reading. getFinishPercent is dereferenced
        // here, so it must not be null.
        if (item.getFinishPercent().replace("%", "").equals("0")) {
            tvReadStatus.setText("开始阅读");
        } else {
            tvReadStatus.setText("继续阅读");
        }
        tvReadStatus.setVisibility(View.VISIBLE);
        // The constant is compared first, so a null or any value other than "1" takes the
        // not-checked-in branch. Both branches set text and colour together.
        if ("1".equals(item.getIsClockIn())) {
            tv_MakeUpCard.setText("已打卡");
            tv_MakeUpCard.setTextColor(0xFF59D5A6);
        } else {
            tv_MakeUpCard.setText("未打卡");
            tv_MakeUpCard.setTextColor(0xFFFF5B74);
        }
        //type 2 不显示考试状态
        if (item.getType() == 2) {
            // INVISIBLE keeps the label's space, so the row layout does not shift between items.
            // Exam codes outside "1" to "4", including null, also end up hidden.
            tv_status.setVisibility(View.INVISIBLE);
        } else {
            if ("1".equals(item.getBooksExamStatus())) {
                tv_status.setText("可复习");
                tv_status.setVisibility(View.VISIBLE);
            } else if ("2".equals(item.getBooksExamStatus())) {
                tv_status.setText("可考试");
                tv_status.setVisibility(View.VISIBLE);
            } else if ("3".equals(item.getBooksExamStatus())) {
                tv_status.setText("可补考");
                tv_status.setVisibility(View.VISIBLE);
            } else if ("4".equals(item.getBooksExamStatus())) {
                tv_status.setText("已考试");
                tv_status.setVisibility(View.VISIBLE);
            } else {
                tv_status.setVisibility(View.INVISIBLE);
            }
        }
    }
}
