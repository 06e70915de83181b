/*
 * Binds one message row: avatar, nickname, content, time, like count and a heart icon chosen by
 * isLike, plus a nested three-column grid of pictures. The comma-separated pictures field is split
 * into image names for the nested NoteDetPicAdapter. The same names, prefixed with a media host,
 * form the list that Goto.previewImageActivity opens when a picture is tapped.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.home.adapter.NoteDetPicAdapter;
import com.ixvera.BoRenBookSound.ui.home.bean.AllMessagesListBean;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AllMessagesAdapter extends CommonQuickAdapter<AllMessagesListBean.RecordsDTO> {

    public AllMessagesAdapter() {
        super(R.layout.layout_all_messages_item);

        // Taps on ly are delivered to the host through the adapter's child-click listener, not the
        // item-click listener.
        addChildClickViewIds(R.id.ly);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllMessagesListBean.RecordsDTO item) {
        ImageView riv_header = helper.getView(R.id.riv_header);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView dtv_like = helper.getView(R.id.dtv_like);
        ImageView img_heart = helper.getView(R.id.img_heart);
        RecyclerView rvImg = helper.getView(R.id.rvImg);
        ConstraintLayout ly = helper.getView(R.id.ly_foot);


        ImageLoaderUtils.display(getContext(), riv_header, item.getAvatar());
        tv_name.setText(item.getNickname());
        tv_content.setText(item.getContent());
        tv_time.setText(item.getCreateTime());
        dtv_like.setText(item.getLikeNumber() + "");
        // Any isLike value other than 0 shows the filled heart.
        if (item.getIsLike() == 0){
            img_heart.setBackgroundResource(R.mipmap.ic_hollow_heart);
        }else {
            img_heart.setBackgroundResource(R.mipmap.ic_read_heart);
        }
        // A new inner adapter and layout manager are created on every bind, so the grid's contents
        // come only from the current item.
        NoteDetPicAdapter noteDetPicAdapter = new NoteDetPicAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // The decoration stays on the recycled RecyclerView, so it is added only once; adding it
        // on each bind would stack the spacing.
        int itemDecorationCount = rvImg.getItemDecorationCount();
        if (itemDecorationCount == 0) {
            rvImg.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        }
        // Touches on the picture grid are passed to the ly_foot layout, and its result is returned
        // as the handled flag.
        rvImg.setOnTouchListener((v, event) -> {
            return ly.onTouchEvent(event);
        });
        rvImg.setLayoutManager(gridLayoutManager);
        rvImg.setAdapter(noteDetPicAdapter);

        List<String> strings = new ArrayList<>();
        if(!Utils.isEmpty(item.getPictures())){
            // split drops trailing empty parts, so a value of only commas yields no names and
            // hides the grid, while "a.jpg,b.jpg" yields two names.
            String[] split = item.getPictures().split(",");
            for (int i = 0; i < split.length; i++) {
                strings.add(split[i]);
            }
            if (strings.size() >0)
            {
                noteDetPicAdapter.addNewData(strings);
                rvImg. setVisibility(View.VISIBLE);
            }else {
                rvImg. setVisibility(View.GONE);
            }
        }
        List<String> thumb = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            // Preview URLs keep the grid's order, so the tapped position picks the matching full
            // image.
            thumb.add("https://media.app-storage.example/" + strings.get(i));
        }
        noteDetPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // thumb is built as an ArrayList, so the cast holds, and the click position
                // indexes into it directly.
                Goto.previewImageActivity(getContext(),(ArrayList<String>) thumb,position);
            }
        });

    }
}
