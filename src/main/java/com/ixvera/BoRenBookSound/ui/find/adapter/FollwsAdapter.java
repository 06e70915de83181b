/*
 * Binds one user row in a follow list: avatar, nickname, age, introduction, a sex badge, and a
 * follow toggle registered for child clicks. The toggle is styled from the follow state and hidden
 * on the row of the signed-in user.
 */
package com.ixvera.BoRenBookSound.ui.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.ui.mine.bean.FollowListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class FollwsAdapter extends CommonQuickAdapter<FollowListBean.RecordsDTO> {

    /**
     * Only the follow toggle is child-clickable, so the host's child-click listener must act on it
     * to change the follow state.
     */
    public FollwsAdapter() {
            super(R.layout.adapter_follws);
        addChildClickViewIds(R.id.tv_star);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowListBean.RecordsDTO item) {
        ImageView header = helper.getView(R.id.img_userHeader);
        TextView tv_name = helper.getView(R.id.tv_name);
        LinearLayout ly_sex = helper.getView(R.id.ly_sex);
        ImageView img_sex = helper.getView(R.id.img_sex);
        TextView tv_age = helper.getView(R.id.tv_age);
        TextView tv_star = helper.getView(R.id.tv_star);
        TextView tv_intrduce = helper.getView(R.id.tv_intrduce);

        ImageLoaderUtils.display(getContext(), header,item.getAvatar());//头像

        tv_name.setText(item.getNickname());//昵称
        tv_age.setText(item.getAge()+"");//年龄
        tv_intrduce.setText(item.getIntroduce());//简介

        // isFollow equal to 1 gives the grey "已关注" look. Any other value gives the theme-colored
        // "+ 关注" look.
        if (item.getIsFollow() == 1) {
            tv_star.setBackgroundResource(R.drawable.shape_unstar);
            tv_star.setText("已关注");
            tv_star.setTextColor(0XFF999999);
        } else {
            tv_star.setBackgroundResource(R.drawable.shape_login_theme);
            tv_star.setText(" + 关注");
            tv_star.setTextColor(0XFFFFFFFF);
        }
        // Sex "0" selects the male badge. Every other value, including null, selects the female
        // badge.
        if ("0".equals(item.getSex())) {
            ly_sex.setBackgroundResource(R.drawable.shape_men);
            img_sex.setBackgroundResource(R.mipmap.img_man);
        } else {
            ly_sex.setBackgroundResource(R.drawable.shape_women);
            img_sex.setBackgroundResource(R.mipmap.img_women);
        }

        // The toggle is hidden when this row's user id equals the signed-in user's id, so users
        // cannot follow themselves. It is shown otherwise, so a recycled row never stays hidden.
        if (item.getUserId().equals(AccountManger.getInstance(getContext()).getUserInfo().getId())){
            tv_star.setVisibility(View.GONE);
        }else{
            tv_star.setVisibility(View.VISIBLE);
        }
    }
}
