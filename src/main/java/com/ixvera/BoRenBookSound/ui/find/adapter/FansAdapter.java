/*
 * Binds fan list rows: avatar, name, age, introduction, a sex badge and a follow button whose look
 * depends on isFollow. Only the follow button is registered for child clicks, so follow taps go to
 * the screen's child-click listener. The button is hidden on the row that belongs to the logged-in
 * user.
 */
package com.ixvera.BoRenBookSound.ui.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.ui.mine.bean.FansListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class FansAdapter extends CommonQuickAdapter<FansListBean.RecordsDTO> {


    public FansAdapter() {
        super(R.layout.adapter_fans);
        addChildClickViewIds(R.id.tv_star);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FansListBean.RecordsDTO recordsDTO) {
        ImageView img_userHeader = baseViewHolder.getView(R.id.img_userHeader);
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        LinearLayout ly_sex = baseViewHolder.getView(R.id.ly_sex);
        ImageView img_sex = baseViewHolder.getView(R.id.img_sex);
        TextView tv_age = baseViewHolder.getView(R.id.tv_age);
        TextView tv_star = baseViewHolder.getView(R.id.tv_star);
        TextView tv_intrduce = baseViewHolder.getView(R.id.tv_intrduce);


        ImageLoaderUtils.display(getContext(), img_userHeader, recordsDTO.getAvatar());
        tv_name.setText(recordsDTO.getNickname());
        tv_age.setText(recordsDTO.getAge() + "");
        tv_intrduce.setText(recordsDTO.getIntroduce());

        //1已关注
        if (recordsDTO.getIsFollow() == 1) {
            tv_star.setBackgroundResource(R.drawable.shape_unstar);
            tv_star.setText("已关注");
            tv_star.setTextColor(0xFF999999);
        } else {
            tv_star.setBackgroundResource(R.drawable.shape_login_theme);
            tv_star.setText(" + 关注");
            tv_star.setTextColor(0xFFFFFFFF);
        }

        //0是男 其余为女
        if ("0".equals(recordsDTO.getSex())) {
            ly_sex.setBackgroundResource(R.drawable.shape_men);
            img_sex.setBackgroundResource(R.mipmap.img_man);
        } else {
            ly_sex.setBackgroundResource(R.drawable.shape_women);
            img_sex.setBackgroundResource(R.mipmap.img_women);
        }

        //登陆人是当前条目的用户时不能关注
        if (recordsDTO.getUserId().equals(AccountManger.getInstance(getContext()).getUserInfo().getId())) {
            tv_star.setVisibility(View.GONE);
        } else {
            tv_star.setVisibility(View.VISIBLE);

        }
    }
}
