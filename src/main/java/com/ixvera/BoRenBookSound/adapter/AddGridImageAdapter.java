/*
 * Grid adapter for picking photos: every photo path in the list gets a cell, plus one trailing
 * cell that holds the add button, so the item count is always photos.size() + 1. Images load
 * through Glide with center crop. Taps on add, remove or a photo are forwarded to an optional
 * OnPhotoItemClickListener, and the adapter itself never modifies the list.
 */
package com.ixvera.BoRenBookSound.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AddGridImageAdapter extends RecyclerView.Adapter<AddGridImageAdapter.MyViewHolder> {

    private static final int ITEM_TYPE_NORMAL = 1;
    private static final int ITEM_TYPE_ADD = 2;
    private Context context;
    private List<String> photos;
    private int add_bg;
    /**
     * Upper bound on photos; the constructor falls back to 9 when given zero or a negative value.
     */
    private int MAX_ITEM = 9;

    public AddGridImageAdapter(Context context, List<String> photos, int max_item, int background) {
        this.context = context;
        this.photos = photos;
        add_bg = background;
        if (max_item <= 0) {
            MAX_ITEM = 9;
        } else {
            this.MAX_ITEM = max_item;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_add_jiu_image, null);
        return new MyViewHolder(v);
    }

    OnPhotoItemClickListener onPotoItemClickListener;

    public void setOnPhotoItemClickListener(OnPhotoItemClickListener onPotoItemClickListener) {
        this.onPotoItemClickListener = onPotoItemClickListener;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.mIvAdd.setBackgroundResource(add_bg);
        // For photo cells the branch below sets the remove icon visible again, so when full the
        // visible effect is on the trailing cell: with MAX_ITEM 9 and 9 photos, item 9 has add,
        // remove and photo all hidden.
        if (photos.size() >= MAX_ITEM) {//达到最大数量时隐藏添加和删除按钮
            holder.mIvAdd.setVisibility(View.GONE);
            holder.mIvRemove.setVisibility(View.GONE);
        } else {
            holder.mIvPhoto.setVisibility(View.VISIBLE);
            holder.mIvRemove.setVisibility(View.VISIBLE);
            holder.mIvAdd.setVisibility(View.VISIBLE);
        }


        // Together with the block above, each bind sets the visibility of all three images, which
        // recycled holders need since they keep whatever the previous bind left.
        if (getItemViewType(position) == ITEM_TYPE_ADD) {
            holder.mIvRemove.setVisibility(View.GONE);
            holder.mIvPhoto.setVisibility(View.GONE);
        } else {
            holder.mIvRemove.setVisibility(View.VISIBLE);
            holder.mIvAdd.setVisibility(View.GONE);
            holder.mIvPhoto.setVisibility(View.VISIBLE);
            //加载照片
            Glide.with(context)
                    .load(photos.get(position))
                    .apply(new RequestOptions().centerCrop())
                    .into(holder.mIvPhoto);
        }

        holder.mIvAdd.setOnClickListener(view -> {
            if (onPotoItemClickListener != null) {
                onPotoItemClickListener.onItemAddClick();
            }
        });

        // The callback receives the position captured at bind time; the listener field is read at
        // click time, so one set after binding still applies.
        holder.mIvRemove.setOnClickListener(view -> {
            if (onPotoItemClickListener != null) {
                onPotoItemClickListener.onItemRemoveClick(position);
            }
        });

        holder.mIvPhoto.setOnClickListener(view -> {
            if (onPotoItemClickListener != null) {
                onPotoItemClickListener.onItemClick(position);
            }
        });


    }


    @Override
    public int getItemViewType(int position) {
        //最后一个下标渲染为新增按钮
        //其他下标都默认为正常渲染
        if (position == getItemCount() - 1) {
            return ITEM_TYPE_ADD;
        } else {
            return ITEM_TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        return photos.size() + 1;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvAdd;
        public ImageView mIvPhoto;
        public ImageView mIvRemove;

        public MyViewHolder(View view) {
            super(view);
            mIvAdd = (ImageView) view.findViewById(R.id.iv_add);
            mIvPhoto = (ImageView) view.findViewById(R.id.iv_photo);
            mIvRemove = (ImageView) view.findViewById(R.id.iv_del);
        }
    }

    /**
     * 添加、删除、点击图片的回调
     */
    public interface OnPhotoItemClickListener {

        void onItemAddClick();

        void onItemRemoveClick(int position);

        void onItemClick(int position);
    }


}
