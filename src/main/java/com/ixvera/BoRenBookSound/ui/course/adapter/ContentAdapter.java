/*
 * Binds one chapter row of a book's chapter list: name, study count, audio duration, a tag marker,
 * and either a lock with the tv_testLisen label or a check-in status. Every view's state is set in
 * both branches of each condition. Row views are recycled, so a branch that skipped a view would
 * leave that view showing a previous chapter's state.
 */
package com.ixvera.BoRenBookSound.ui.course.adapter;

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

public class ContentAdapter extends CommonQuickAdapter<CommonBooksDetBean.BooksChapterDetailVOListDTO> {
    public ContentAdapter() {
            super(R.layout.content_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonBooksDetBean.BooksChapterDetailVOListDTO item) {
        TextView tv_name=helper.getView(R.id.tv_name);
        TextView tv_counts=helper.getView(R.id.tv_counts);
        TextView tv_time=helper.getView(R.id.tv_time);
        ImageView img_lock=helper.getView(R.id.img_lock);
        TextView tv_testLisen=helper.getView(R.id.tv_testLisen);
        LinearLayout ly_colock=helper.getView(R.id.ly_colock);
        TextView tv_status=helper.getView(R.id.tv_status);
        ImageView img_colcok=helper.getView(R.id.img_colcok);
        ImageView iv_mark=helper.getView(R.id.iv_mark);

        tv_name.setText(item.getChapterName());
        // Shows the count followed by "次学习", so 12 becomes "12次学习".
        tv_counts.setText(item.getStudyNumber()+"次学习");

        // The audio length is in seconds and is converted to milliseconds. For example, "90" is
        // passed as 90000. It must be a whole-number string, or Long.valueOf throws. When the
        // length is empty or "0", the time text is cleared.
        if(!Utils.isEmpty(""+item.getAudioLength())&&!item.getAudioLength().equals("0")) {
            tv_time.setText(DateUtil.getMinAndSec(Long.valueOf(item.getAudioLength()) * 1000));
        } else {
            tv_time.setText("");
        }
        // Any nonzero tag flag shows the marker; only 0 hides it.
        if(item.getIsShowTag()==0){
            iv_mark.setVisibility(View.GONE);
        }else {
            iv_mark.setVisibility(View.VISIBLE);
        }
        // A chapter is treated as locked only when isUnlock is 0. Any other value takes the
        // unlocked branch, which hides the lock and shows the status layout.
        if(item.getIsUnlock() == 0){
            //未解锁
            img_lock.setVisibility(View.VISIBLE);
            ly_colock.setVisibility(View.GONE);
            // Only the row at adapter position 0 shows tv_testLisen while locked. getItemPosition
            // finds the item's index in the adapter data.
            if(getItemPosition(item)==0){
                //是第一个
                tv_testLisen.setVisibility(View.VISIBLE);
            }else {
                tv_testLisen.setVisibility(View.GONE);
            }
        }else {
            //已解锁
            img_lock.setVisibility(View.GONE);
            tv_testLisen.setVisibility(View.GONE);
            ly_colock.setVisibility(View.VISIBLE);
            // Status 0 shows "未打卡" with the player icon; any other value shows "已打卡" with the
            // other mipmap. The icon is set as the view background, not as its image source.
            if(item.getChapterStatus()==0){
                tv_status.setText("未打卡");
                img_colcok.setBackgroundResource(R.mipmap.ic_player);
            }else {
                tv_status.setText("已打卡");
                img_colcok.setBackgroundResource(R.mipmap.img_bingle);
            }
        }
    }
}
