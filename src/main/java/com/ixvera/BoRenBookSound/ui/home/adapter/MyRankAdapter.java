/*
 * Shows one row of a class ranking. Each row has a rank number taken from the item's list
 * position, the total points and the avatar. The row belonging to the logged-in account is marked
 * by comparing its user id with the id from AccountManger.
 */
package com.ixvera.BoRenBookSound.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.ui.mine.bean.ClassRankListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class MyRankAdapter extends CommonQuickAdapter<ClassRankListBean.RecordsDTO> {
    public MyRankAdapter() {
        super(R.layout.adapter_myrank);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassRankListBean.RecordsDTO item) {
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCoins = helper.getView(R.id.tv_coins);
        ImageView imgHeader = helper.getView(R.id.img_header);
        ImageView imgMySelf = helper.getView(R.id.imgMySelf);

        // The position is zero-based, so the rank is position + 1, zero-padded below 10: position
        // 3 shows "04" and position 9 shows "10".
        if (getItemPosition(item) + 1 < 10) {
            tvNum.setText("0" + (getItemPosition(item) + 1));
        } else {
            tvNum.setText("" + (getItemPosition(item) + 1));
        }
        tvCoins.setText(item.getTotalPoints());
        ImageLoaderUtils.display(getContext(), imgHeader, item.getAvatar());
        // getUserId is dereferenced, so it must not be null. The matching row replaces the
        // nickname with "我的排名" and shows the marker icon. The else branch restores the marker,
        // name and colour on reused rows.
        if (item.getUserId().equals(AccountManger.getInstance(getContext()).getUserInfo().getId())) {
            imgMySelf.setVisibility(View.VISIBLE);
            tvName.setText("我的排名");
            tvNum.setTextColor(0xFF59D5A6);
        }else {
            imgMySelf.setVisibility(View.GONE);
            tvName.setText(item.getNickname());
            tvNum.setTextColor(0xFFD3D8DB);
        }
    }
}
