/*
 * Binds each book review record to a row with the avatar, nickname, creation time and content,
 * plus a marker shown for pinned reviews. The avatar is registered as a child-click target, so
 * taps on it reach the hosting screen's child-click listener.
 */
package com.ixvera.BoRenBookSound.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.home.bean.BookEvalutionListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class EvalutionAdapter extends CommonQuickAdapter<BookEvalutionListBean.RecordsDTO> {

    public EvalutionAdapter() {
        super(R.layout.layout_evaluation_item);
        addChildClickViewIds(R.id.riv_header);
    }


    @Override
    protected void convert(BaseViewHolder helper, BookEvalutionListBean.RecordsDTO item) {
        ImageView rivHeader = helper.getView(R.id.riv_header);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tv_top = helper.getView(R.id.tv_top);
        TextView tv_content = helper.getView(R.id.tv_content);
        ImageLoaderUtils.display(getContext(), rivHeader, item.getAvatar());
        tvName.setText(item.getNickname());
        tvTime.setText(item.getCreateTime());
        // A fixed run of full-width and ASCII spaces is put before the content to indent its first
        // line.
        tv_content.setText("　　　 " + item.getContent());

        // Only the exact string "1" shows the pinned marker. Null or any other value hides it, and
        // the else branch keeps recycled rows from showing a stale marker.
        if ("1".equals(item.getIsTop())) {
            tv_top.setVisibility(View.VISIBLE);
        } else {
            tv_top.setVisibility(View.GONE);
        }
    }
}
