/*
 * Inflates the images item layout for items of any type; convert binds nothing, so every row shows
 * only the layout's static content.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import com.ixvera.BoRenBookSound.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class ImagesAdapter extends CommonQuickAdapter<Object> {

    public ImagesAdapter() {
        super(R.layout.layout_iamges_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
