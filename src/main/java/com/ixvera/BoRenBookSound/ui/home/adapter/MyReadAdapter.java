/*
 * Lists the user's read records, each with a book cover, book name, title and a comment button.
 * Taps on the comment button go to the listener the owning screen sets for child clicks.
 */
package com.ixvera.BoRenBookSound.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.home.bean.MyReadBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class MyReadAdapter extends CommonQuickAdapter<MyReadBean.RecordsDTO> {
    public MyReadAdapter() {
        super(R.layout.adapter_myread);
        // Registering tv_comment makes taps on it reach the child-click listener together with the
        // row position, instead of counting as a whole-row click.
        addChildClickViewIds(R.id.tv_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyReadBean.RecordsDTO item) {
        ImageView img_book = helper.getView(R.id.img_book);
        TextView tv_bookName = helper.getView(R.id.tv_bookName);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_comment = helper.getView(R.id.tv_comment);

        ImageLoaderUtils.display(getContext(), img_book, item.getPicture());
        tv_bookName.setText(item.getBookName());
        tv_content.setText(item.getTitle());
        // The comment button is made visible on every bind, whatever the item holds.
        tv_comment.setVisibility(View.VISIBLE);
    }
}
