/*
 * Binds each received-comment record into one list row. It loads the sender's avatar, fills the
 * name, time and two content views, and registers the avatar as a child click target so the
 * hosting screen can react to taps on it.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.TypeMessageListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class ReceivedCommentsAdapter extends CommonQuickAdapter<TypeMessageListBean.RecordsDTO> {
    public ReceivedCommentsAdapter() {
        super(R.layout.layout_received_comment_item);
        // Registering this id is what routes avatar taps to the adapter's child-click listener
        // instead of the whole-row click.
        this.addChildClickViewIds(R.id.riv_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeMessageListBean.RecordsDTO item) {
        ImageView imageView = helper.getView(R.id.riv_header);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvReplyContent = helper.getView(R.id.tv_replycontent);

        ImageLoaderUtils.display(getContext(), imageView, item.getAvatar());
        tvName.setText(item.getNickname());
        tvContent.setText(Html.fromHtml(item.getContent()));
        tvTime.setText(item.getCreateTime());
        // The reply line prefixes the comment content with two HTML font spans of different
        // colors, which Html.fromHtml turns into styled text.
        tvReplyContent.setText(Html.fromHtml("<font color=#666666>回复</font><font color=#2AACDE>@我：</font>"+item.getContent()));
        // This runs after the HTML content was set on the same view, so the row ends up showing
        // the discover content; the string concatenation renders a null value as the text "null".
        tvContent.setText(""+item.getDiscoverContent());

    }
}
