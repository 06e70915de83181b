/*
 * Renders each chat message either as a user bubble on the right or as a reply bubble on the left,
 * chosen by the item's ifSend flag; each row layout holds both and one is hidden.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.ui.mine.bean.ConnectServiceBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class ConnectServiceaAdapter extends CommonQuickAdapter<ConnectServiceBean> {
    public ConnectServiceaAdapter() {
        super(R.layout.adapter_connectservice);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConnectServiceBean item) {

        TextView tv_time = helper.getView(R.id.tv_time);
        LinearLayout ly_left = helper.getView(R.id.ly_left);
        ImageView img_serviceHeader = helper.getView(R.id.img_serviceHeader);
        TextView tv_content = helper.getView(R.id.tv_content);
        LinearLayout ly_right = helper.getView(R.id.ly_right);
        TextView tv_quest = helper.getView(R.id.tv_quest);
        ImageView img_userHeader = helper.getView(R.id.img_userHeader);

        // Sent items show the current user's avatar from AccountManger and their text as plain
        // text, so any markup in a question is shown literally.
        if (item.isIfSend()){
            ly_right.setVisibility(View.VISIBLE);
            ly_left.setVisibility(View.GONE);
            ImageLoaderUtils.display(getContext(),img_userHeader,AccountManger.getInstance(getContext()).getUserInfo().getAvatar());
            tv_quest.setText(item.getContent());
        }else {
            ly_left.setVisibility(View.VISIBLE);
            ly_right.setVisibility(View.GONE);
            // Replies are parsed as HTML after each newline is turned into a br tag, since HTML
            // parsing would otherwise collapse the line breaks.
            tv_content.setText(Html.fromHtml(item.getContent().replace("\n", "<br>")));
        }

    }
}
