/*
 * Lists the chapters of an album, each with a name, study count and audio length. A locked chapter
 * shows a lock, except the first row, which shows a trial-listen label instead. An unlocked
 * chapter shows a check-in badge whose text and colours follow its chapter status. A separate tag
 * marker is shown when the item asks for it.
 */
package com.ixvera.BoRenBookSound.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.player.bean.TestAlbum;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class StudyContentAdapter extends CommonQuickAdapter<TestAlbum.BooksChapterDetailVOListDTO> {
    public StudyContentAdapter() {
        super(R.layout.layout_content_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestAlbum.BooksChapterDetailVOListDTO item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCounts = helper.getView(R.id.tv_counts);
        TextView tvTime = helper.getView(R.id.tv_time);
        LinearLayout lyLock = helper.getView(R.id.ly_lock);
        TextView tvTestLisen = helper.getView(R.id.tv_testLisen);
        ImageView ivMark = helper.getView(R.id.iv_mark);
        LinearLayout lyColock = helper.getView(R.id.ly_colock);
        TextView tvStatus = helper.getView(R.id.tv_status);

        tvName.setText(item.getChapterName());
        tvCounts.setText(item.getStudyNumber() + "次学习");
        tvTime.setText(item.getAudioLength() + "分钟");
        //解锁状态：0.锁 1.解锁
        if (item.getIsUnlock() == 0) {
            // The lock is set visible first and then overridden by the position check. At position
            // 0 the trial-listen label is shown and the lock is hidden. Every other locked row
            // shows the lock.
            lyLock.setVisibility(View.VISIBLE);

            if (getItemPosition(item) == 0) {
                tvTestLisen.setVisibility(View.VISIBLE);
                lyLock.setVisibility(View.GONE);
            } else {
                tvTestLisen.setVisibility(View.GONE);
                lyLock.setVisibility(View.VISIBLE);
            }
            // Locked chapters never show the check-in badge, whichever row they are in.
            lyColock.setVisibility(View.GONE);

        } else {
            // For any unlock value other than 0, both the lock and the trial label are hidden
            // before the badge is filled.
            lyLock.setVisibility(View.GONE);
            tvTestLisen.setVisibility(View.GONE);
            lyColock.setVisibility(View.VISIBLE);
            //打卡状态：0-未打卡 1-已打卡
            if (item.getChapterStatus() == 0) {
                // Any chapter status other than 0 counts as checked in. Text, background and text
                // colour always change together, so a reused row never mixes the two states.
                tvStatus.setText("未打卡");
                lyColock.setBackgroundResource(R.drawable.shape_study_unclock);
                tvStatus.setTextColor(0xFFFFFFFF);
            } else {
                tvStatus.setText("已打卡");
                lyColock.setBackgroundResource(R.drawable.shape_59d5a6);
                tvStatus.setTextColor(0xFF00BF7F);
            }
        }
        // The tag marker does not depend on the lock state, and only a value of exactly 1 shows
        // it.
        if (item.getIsShowTag() == 1) {
            ivMark.setVisibility(View.VISIBLE);
        } else {
            ivMark.setVisibility(View.GONE);
        }
    }
}
