/*
 * Shows one indicator image per reading book, choosing the selected or unselected picture from the
 * item's flag. No book data is drawn.
 */
package com.ixvera.BoRenBookSound.ui.home.adapter;

import android.widget.ImageView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.home.bean.HomeTopsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class ViewPgerTabAdapter extends CommonQuickAdapter<HomeTopsBean.ReadingBooksListDTO> {
    public ViewPgerTabAdapter() {
        super(R.layout.adapter_viewpgertab);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTopsBean.ReadingBooksListDTO item) {
        ImageView img_tab=helper.getView(R.id.img_tab);

        // The image changes only when the item's flag changes and the row is bound again, so the
        // indicator moves only after the data is updated and refreshed.
        if(item.getIs_chose()){
            img_tab.setImageResource(R.mipmap.img_readtab_chose);
        }else{
            img_tab.setImageResource(R.mipmap.img_readtab_unchose);
        }
    }
}
