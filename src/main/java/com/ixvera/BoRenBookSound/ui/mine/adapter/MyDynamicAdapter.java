/*
 * Renders one posted dynamic per row: avatar, an optional level badge, name, audit time, content
 * with a pinned marker, like and comment counts, an optional book and chapter line, and a
 * three-column picture grid. convert creates a new NoteDetPicAdapter and GridLayoutManager on each
 * bind, so a recycled row never keeps the previous item's picture adapter. Picture taps open a
 * preview that gets this item's full list of prefixed URLs and the tapped position. Four child
 * views are registered for the host's child-click listener.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class MyDynamicAdapter extends CommonQuickAdapter<DynamicBean.RecordsDTO> {

  public MyDynamicAdapter() {
    super(R.layout.layout_my_dynamic_item);
    addChildClickViewIds(R.id.iv_more);
    addChildClickViewIds(R.id.riv_header);
    addChildClickViewIds(R.id.ll_like);
    addChildClickViewIds(R.id.tv_name);
  }

  @Override
  protected void convert(BaseViewHolder helper, DynamicBean.RecordsDTO item) {
    ImageView riv_header = helper.getView(R.id.riv_header);
    TextView tv_name = helper.getView(R.id.tv_name);
    TextView tv_time = helper.getView(R.id.tv_time);
    TextView tv_content = helper.getView(R.id.tv_content);
    TextView tv_top = helper.getView(R.id.tv_top);

    ImageView iv_like = helper.getView(R.id.iv_like);
    TextView tv_like = helper.getView(R.id.tv_like);
    RecyclerView mRvPic = helper.getView(R.id.rvPic);
    ImageView iv_comment = helper.getView(R.id.iv_comment);
    TextView tv_comment = helper.getView(R.id.tv_comment);
    LinearLayout ly_foot = helper.getView(R.id.ly_foot);
    ImageView imgVip = helper.getView(R.id.imgVip);
    TextView tv_bookName = helper.getView(R.id.tv_bookName);
    ImageLoaderUtils.display(getContext(), riv_header, item.getAvatar());

    // The level-image value is concatenated with "" so the emptiness check works on a String. When
    // it is judged empty, the badge is set GONE so a recycled row doesn't show a previous item's
    // badge.
    if (!Utils.isEmpty(item.getvLevelImg()+"")) {
      imgVip.setVisibility(View.VISIBLE);
      ImageLoaderUtils.display(getContext(), imgVip, item.getvLevelImg());
    } else {
      imgVip.setVisibility(View.GONE);
    }


    tv_name.setText(item.getNickname());
    tv_time.setText(item.getAuditTime());

    // Pinned posts (isTop == 1) get three full-width spaces in front of the content, which leaves
    // leading room in the text while tv_top is visible.
    if (item.getIsTop() == 1) {
      tv_top.setVisibility(View.VISIBLE);
      tv_content.setText("　　　" + item.getContent());
    } else {
      tv_top.setVisibility(View.GONE);
      tv_content.setText(item.getContent());
    }
    if (item.getIsLike() == 1) {
      iv_like.setBackgroundResource(R.mipmap.ic_read_heart);
    } else {
      iv_like.setBackgroundResource(R.mipmap.ic_hollow_heart);
    }

    // A zero count shows a fixed label instead of "0", and any other count is shown as its number,
    // e.g. 12 shows "12". The comment count below follows the same rule.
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

    NoteDetPicAdapter noteDetPicAdapter = new NoteDetPicAdapter();
    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

    // The book line is 《name》 followed directly by the chapter name, e.g. name "A" and chapter "B"
    // give "《A》B".
    if (!Utils.isEmpty(item.getBooksName() + "")) {
      tv_bookName.setVisibility(View.VISIBLE);
      tv_bookName.setText("《" + item.getBooksName() + "》" + item.getChapterName());
    } else {
      tv_bookName.setVisibility(View.GONE);
    }


    // The decoration is added only once per RecyclerView. Rows are recycled, so adding it on every
    // bind would stack the 20-pixel spacing between the 3 columns.
    if (mRvPic.getItemDecorationCount() == 0) {
      mRvPic.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
    }
    mRvPic.setLayoutManager(layoutManager);
    mRvPic.setAdapter(noteDetPicAdapter);

    // Touches on the picture grid are passed to ly_foot's onTouchEvent, and its result decides
    // whether the touch counts as consumed.
    mRvPic.setOnTouchListener((v, event) -> {
      return ly_foot.onTouchEvent(event);
    });

    List<String> picList = new ArrayList<>();
    // The picture field is a comma-separated list, and each piece becomes one grid cell, e.g.
    // "a.jpg,b.jpg" gives two cells.
    if (!Utils.isEmpty(item.getPicture())) {
      String[] split = item.getPicture().split(",");
      for (int i = 0; i < split.length; i++) {
        picList.add(split[i]);
      }

      // The grid is hidden when splitting leaves no pieces, as with a value made only of commas.
      if (picList.size() > 0) {
        noteDetPicAdapter.addNewData(picList);
        mRvPic.setVisibility(View.VISIBLE);
      } else {
        mRvPic.setVisibility(View.GONE);
      }

      // Each piece gets a fixed base URL in front and keeps its order, so a clicked grid position
      // indexes the same picture in the preview list.
      ArrayList<String> thumb = new ArrayList<>();
      for (int i = 0; i <picList.size() ; i++) {
        thumb.add("https://media.example/" + picList.get(i));
      }


      // The listener captures thumb, so the preview opens at the tapped index within this item's
      // own pictures.
      noteDetPicAdapter.setOnItemClickListener(new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
          //查看大图
          Goto.previewImageActivity(getContext(), thumb, position);
        }

      });
    }
  }


}
