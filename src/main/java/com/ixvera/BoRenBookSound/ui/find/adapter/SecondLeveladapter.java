/*
 * Binds one second-level reply under a first-level comment: avatar, nickname, a "回复name:content"
 * line, creation time, like count and heart icon. The like area, avatar, name and reply button are
 * child-clickable. The reply button is hidden when the reply was written by the signed-in user.
 */
package com.ixvera.BoRenBookSound.ui.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.ui.find.bean.CommentDetCommentListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

/**
 * 一级评论下面的二级评论
 */

public class SecondLeveladapter extends CommonQuickAdapter<CommentDetCommentListBean.RecordsDTO> {
    private int userId;
    /**
     * Registers the like area, avatar, name and reply button for child clicks, so the host's
     * listener can tell which part of a reply was tapped.
     */
    public SecondLeveladapter() {
        super(R.layout.item_child_commnet_recv);
        addChildClickViewIds(R.id.ly_like);
        addChildClickViewIds(R.id.riv_child_header);
        addChildClickViewIds(R.id.tv_child_name);
        addChildClickViewIds(R.id.tv_reply);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDetCommentListBean.RecordsDTO item) {
        ImageView header = helper.getView(R.id.riv_child_header);
        TextView tv_name = helper.getView(R.id.tv_child_name);//昵称
        TextView tv_reply = helper.getView(R.id.tv_child_reply);//回复
        TextView tv_time = helper.getView(R.id.tv_child_time);//时间
        ImageView img_like = helper.getView(R.id.img_like);//点赞图标
        TextView tv_click = helper.getView(R.id.tv_click);//点赞数
        LinearLayout ly_like = helper.getView(R.id.ly_like);//点赞按钮
        TextView tv_reply_btn = helper.getView(R.id.tv_reply);//回复按钮

        ImageLoaderUtils.display(getContext(), header, item.getAvatar());//头像
        tv_name.setText(item.getNickname());//昵称

        // The signed-in user's id is compared with the string form of the reply's user id. A match
        // hides the reply button, and any other id shows it, so a recycled row always resets it.
        if (AccountManger.getInstance(getContext()).getUserInfo().getId().equals(""+item.getUserId())){
            tv_reply_btn.setVisibility(View.GONE);
        }else {
            tv_reply_btn.setVisibility(View.VISIBLE);
        }

       //二级评论文字
        tv_reply.setText("回复"
                +item.getToNickname()+":"+item.getContent());

        //二级评论时间
        tv_time.setText(item.getCreateTime());

        //评论点赞数
        tv_click.setText(item.getLikeNumber()+"");

        //评论点赞图标
        if (item.getIsLike()==1){
            // isLike equal to 1 shows the red heart, and any other value shows the hollow heart.
            img_like.setBackgroundResource(R.mipmap.img_redheart);//红心
        }else {
            img_like.setBackgroundResource(R.mipmap.ic_hollow_heart);//空心
        }

    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
}
