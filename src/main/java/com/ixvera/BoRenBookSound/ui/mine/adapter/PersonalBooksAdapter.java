/*
 * Binds a personal book row: cover, book name, completion percentage, and clocked-in over total
 * chapter count. The adapter registers no click targets.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.PersonBooksBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class PersonalBooksAdapter extends CommonQuickAdapter<PersonBooksBean> {

    public PersonalBooksAdapter() {
        super(R.layout.layout_personal_books_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonBooksBean item) {

        ImageView iv_image = helper.getView(R.id.iv_image);
        TextView tv_name = helper.getView(R.id.tv_name);
        // Variable names don't match their ids: tv_done is bound to R.id.tv_present and
        // tv_chapterCounts to R.id.tv_counts, so go by the id when editing.
        TextView tv_present = helper.getView(R.id.textView4);
        TextView tv_done = helper.getView(R.id.tv_present);
        TextView tv_chapterCounts = helper.getView(R.id.tv_counts);

        TextView tv_continue_reading = helper.getView(R.id.tv_continue_reading);

        ImageLoaderUtils.display(getContext(), iv_image, item.getPicture());

        tv_name.setText(item.getBookName());


        tv_done.setText("已完成" + item.getFinishPercent());
        // Shows clocked-in over total, e.g. 3 of 12 gives "3/12节".
        tv_chapterCounts.setText(item.getClockInNumber() + "/" + item.getTotalChapterNumber() + "节");

    }
}
