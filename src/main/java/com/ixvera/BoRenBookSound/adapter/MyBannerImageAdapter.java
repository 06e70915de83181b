/*
 * Banner adapter that turns each BannerListDTO into a full-size, center-cropped ImageView and
 * loads the entry's image URL into it through ImageLoaderUtils. Holders contain only the image
 * view, so the item view is built in code instead of inflated from a layout.
 */
package com.ixvera.BoRenBookSound.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.ui.home.bean.HomeTopsBean;
import com.example.framwork.glide.ImageLoaderUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MyBannerImageAdapter extends BannerAdapter<HomeTopsBean.BannerListDTO, MyBannerImageAdapter.BannerViewHolder> {

    public Context context;
    public MyBannerImageAdapter(Context context, List<HomeTopsBean.BannerListDTO> datas) {
        super(datas);
        this.context = context;

    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeTopsBean.BannerListDTO dates, int position, int size) {
        // Loading uses the context passed to the constructor, not the holder's own view context.
        ImageLoaderUtils.display(context, holder.imageView, dates.getImgUrl());
    }


    /**
     * The holder keeps the ImageView it was built with, which is also its root item view.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }
}
