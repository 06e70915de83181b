/*
 * Binds each collection record's cover, book name and chapter name into a row of
 * layout_my_collection_item. The star area is registered as a child click target so the host's
 * child-click listener receives taps on it.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.CollectionBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class MyCollectionAdapter extends CommonQuickAdapter<CollectionBean.RecordsDTO> {

    public MyCollectionAdapter() {
        super(R.layout.layout_my_collection_item);
        // Registering rlStar sends taps on the star area to the adapter's child-click listener
        // instead of the row's item click.
        addChildClickViewIds(R.id.rlStar);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionBean.RecordsDTO item) {
        RelativeLayout rlStar = helper.getView(R.id.rlStar);
        ImageView isStart = helper.getView(R.id.imgStar);
        ImageView img = helper.getView(R.id.imgPic);
        TextView bookName = helper.getView(R.id.tv_bookName);
        TextView tv_title = helper.getView(R.id.tv_title);
        ImageLoaderUtils.display(getContext(), img, item.getBooksPicture());

        bookName.setText(item.getBooksName());
        tv_title.setText(item.getChapterName());


        // The yellow star image is set on every row, whatever the record holds.
        isStart.setBackgroundResource(R.mipmap.ic_yellow_start);


    }


}
