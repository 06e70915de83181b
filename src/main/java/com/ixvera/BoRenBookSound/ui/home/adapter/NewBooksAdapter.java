/*
 * Fills one row of adapter_newbooks from a NewBooksBean.RecordsDTO with the cover image, book
 * name, price and sales count.
 */
package com.ixvera.BoRenBookSound.ui.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.home.bean.NewBooksBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class NewBooksAdapter extends CommonQuickAdapter<NewBooksBean.RecordsDTO> {
    public NewBooksAdapter() {
        super(R.layout.adapter_newbooks);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewBooksBean.RecordsDTO item) {
        ImageView img_pic = helper.getView(R.id.img_pic);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_counts = helper.getView(R.id.tv_counts);

        ImageLoaderUtils.display(getContext(), img_pic, item.getPicture());
        tv_name.setText(item.getBookName());
        tv_price.setText(item.getPrice());
        // Concatenating with an empty string turns the sales value into text, so setText gets a
        // CharSequence. An int passed directly would be looked up by TextView as a string resource
        // id.
        tv_counts.setText(item.getSales()+"");

    }
}
