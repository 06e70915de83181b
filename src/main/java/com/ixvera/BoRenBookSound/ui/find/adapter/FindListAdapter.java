/*
 * Binds one feed post per row: author avatar, optional VIP badge, name, audit time, pinned label,
 * content, like and comment counts, the book and chapter line, a follow button or a more icon, and
 * a three-column picture grid. convert runs on every bind of a recycled row, so each view is set
 * explicitly in both branches of every check. Taps on the child views registered in the
 * constructor go to the host's child-click listener. Taps on a grid picture open a preview that
 * starts at that picture's position.
 */
package com.ixvera.BoRenBookSound.ui.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.find.bean.DynamicBean;
import com.ixvera.BoRenBookSound.ui.home.adapter.NoteDetPicAdapter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现列表
 */

public class FindListAdapter extends CommonQuickAdapter<DynamicBean.RecordsDTO> {

    /**
     * Registers the avatar, name, like area, follow button and more icon as child-clickable, so
     * the host's child-click listener is told which of them was tapped. A new tappable view needs
     * its id added here.
     */
    public FindListAdapter() {
        super(R.layout.layout_find_list_item);
        addChildClickViewIds(R.id.iv_more);
        addChildClickViewIds(R.id.riv_header);
        addChildClickViewIds(R.id.ll_like);
        addChildClickViewIds(R.id.tv_follow);
        addChildClickViewIds(R.id.tv_name);

    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean.RecordsDTO item) {
        ImageView header = helper.getView(R.id.riv_header);
        TextView tv_name = helper.getView(R.id.tv_name);//名字
        TextView tv_time = helper.getView(R.id.tv_time);//时间
        TextView tv_content = helper.getView(R.id.tv_content);//内容
        TextView tv_top = helper.getView(R.id.tv_top);//置顶
        ImageView iv_like = helper.getView(R.id.iv_like);//点赞图标
        TextView tv_like = helper.getView(R.id.tv_like);//点赞数
        ImageView iv_comment = helper.getView(R.id.iv_comment);//评论图标
        TextView tv_comment = helper.getView(R.id.tv_comment);//评论数
        TextView tv_follow = helper.getView(R.id.tv_follow);//关注
        ImageView iv_more = helper.getView(R.id.iv_more);//更多
        TextView tv_bookName = helper.getView(R.id.tv_bookName);//书籍名称
        ImageView imgVip=helper.getView(R.id.imgVip);
         RecyclerView rvPic = helper.getView(R.id.rvPic);
        LinearLayout ly_foot=helper.getView(R.id.ly_foot);

        ImageLoaderUtils.display(getContext(),header,item.getAvatar());

        // The badge shows only when the string form of the level image is non-empty. It is hidden
        // otherwise, so a recycled row never keeps the previous author's badge.
        if (Utils.isEmpty(""+item.getvLevelImg())) {
            imgVip.setVisibility(View.GONE);
        }else{
            ImageLoaderUtils.display(getContext(),imgVip,item.getvLevelImg());
            imgVip.setVisibility(View.VISIBLE);
        }
        tv_name.setText(item.getNickname());//昵称
        if (Utils.isEmpty(""+item.getAuditTime())){
            tv_time.setText("");

        }else {
            tv_time.setText(item.getAuditTime());//时间
        }
        //置顶
        if (item.getIsTop()==1){
            // While the pinned label is visible, the content is prefixed with three full-width
            // spaces, which indents its first line. Unpinned posts show the content unchanged.
            tv_top.setVisibility(View.VISIBLE);
            tv_content.setText("　　　"+item.getContent());
        }else {
            tv_top.setVisibility(View.GONE);
            tv_content.setText(item.getContent());//内容
        }
        //是否点赞
        if (item.getIsLike()==1){
            iv_like.setBackgroundResource(R.mipmap.ic_read_heart);//红心
        }else {
            iv_like.setBackgroundResource(R.mipmap.ic_hollow_heart);//空心
        }

        // A zero count shows the placeholder word instead of "0". For example, 0 shows "点赞" and 12
        // shows "12". Comments at 97 follow the same rule.
        if (item.getLikeNumber()==0){
            tv_like.setText("点赞");
        }else {
            tv_like.setText(item.getLikeNumber()+"");
        }

        if (item.getCommentNumber()==0){
            tv_comment.setText("评论");
        }else {
            tv_comment.setText(item.getCommentNumber()+"");
        }

        if (Utils.isEmpty(""+item.getBooksName())){
            tv_bookName.setVisibility(View.GONE);//书名

        }else {
            tv_bookName.setVisibility(View.VISIBLE);//书名
            // Book and chapter are joined as 《book》chapter. For example, book "A" and chapter
            // "Ch1" give "《A》Ch1".
            tv_bookName.setText("《"+item.getBooksName()+"》"+item.getChapterName());
        }

        //是否关注
        if (!Utils.isEmpty(item.getIsFollow())){
            // Any non-empty isFollow value swaps the more icon for the follow button. "0" gives
            // the green unfollowed style, and any other value gives the grey followed style. An
            // empty value hides the button and shows the more icon.
            tv_follow.setVisibility(View.VISIBLE);
            iv_more.setVisibility(View.GONE);
            if (item.getIsFollow().equals("0")){//未关注
                tv_follow.setText("+ 关注");
                tv_follow.setTextColor(0xFF00BF7F);
                tv_follow.setBackgroundResource(R.drawable.shape_unfollow);
            }else {
                tv_follow.setText("已关注");//已关注
                tv_follow.setTextColor(0XFF777777);
                tv_follow.setBackgroundResource(R.drawable.shape_followed);
            }

        }else {
            tv_follow.setVisibility(View.GONE);
            iv_more.setVisibility(View.VISIBLE);
        }

        // A fresh picture adapter and grid manager are created on each bind, replacing those left
        // on the recycled row by the previous post.
        NoteDetPicAdapter noteDetPicAdapter = new NoteDetPicAdapter();
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),3);
        // The spacing decoration is added only when the row has none yet. Adding one on every bind
        // would stack another decoration each time the row is recycled, and the gaps would keep
        // widening.
        if (rvPic.getItemDecorationCount()==0)
            rvPic.addItemDecoration(new GridSpacingItemDecoration(3,20,false) );
        rvPic.setLayoutManager(gridLayoutManager);
        rvPic.setAdapter(noteDetPicAdapter);
        //把图片列表的触摸事件交给底部布局处理
        rvPic.setOnTouchListener((v, event) -> ly_foot.onTouchEvent(event));

        List<String> mList=new ArrayList<>();
        if (!Utils.isEmpty(item.getPicture())){
            // The picture field is a comma-separated list of stored names. For example,
            // "a.jpg,b.jpg" gives two grid cells.
            String[] strings = item.getPicture().split(",");
            for (int i = 0; i < strings.length; i++) {
                mList.add(strings[i]);
            }
            if (mList.size()>0){
                noteDetPicAdapter.addNewData(mList);//发送好图片列表给适配器
                rvPic.setVisibility(View.VISIBLE);
            }else {
                rvPic.setVisibility(View.GONE);
            }
            //图片整理
            List<String> thumb = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                // Each stored name gets the fixed base address in front and keeps its order, so a
                // grid position indexes the same picture in this list. For example, position 1 is
                // the full address of "b.jpg".
                thumb.add("https://borenshusheng.oss-cn-beijing.aliyuncs.com/"+mList.get(i));
            }
            noteDetPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The preview receives the full-address list and the tapped position, so it
                    // opens on the picture that was touched.
                    Goto.previewImageActivity(getContext(),thumb,position);//预览图片
                }
            });
        }

    }
}
