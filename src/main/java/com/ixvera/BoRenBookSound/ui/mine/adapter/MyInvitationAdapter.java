/*
 * Binds each invitee record into a row showing avatar, nickname with the mobile text, registration
 * time and the points earned for the invite.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.MyInviteListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class MyInvitationAdapter extends CommonQuickAdapter<MyInviteListBean.MyInviterListVOSDTO> {

    public MyInvitationAdapter() {
        super(R.layout.layout_my_invitation_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInviteListBean.MyInviterListVOSDTO item) {
        ImageView headerImg = helper.getView(R.id.img_myHead);
        TextView tv_nameAndPhone = helper.getView(R.id.tv_nameAndPhone);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_scores = helper.getView(R.id.tv_scores);

        ImageLoaderUtils.display(getContext(), headerImg,  item.getAvatar());

        // Nickname and mobile share one TextView, separated by three spaces.
        tv_nameAndPhone.setText(item.getNickname() + "   " + item.getMobileEncrypt());
        tv_time.setText("注册时间:" + item.getCreateTime());
        // Points get a leading "+" and a fixed suffix, e.g. 10 shows "+10积分".
        tv_scores.setText("+" + item.getPoints() + "积分" );
    }
}
