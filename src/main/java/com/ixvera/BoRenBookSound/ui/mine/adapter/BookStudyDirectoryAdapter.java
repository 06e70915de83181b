/*
 * Binds one chapter row of a book's study directory: name, study count, audio length as minutes
 * and seconds, check-in status with a matching icon, and an optional tag marker. The lock state
 * chooses which control shows. Unlocked chapters show the ly_colock control. Locked chapters show
 * a lock, except the first row, which shows a trial-listen badge instead.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.home.bean.CommonBooksDetBean;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.utils.DateUtil;

public class BookStudyDirectoryAdapter extends CommonQuickAdapter<CommonBooksDetBean.BooksChapterDetailVOListDTO> {
    public BookStudyDirectoryAdapter() {
        super(R.layout.layout_book_study_directory_item);
        // ly_colock clicks go to the child-click listener, and that view is visible only on
        // unlocked rows.
        addChildClickViewIds(R.id.ly_colock);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonBooksDetBean.BooksChapterDetailVOListDTO item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_counts = helper.getView(R.id.tv_counts);
        ImageView iv_mark = helper.getView(R.id.iv_mark);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_status = helper.getView(R.id.tv_status);
        ImageView img_colcok = helper.getView(R.id.img_colcok);
        LinearLayout ly_lock = helper.getView(R.id.ly_lock);
        LinearLayout ly_colock = helper.getView(R.id.ly_colock);
        ImageView img_testlisen = helper.getView(R.id.img_testlisen);
        tv_name.setText(item.getChapterName());
        tv_counts.setText(item.getStudyNumber() + "次学习");
        if (Utils.isEmpty(item.getAudioLength() + "") || item.getAudioLength().equals("0")) {
            tv_time.setText("");
        } else {
            // The length is treated as seconds, e.g. "95" becomes 95000 ms before
            // DateUtil.getMinAndSec formats it; "0" leaves the time blank.
            tv_time.setText(DateUtil.getMinAndSec(Long.valueOf(item.getAudioLength()) * 1000));
        }
        // Only status 0 counts as not checked in; any other value shows as checked in.
        if (item.getChapterStatus() == 0) {
            //未打卡
            tv_status.setText("未打卡");
            img_colcok.setBackgroundResource(R.mipmap.ic_player);
        } else {
            tv_status.setText("已打卡");
            img_colcok.setBackgroundResource(R.mipmap.img_bingle);
        }
        if (item.getIsShowTag() == 0) {
            iv_mark.setVisibility(View.GONE);
        } else {
            iv_mark.setVisibility(View.VISIBLE);
        }
        if (item.getIsUnlock() == 0) {
            // getItemPosition locates the item in the adapter's data, so only a locked chapter at
            // position 0 is offered as a trial.
            if (getItemPosition(item) == 0) {
                //试听
                img_testlisen.setVisibility(View.VISIBLE);
                ly_lock.setVisibility(View.GONE);
            } else {
                img_testlisen.setVisibility(View.GONE);
                ly_lock.setVisibility(View.VISIBLE);
            }
            ly_colock.setVisibility(View.GONE);
        } else {
            ly_lock.setVisibility(View.GONE);
            ly_colock.setVisibility(View.VISIBLE);
            img_testlisen.setVisibility(View.GONE);
        }

    }
}
