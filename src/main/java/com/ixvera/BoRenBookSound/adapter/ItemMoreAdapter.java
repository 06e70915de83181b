/*
 * Quick adapter for a list of ItemMoreBean entries: in convert, each row shows the item's title
 * text and uses its icon value as a drawable resource id for the icon background.
 */
package com.ixvera.BoRenBookSound.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.model.ItemMoreBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class ItemMoreAdapter extends CommonQuickAdapter<ItemMoreBean> {

    public ItemMoreAdapter() {
        super(R.layout.layout_item_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemMoreBean item) {
        TextView tvTitle = helper.getView(R.id.iv_delete);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        tvTitle.setText(item.title);
        ivIcon.setBackgroundResource(item.icon);
    }
}
