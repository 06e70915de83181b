/*
 * Loads each image URL string into the row's rounded image view through the shared image loader,
 * together with the launcher icon resource. FeedbackRecordAdapter uses it for its image grid.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import com.ixvera.BoRenBookSound.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class ImageAdapter extends CommonQuickAdapter<String> {

    public ImageAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundedImageView rivImg = helper.getView(R.id.riv_img);
        ImageLoaderUtils.display(getContext(),rivImg,item, R.mipmap.ic_launcher);
    }
}
