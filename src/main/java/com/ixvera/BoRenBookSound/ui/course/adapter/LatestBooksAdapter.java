/*
 * Binds one row of the newest-books list: cover image, title, price, struck-through original
 * price, sales count, and a purchase button that appears only while isBuy is 0.
 */
package com.ixvera.BoRenBookSound.ui.course.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.home.bean.NewBooksBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class LatestBooksAdapter extends CommonQuickAdapter<NewBooksBean.RecordsDTO> {

    public LatestBooksAdapter() {
        super(R.layout.layout_lates_books_item);
    }



    @Override
    protected void convert(BaseViewHolder helper, NewBooksBean.RecordsDTO item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_oldPrice = helper.getView(R.id.tv_oldPrice);
        TextView tv_counts = helper.getView(R.id.tv_counts);
        TextView tv_continue_reading = helper.getView(R.id.tv_continue_reading);

        ImageLoaderUtils.display(getContext(), iv_image, item.getPicture());
        tv_title.setText(item.getBookName());
        tv_price.setText(item.getPrice());
        // The original price gets a yuan-sign prefix, so "99" becomes "￥99". The current price is
        // shown exactly as delivered.
        tv_oldPrice.setText("￥"+item.getOriginalPrice());
        tv_counts.setText(item.getSales() + "人已购买");
        //中间横线
        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
        if(item.getIsBuy()==0){
            tv_continue_reading.setText("立即购买");
            tv_continue_reading.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the button's space, so rows for bought and unbought
            // books lay out alike.
            tv_continue_reading.setVisibility(View.INVISIBLE);
        }
    }
}
