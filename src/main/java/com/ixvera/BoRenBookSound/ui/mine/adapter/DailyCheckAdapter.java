/*
 * Shows each readable book as a cover image with its name under it, loading the image through the
 * shared Glide-based loader.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.home.bean.ReadTabBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class DailyCheckAdapter extends CommonQuickAdapter<ReadTabBean> {
    public DailyCheckAdapter() {
        super(R.layout.layout_daily_check_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadTabBean item) {
        ImageView ivPic = helper.getView(R.id.img_pic);
        TextView tvName = helper.getView(R.id.tv_name);
        // Loads the picture URL asynchronously into the cover view, which may arrive after the
        // name text is set.
        ImageLoaderUtils.display(getContext(), ivPic, item.getPicture());
        tvName.setText(item.getBooksName());
    }
}
