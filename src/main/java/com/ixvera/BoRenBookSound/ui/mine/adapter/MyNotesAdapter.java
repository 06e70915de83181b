/*
 * Fills a note-book row with cover, book name, title, completion percentage, clocked-in over total
 * chapters, and note count. It only binds data and registers no click targets.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.NoteBooksListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class MyNotesAdapter extends CommonQuickAdapter<NoteBooksListBean.RecordsDTO> {

    public MyNotesAdapter() {
        super(R.layout.layout_my_notes_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteBooksListBean.RecordsDTO item) {

        ImageView iv_image = helper.getView(R.id.iv_image);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_introduction = helper.getView(R.id.tv_introduction);
        TextView tv_done = helper.getView(R.id.tv_done);
        TextView tv_chapterCounts = helper.getView(R.id.tv_chapterCounts);

        TextView tv_continue_reading = helper.getView(R.id.tv_continue_reading);

        ImageLoaderUtils.display(getContext(), iv_image, item.getPicture());

        tv_name.setText(item.getBookName());
        tv_introduction.setText(item.getTitle());
        // The finish percentage is appended unchanged after the fixed prefix.
        tv_done.setText("已完成" + item.getFinishPercent());
        // Progress reads clocked-in over total, e.g. 4 of 20 gives "4/20节".
        tv_chapterCounts.setText(item.getClockInNumber() + "/" + item.getTotalChapterNumber() + "节");
        // The view with id tv_continue_reading is used for the note count, e.g. 7 gives "7条笔记".
        tv_continue_reading.setText(item.getNoteNumber() + "条笔记");

    }
}
