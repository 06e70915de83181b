/*
 * Renders feedback-type labels as chips that look selected or unselected from each item's check
 * flag. The flag is read on every bind, so toggling it and refreshing the adapter is what changes
 * a chip's look.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.FeedBackTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class FeedbackAdapter extends CommonQuickAdapter<FeedBackTypeBean> {

    public FeedbackAdapter() {
        super(R.layout.item_label_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackTypeBean item) {
        final TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(item.getTitle());
        // A checked item gets the theme background with white text; an unchecked one gets the grey
        // outline with grey text.
        if (item.getCheck()) {
            tvContent.setBackgroundResource(R.drawable.shape_login_theme);
            tvContent.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tvContent.setBackgroundResource(R.drawable.shape_707070_boder_12radius);
            tvContent.setTextColor(Color.parseColor("#999999"));
        }
    }


}
