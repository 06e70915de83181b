/*
 * Shows a grid of picked media followed by an "add" cell until the selection limit is reached.
 * Paths containing "http" are loaded directly. Local picks choose between the cropped, compressed
 * or original path, show a duration badge for video and audio, and use a placeholder for audio.
 * Taps on the add cell and on pictures go to the listener passed to the constructor. Delete-icon
 * taps, item clicks and long clicks go to optional listeners set later. setList replaces the
 * backing list; delete and remove shrink it, and only delete notifies the view.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.listener.OnItemClickListener;
import com.ixvera.BoRenBookSound.listener.OnItemLongClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * Log tag used when printing the paths of each local media item.
     */
    public static final String TAG = "PictureSelector";
    /**
     * View type returned for the trailing add cell; TYPE_PICTURE marks a media cell.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    /**
     * Media shown in the grid. setList stores the caller's list reference, so delete and remove
     * change that same list.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Selection limit: while the list is shorter than this, one extra add cell is shown.
     */
    private int selectMax = 9;
    private int type;
    private onAddPicClickListener mOnAddPicClickListener;
    private com.ixvera.BoRenBookSound.listener.OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    private OnIvDelClick mOnIvDelClick;

    /**
     * mOnAddPicClickListener must be non-null, since both the add cell and picture taps call it
     * without a check.
     */
    public GridImageAdapter(Context context, int type, onAddPicClickListener mOnAddPicClickListener) {
        this.type = type;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Does nothing for NO_POSITION or an index at or past the size. Example: with 4 items,
     * delete(1) leaves 3. It notifies the removal at 1 and then a change over the items from 1
     * onward.
     */
    public void delete(int viewHolderPosition) {
        try {
            if (viewHolderPosition != RecyclerView.NO_POSITION && list.size() > viewHolderPosition) {
                list.remove(viewHolderPosition);
                notifyItemRemoved(viewHolderPosition);
                // The range change rebinds the rows after the removed one, so the positions
                // captured in their click lambdas are refreshed.
                notifyItemRangeChanged(viewHolderPosition, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * Never returns null; a null list yields a new empty list that is not linked to the adapter.
     */
    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }
    /**
     * Ignores a position at or past the size. Unlike delete, it sends no notification, so the
     * caller has to refresh the view.
     */
    public void remove(int pos){
        if(list!=null&&pos<list.size()) {
            list.remove(pos);
        }
    }

    @Override
    public int getItemCount() {
        Log.e("dbg","getItemCount--"+list.size());
        // Example with selectMax 9: 3 items give 4 cells (the last is the add cell), and 9 items
        // give exactly 9 cells.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The add cell is the position right after the last media item, so an empty list makes
     * position 0 the add cell. When the list is full, getItemCount never reaches that position.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        Log.e("dbg","position--"+position);
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.add_image);
            // The add cell shows the add icon and hides the delete icon with INVISIBLE, so the
            // cell keeps its layout space.
            holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            holder.mIvDel.setVisibility(View.INVISIBLE);

        } else {
            Log.e("dbg","1111");
            // The picture tap and the delete tap below report the position captured at bind time.
            // The item click listeners further down read the adapter position when the click
            // happens.
            holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onPicClick(position));
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(v -> {
                if (mOnIvDelClick != null) {
                    mOnIvDelClick.onIvDelClick(v, position);
                }
            });
            LocalMedia media = list.get(position);

            // A null media item or an empty path returns early with the tap listeners already set
            // but no image loaded.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            Log.e("dbg","media--"+media.getPath().contains("http"));
            Log.e("dbg","path--"+media.getPath());
            // Any path containing "http" counts as remote. The duration badge is hidden, item
            // click and long-click listeners are cleared, and Glide loads the path as is.
            if (media.getPath().contains("http")) {
                holder.tvDuration.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
                holder.itemView.setOnLongClickListener(null);
                Glide.with(holder.itemView.getContext())
                        .load(media.getPath())
                        .centerCrop()
                        .placeholder(R.mipmap.ic_default_wide)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.mImg);
                return;
            }
            String path;
            int chooseModel = media.getChooseModel();
            // Path choice: crop-only uses the crop path, and any compressed media uses the
            // compress path even if it was cropped. Otherwise the original path is used. Example:
            // isCut true and isCompressed true give the compress path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // The following lines only log; the compressed size is printed in whole kilobytes from
            // the compress-path file length.
            Log.i(TAG, "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // The badge is visible for video MIME types. The audio branch below forces it visible
            // and swaps the icon; non-audio media get the video icon even when the badge is
            // hidden.
            holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // A content-scheme path is passed to Glide as a Uri only for an unedited original;
                // cropped or compressed paths are loaded as strings.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.mipmap.ic_default_wide)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.mImg);
            }

            // Item listeners are set only when registered. They read getAdapterPosition at click
            // time, so they report the current row after earlier deletions shifted it.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                    return true;
                });
            }
        }
    }

    /**
     * Holds the image, delete icon and duration views found in the gv_filter_image layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            mIvDel = (ImageView) view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

    /**
     * 设置Item增加图片的点击监听
     */
    public interface onAddPicClickListener {
        /**
         * Called from the add cell shown while the list is below selectMax.
         */
        void onAddPicClick();

        /**
         * Receives the position captured when the media cell was bound.
         */
        void onPicClick(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    public void setOnIvDelClick(OnIvDelClick onIvDelClick) {
        mOnIvDelClick = onIvDelClick;
    }

    /**
     * Called with the bind-time position when a media cell's delete icon is tapped; the adapter
     * removes nothing by itself on this tap.
     */
    public interface OnIvDelClick {
        void onIvDelClick(View view, int pos);
    }
}
