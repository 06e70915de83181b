/*
 * Binds a search-result row for a NewBooksBean.RecordsDTO, showing a cover and name in every case.
 * Items of type "1" show a text line. All others show a sale block with the price, a
 * struck-through original price and the number of buyers.
 */
package com.ixvera.BoRenBookSound.ui.home.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.home.bean.NewBooksBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class SearchResultAdapter extends CommonQuickAdapter<NewBooksBean.RecordsDTO> {
    public SearchResultAdapter() {
        super(R.layout.adapter_searchresult);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewBooksBean.RecordsDTO item) {
        TextView tv_oldCoinsTag = helper.getView(R.id.tv_oldCoinsTag);
        TextView tv_oldCoins = helper.getView(R.id.tv_oldCoins);
        ImageView img_book = helper.getView(R.id.img_book);
        TextView tv_bookName = helper.getView(R.id.tv_bookName);
        TextView tv_coins = helper.getView(R.id.tv_coins);
        TextView tv_saleCounts = helper.getView(R.id.tv_saleCounts);
        TextView tv_comment = helper.getView(R.id.tv_comment);
        TextView tv_content = helper.getView(R.id.tv_content);
        LinearLayout lySale = helper.getView(R.id.lySale);

        // Both the original-price tag and its value are struck through on every bind, even when
        // the sale block is hidden. This way a reused row is already styled when it later shows a
        // sale item.
        tv_oldCoinsTag.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        tv_oldCoins.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

        ImageLoaderUtils.display(getContext(), img_book, item.getPicture());
        tv_bookName.setText(item.getBookName());
        // The type is compared as the string "1", so null or any other value takes the sale
        // branch.
        if("1".equals(item.getType())){
            tv_content.setText("" + item.getTitle());
            // The text branch only hides the sale block and leaves its old price texts in place.
            // They are filled in again whenever the row is bound to a sale item.
            lySale.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
        }else{
            lySale.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.GONE);
            tv_coins.setText(item.getPrice());
            tv_oldCoins.setText(item.getOriginalPrice());
            // Concatenating the sales value with a string builds the label, for example 12 gives
            // "12人已购买".
            tv_saleCounts.setText(item.getSales() + "人已购买");
        }
    }
}
