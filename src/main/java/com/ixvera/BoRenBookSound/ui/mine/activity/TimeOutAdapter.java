/*
 * Binds each TimeOutBean to a row of the adapter_timeout layout, showing its title and a check
 * image that reflects whether the item is chosen.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.TimeOutBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class TimeOutAdapter extends CommonQuickAdapter<TimeOutBean> {

    public TimeOutAdapter() {
        super(R.layout.adapter_timeout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeOutBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        ImageView iv_check = helper.getView(R.id.iv_check);
        tv_title.setText(item.getTitle());
        // Both branches set the background, so a recycled row never keeps the previous item's
        // check state.
        if (item.getChose())
            iv_check.setBackgroundResource(R.mipmap.ic_green_check);
        else
            iv_check.setBackgroundResource(R.mipmap.img_circle_unchose);
    }

}
