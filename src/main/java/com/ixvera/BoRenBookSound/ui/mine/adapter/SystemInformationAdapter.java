/*
 * Renders system messages with a time, a title, an optional picture and a body text. The body
 * prefers the brief introduction and falls back to the message content parsed as HTML.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.TypeMessageListBean;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class SystemInformationAdapter extends CommonQuickAdapter<TypeMessageListBean.RecordsDTO> {
    public SystemInformationAdapter() {
        super(R.layout.layout_system_information_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeMessageListBean.RecordsDTO item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView imgPic = helper.getView(R.id.imgPic);


        // The picture view is shown or hidden on every bind so a recycled row does not keep the
        // previous message's image.
        if (Utils.isEmpty(item.getPicture()+"")){
            imgPic.setVisibility(View.GONE);
        }else {
            imgPic.setVisibility(View.VISIBLE);
            ImageLoaderUtils.display(getContext(), imgPic, item.getPicture());
        }

        tvTime.setText(item.getCreateTime());
        tvTitle.setText(item.getTitle());

        if (Utils.isEmpty(item.getBriefIntroduction())){
            // With no brief introduction, trailing whitespace is trimmed from the content before
            // HTML parsing, and the concatenation hands fromHtml a string even when the trimmed
            // value is null.
            tvContent.setText(Html.fromHtml(""+ Utils.trimTrailingWhitespace(item.getContent())));
        }else {
            tvContent.setText(item.getBriefIntroduction());
        }

    }
}
