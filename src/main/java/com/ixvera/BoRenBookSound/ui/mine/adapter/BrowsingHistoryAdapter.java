/*
 * Binds one browsing-history row: a cover image loaded through ImageLoaderUtils, the book name, a
 * title, a completion label built from finishPercent, and progress as check-ins over total
 * chapters.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.SkimHistoryListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class BrowsingHistoryAdapter extends CommonQuickAdapter<SkimHistoryListBean.RecordsDTO> {
    public BrowsingHistoryAdapter() {
        super(R.layout.layout_browsing_history_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkimHistoryListBean.RecordsDTO item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_done = helper.getView(R.id.tv_done);
        TextView tv_counts = helper.getView(R.id.tv_counts);
        TextView tv_continue_reading = helper.getView(R.id.tv_continue_reading);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        ImageLoaderUtils.display(getContext(), iv_image, item.getPicture());
        tv_name.setText(item.getBookName());
        // finishPercent is appended exactly as the bean holds it; no percent sign or formatting is
        // added here.
        tv_done.setText("已完成" + item.getFinishPercent());
        // Progress reads like "3/12节", with the check-in count first and the chapter total second.
        tv_counts.setText(item.getClockInNumber() + "/" + item.getTotalChapterNumber() + "节");
        tvTitle.setText(item.getTitle());
    }
}
