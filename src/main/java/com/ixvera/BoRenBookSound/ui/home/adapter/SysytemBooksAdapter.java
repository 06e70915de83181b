/*
 * Draws a button label for each row of layout_system_books_items from the row's position alone;
 * the item's content is never read. Position 0 shows "已购买" and position 1 shows "去购买". Every later
 * position shows "暂未开放", each with its own text colour and bordered background.
 */
package com.ixvera.BoRenBookSound.ui.home.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SysytemBooksAdapter extends CommonQuickAdapter<Object> {

    public SysytemBooksAdapter() {
        super(R.layout.layout_system_books_items);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView tvContinue = helper.getView(R.id.tv_continue_reading);
        // The label depends only on the position the base adapter reports for this item, so
        // reordering the data changes which row shows which state.
        int position = getItemPosition(item);
        switch (position) {
            case 0: {
                tvContinue.setText("已购买");
                tvContinue.setTextColor(Color.parseColor("#FD893B"));
                tvContinue.setBackgroundResource(R.drawable.shape_fd893b_border_15radius);
            }
            break;

            case 1: {
                tvContinue.setText("去购买");
                tvContinue.setTextColor(Color.parseColor("#ffffff"));
                tvContinue.setBackgroundResource(R.drawable.shape_fd9e18_ff4500_15radius);

            }
            break;

            // The default case covers every position from 2 on and sets the grey text together
            // with its border, so reused rows lose the earlier styles.
            default: {
                tvContinue.setText("暂未开放");
                tvContinue.setTextColor(Color.parseColor("#999999"));
                tvContinue.setBackgroundResource(R.drawable.shape_999_border_15radius);
            }
        }
    }
}
