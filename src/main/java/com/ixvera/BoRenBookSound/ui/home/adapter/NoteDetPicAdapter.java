/*
 * Each item is a string that is passed unchanged to ImageLoaderUtils.display for the single image
 * view of adapter_notedetpic, giving one picture per row.
 */
package com.ixvera.BoRenBookSound.ui.home.adapter;

import android.widget.ImageView;

import com.ixvera.BoRenBookSound.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class NoteDetPicAdapter extends CommonQuickAdapter<String> {
    public NoteDetPicAdapter() {
        super(R.layout.adapter_notedetpic);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imgPic = helper.findView(R.id.imgPic);
        ImageLoaderUtils.display(getContext(),imgPic,item);
    }
}
