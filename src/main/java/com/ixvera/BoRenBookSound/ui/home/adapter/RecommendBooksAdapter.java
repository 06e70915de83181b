/*
 * Renders a recommended-book card with the cover, title, current price, a struck-through original
 * price, a buyer count and a buy button. The buy button is shown only for books not yet bought.
 */
package com.ixvera.BoRenBookSound.ui.home.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.home.bean.NewBooksBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class RecommendBooksAdapter extends CommonQuickAdapter<NewBooksBean.RecordsDTO> {
    public RecommendBooksAdapter() {
        super(R.layout.layout_recommend_books_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewBooksBean.RecordsDTO item) {
        ImageView imgCover = helper.getView(R.id.iv_image);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOldPrice = helper.getView(R.id.tv_oldPrice);
        TextView tvCounts = helper.getView(R.id.tv_counts);
        TextView tvContinueReading = helper.getView(R.id.tv_continue_reading);
        ImageLoaderUtils.display(getContext(), imgCover, item.getPicture());
        tvTitle.setText(item.getBookName());
        tvPrice.setText(item.getPrice());
        // The original price gets a "￥" prefix here, while the current price above is shown
        // exactly as the bean supplies it.
        tvOldPrice.setText("￥"+item.getOriginalPrice());
        tvCounts.setText((item.getSales()+"")+"人已购买");
        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing
        // rather than adding to the existing flags. It is applied again on every bind.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        //购买状态：0未购买
        if(item.getIsBuy()==0){
            // Any non-zero purchase status takes the else branch. There the button is INVISIBLE,
            // so its space stays and the card layout does not move.
            tvContinueReading.setText("购买");
            tvContinueReading.setVisibility(View.VISIBLE);
        }else {
            tvContinueReading.setVisibility(View.INVISIBLE);
        }

    }
}
