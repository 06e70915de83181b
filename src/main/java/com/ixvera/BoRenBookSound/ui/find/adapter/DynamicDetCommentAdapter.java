/*
 * Binds top-level comment rows, each holding a nested list of at most two replies rendered by
 * CommentReplyAdapter. Clicks on the comment's own avatar, name, like and reply views go to the
 * child-click listener set on this adapter from outside. Clicks and long presses inside the nested
 * list are turned into ChildLikeListener calls that carry the comment's position and the reply's
 * position. setChildLikeListener has to be called for those reply actions to reach the screen.
 */
package com.ixvera.BoRenBookSound.ui.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.ui.find.bean.DynamicDetCommentBean;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicDetCommentAdapter extends CommonQuickAdapter<DynamicDetCommentBean.RecordsDTO> {

    public DynamicDetCommentAdapter() {
        super(R.layout.adapter_comment);
        addChildClickViewIds(R.id.ly_like);
        addChildClickViewIds(R.id.tv_reply);
        addChildClickViewIds(R.id.img_header);
        addChildClickViewIds(R.id.tv_name);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DynamicDetCommentBean.RecordsDTO dynamicDetCommentBean) {
        RecyclerView rv_reply = baseViewHolder.getView(R.id.rv_reply);

        ImageView img_header = baseViewHolder.getView(R.id.img_header);
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        TextView tv_starCounts = baseViewHolder.getView(R.id.tv_starCounts);
        TextView tv_content = baseViewHolder.getView(R.id.tv_content);
        TextView tv_time = baseViewHolder.getView(R.id.tv_time);
        ImageView img_item_starHeart = baseViewHolder.getView(R.id.img_item_starHeart);
        LinearLayout ly_like = baseViewHolder.getView(R.id.ly_like);
        TextView tv_reply = baseViewHolder.getView(R.id.tv_reply);
        ImageView img_vip = baseViewHolder.getView(R.id.imgVip);


        ImageLoaderUtils.display(getContext(), img_header, dynamicDetCommentBean.getAvatar());
        // The VIP badge is loaded and shown only when the level image URL is non-empty. The else
        // branch hides it so a recycled row does not keep a previous comment's badge.
        if (!Utils.isEmpty(dynamicDetCommentBean.getvLevelImg())) {
            ImageLoaderUtils.display(getContext(),img_vip,dynamicDetCommentBean.getvLevelImg());
            img_vip.setVisibility(View.VISIBLE);
        } else {
            img_vip.setVisibility(View.GONE);
        }
        tv_name.setText(dynamicDetCommentBean.getNickname());
        tv_starCounts.setText(dynamicDetCommentBean.getLikeNumber() + "");
        tv_content.setText(dynamicDetCommentBean.getContent());
        tv_time.setText(dynamicDetCommentBean.getCreateTime() + "");
        //登陆人是当前条目的发布人时不能回复
        if (dynamicDetCommentBean.getUserId().equals(AccountManger.getInstance(getContext()).getUserInfo().getId())) {
            tv_reply.setVisibility(View.GONE);
        } else {
            tv_reply.setVisibility(View.VISIBLE);

        }


        if (dynamicDetCommentBean.getIsLike() == 1) {
            img_item_starHeart.setBackgroundResource(R.mipmap.img_redheart);
        } else {
            img_item_starHeart.setBackgroundResource(R.mipmap.img_greyheart);
        }
        // A fresh layout manager and CommentReplyAdapter are created on every bind, so the nested
        // list never reuses a previous comment's replies or listeners.
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_reply.setLayoutManager(linearLayoutManager);
        CommentReplyAdapter commentReplyAdapter = new CommentReplyAdapter();
        rv_reply.setAdapter(commentReplyAdapter);

        List<DynamicDetCommentBean.RecordsDTO.ChildListDTO> newList = new ArrayList<>();
        // Only indices 0 and 1 are copied. Each copied reply gets replyCounts set to the full
        // child count as text; for example, 5 children give two rows that both carry "5", which
        // CommentReplyAdapter uses for its footer. The beans are changed in place, and
        // getChildList must not be null.
        for (int i = 0; i < dynamicDetCommentBean.getChildList().size(); i++) {
            //只显示前俩条 和 总的回复数;
            if (i < 2) {
                dynamicDetCommentBean.getChildList().get(i).setReplyCounts(dynamicDetCommentBean.getChildList().size() + "");
                newList.add(dynamicDetCommentBean.getChildList().get(i));
            }
        }

        commentReplyAdapter.addNewData(newList);
        commentReplyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // img_header and tv_name fall through to the same otherPage call. The comment's
                // position is looked up with getItemPosition when the click happens, not captured
                // at bind time.
                switch (view.getId()) {
                    case R.id.img_header:
                    case R.id.tv_name:
                        if (!Utils.isEmpty(childLikeListener + "")) {
                            childLikeListener.otherPage(getItemPosition(dynamicDetCommentBean), position);
                        }
                        break;
                    case R.id.ly_like:
                        if (!Utils.isEmpty(childLikeListener + "")) {
                            childLikeListener.like(getItemPosition(dynamicDetCommentBean), position);
                        }
                        break;
                    case R.id.ly_replyCounts:
                        if (!Utils.isEmpty(childLikeListener + "")) {
                            childLikeListener.lookAll(getItemPosition(dynamicDetCommentBean), position);
                        }
                        break;
                    case R.id.tv_reply:
                        if (!Utils.isEmpty(childLikeListener + "")) {
                            childLikeListener.replay(getItemPosition(dynamicDetCommentBean), position);
                        }
                        break;
                }
            }
        });

        commentReplyAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Utils.isEmpty(childLikeListener + "")) {
                    // A long press on any reply asks the listener to report it. Returning true
                    // consumes the press, so no normal click follows.
                    childLikeListener.report(getItemPosition(dynamicDetCommentBean), position);
                }
                return true;
            }
        });
    }


    /**
     * Receiver for reply-level actions; this one listener serves every row's nested list.
     */
    ChildLikeListener childLikeListener;

    public void setChildLikeListener(ChildLikeListener childLikeListener) {
        this.childLikeListener = childLikeListener;
    }

    //子列表的点击回调
    public interface ChildLikeListener {

        /**
         * In each method, pos is the comment's adapter position and childPos is the reply's index
         * among the shown replies (0 or 1). Because the first two replies are kept in order,
         * childPos is also the reply's index in getChildList.
         */
        void like(int pos, int childPos);

        void replay(int pos, int childPos);

        /**
         * Fired from the footer, which only the last shown reply can display.
         */
        void lookAll(int pos, int childPos);

        void otherPage(int pos, int childPos);

        void report(int pos, int childPos);

    }
}
