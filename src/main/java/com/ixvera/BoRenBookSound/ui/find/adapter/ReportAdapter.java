/*
 * Supplies the item_label_item row layout for a list of feedback types.
 */
package com.ixvera.BoRenBookSound.ui.find.adapter;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.FeedBackTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class ReportAdapter extends CommonQuickAdapter<FeedBackTypeBean> {

    public ReportAdapter() {
        super(R.layout.item_label_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackTypeBean item) {

    }
}
