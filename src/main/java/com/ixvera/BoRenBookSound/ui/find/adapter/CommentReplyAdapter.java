/*
 * Binds one reply row under a comment: avatar, name, like count, reply text, time, like heart,
 * reply button and an optional total-replies footer. This adapter only registers the clickable
 * child views. DynamicDetCommentAdapter attaches the listener that maps those clicks to its
 * ChildLikeListener. The footer depends on replyCounts, which that adapter sets to the parent's
 * full reply count on each shown reply.
 */
package com.ixvera.BoRenBookSound.ui.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.ui.find.bean.DynamicDetCommentBean;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class CommentReplyAdapter extends CommonQuickAdapter<DynamicDetCommentBean.RecordsDTO.ChildListDTO> {
    public CommentReplyAdapter() {
        super(R.layout.adapter_commentreply);
        // These five ids become child-click targets, and the parent adapter's listener reacts to
        // them.
        addChildClickViewIds(R.id.ly_like);
        addChildClickViewIds(R.id.tv_reply);
        addChildClickViewIds(R.id.ly_replyCounts);
        addChildClickViewIds(R.id.img_header);
        addChildClickViewIds(R.id.tv_name);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DynamicDetCommentBean.RecordsDTO.ChildListDTO item) {
        ImageView img_header = baseViewHolder.getView(R.id.img_header);
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        ImageView img_item_starHeart = baseViewHolder.getView(R.id.img_item_starHeart);
        TextView tv_starCounts = baseViewHolder.getView(R.id.tv_starCounts);
        TextView tv_content = baseViewHolder.getView(R.id.tv_content);
        TextView tv_time = baseViewHolder.getView(R.id.tv_time);
        TextView tv_reply = baseViewHolder.getView(R.id.tv_reply);
        TextView tv_counts = baseViewHolder.getView(R.id.tv_counts);
        LinearLayout ly_replyCounts = baseViewHolder.getView(R.id.ly_replyCounts);

        ImageLoaderUtils.display(getContext(), img_header, item.getAvatar());
        tv_name.setText(item.getNickname());
        tv_starCounts.setText(item.getLikeNumber() + "");
        // For example, toNickname "A" and content "ok" render as "回复A:ok".
        tv_content.setText("回复" + item.getToNickname() + ":" + item.getContent());
        tv_time.setText(item.getCreateTime() + "");

        if (!Utils.isEmpty(item.getReplyCounts())) {
            // The footer shows only on the last row, and only when more than two replies exist.
            // With 5 replies the parent passes two rows; the second has index 1, which equals size
            // minus 1, so it shows "5". With exactly 2 replies the footer stays hidden. A
            // non-numeric count would throw NumberFormatException.
            if (Integer.valueOf(item.getReplyCounts()) > 2 && (getData().size() - 1) == getItemPosition(item)) {
                ly_replyCounts.setVisibility(View.VISIBLE);
                tv_counts.setText(item.getReplyCounts());
            } else {
                ly_replyCounts.setVisibility(View.GONE);
            }
        } else {
            ly_replyCounts.setVisibility(View.GONE);
        }

        //登陆人是当前条目的发布人时不能回复
        if (item.getUserId().equals(AccountManger.getInstance(getContext()).getUserInfo().getId())) {
            tv_reply.setVisibility(View.GONE);
        } else {
            tv_reply.setVisibility(View.VISIBLE);

        }

        // A value of 1 means liked and shows the red heart; any other value shows the grey one.
        if (item.getIsLike() == 1) {
            img_item_starHeart.setBackgroundResource(R.mipmap.img_redheart);
        } else {
            img_item_starHeart.setBackgroundResource(R.mipmap.img_greyheart);
        }
    }
}
