/*
 * Binds one post per row on another user's homepage, using the same fields and rules as the feed
 * list with two differences: there is no VIP badge, and the follow button is always hidden in
 * favour of the more icon. Each bind builds a three-column picture grid. Touches on the grid are
 * passed to the footer layout. A tapped picture opens a preview at its position.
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
 * 其他人的主页
 */

public class OthersHomepageAdapter extends CommonQuickAdapter<DynamicBean.RecordsDTO> {

    /**
     * The same child ids as the feed list are registered, so a host can reuse one click handler.
     * The follow button stays registered even though convert always hides it.
     */
    public OthersHomepageAdapter() {
        super(R.layout.layout_adapter_othershomepage);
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
        RecyclerView rvPic = helper.getView(R.id.rvPic);
        LinearLayout ly_foot=helper.getView(R.id.ly_foot);

        ImageLoaderUtils.display(getContext(),header,item.getAvatar());
        tv_name.setText(item.getNickname());//昵称

        if (Utils.isEmpty("" + item.getAuditTime())) {
            tv_time.setText("");//时间
        } else {
            tv_time.setText(item.getAuditTime());//时间
        }
        //置顶
        if (item.getIsTop() == 1) {
            tv_top.setVisibility(View.VISIBLE);
            // A pinned post's content gets three leading full-width spaces while the pinned label
            // is shown.
            tv_content.setText("　　　" + item.getContent());
        } else {
            tv_top.setVisibility(View.GONE);
            tv_content.setText(item.getContent());//内容
        }
        //是否点赞
        if (item.getIsLike() == 1) {
            iv_like.setBackgroundResource(R.mipmap.ic_read_heart);//红心
        } else {
            iv_like.setBackgroundResource(R.mipmap.ic_hollow_heart);//空心
        }

        // A zero like or comment count shows the placeholder word, and any other count shows the
        // number.
        if (item.getLikeNumber() == 0) {
            tv_like.setText("点赞");
        } else {
            tv_like.setText(item.getLikeNumber() + "");
        }

        if (item.getCommentNumber() == 0) {
            tv_comment.setText("评论");
        } else {
            tv_comment.setText(item.getCommentNumber() + "");
        }

        if (Utils.isEmpty("" + item.getBooksName())) {
            tv_bookName.setVisibility(View.GONE);//书名
        } else {
            tv_bookName.setVisibility(View.VISIBLE);//书名
            // Shown as 《book》chapter. For example, "A" with "Ch1" gives "《A》Ch1".
            tv_bookName.setText("《" + item.getBooksName() + "》" + item.getChapterName());
        }

        // The follow button is hidden unconditionally here, whatever isFollow holds, and the more
        // icon is always shown.
        tv_follow.setVisibility(View.GONE);
        iv_more.setVisibility(View.VISIBLE);

        // A new picture adapter is created per bind, so a recycled row never shows the previous
        // post's pictures through an old adapter.
        NoteDetPicAdapter firstLevelPicAdapter = new NoteDetPicAdapter();
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),3);
        // The guard keeps at most one spacing decoration per recycled grid. Without it, the
        // spacing would add up on each rebind.
        if (rvPic.getItemDecorationCount()==0)
            rvPic.addItemDecoration(new GridSpacingItemDecoration(3,20,false) );
        rvPic.setLayoutManager(gridLayoutManager);
        rvPic.setAdapter(firstLevelPicAdapter);

        //把图片列表的触摸事件交给底部布局处理
        rvPic.setOnTouchListener((v, event) -> ly_foot.onTouchEvent(event));

        List<String> thumb = new ArrayList<>();
        if (!Utils.isEmpty(item.getPicture())){
            // Splits the comma-separated stored names in order. For example, "x.png,y.png" gives
            // thumb = [x.png, y.png].
            String[] strings = item.getPicture().split(",");
            for (int i = 0; i < strings.length; i++) {
                thumb.add(strings[i]);
            }
            if (thumb.size()>0){
                firstLevelPicAdapter.addNewData(thumb);//发送好图片列表给适配器
                rvPic.setVisibility(View.VISIBLE);
            }else {
                rvPic.setVisibility(View.GONE);
            }

            //图片整理
            List<String> bigImages= new ArrayList<>();
            for (int i = 0; i < thumb.size(); i++) {
                // Builds full addresses in the same order as thumb, so bigImages at index i is
                // thumb at index i with the fixed base in front.
                bigImages.add("https://borenshusheng.oss-cn-beijing.aliyuncs.com/"+thumb.get(i));
            }
            firstLevelPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The grid position from the click indexes bigImages directly. Tapping the
                    // first cell opens the preview on the first full address.
                    Goto.previewImageActivity(getContext(),bigImages,position);//预览图片
                }
            });

        }
    }
}
