/*
 * Binds each home-page activity entry to a row showing its picture, loaded through
 * ImageLoaderUtils, and its activity name.
 */
package com.ixvera.BoRenBookSound.ui.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.home.bean.HomeTopsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

/**
 * 首页活动的
 */
public class HomeIndexAdapter extends CommonQuickAdapter<HomeTopsBean.ActivityConfigListDTO> {

    public HomeIndexAdapter() {
        super(R.layout.adapter_homeindex);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeTopsBean.ActivityConfigListDTO item) {

        ImageView img = holder.getView(R.id.img);
        TextView tv_name = holder.getView(R.id.tv_name);

        // The picture URL is passed straight to the loader without an empty check, unlike the
        // optional background in the semester rows.
        ImageLoaderUtils.display(getContext(), img, item.getPicture());

        tv_name.setText(item.getActivityName());

    }
}
