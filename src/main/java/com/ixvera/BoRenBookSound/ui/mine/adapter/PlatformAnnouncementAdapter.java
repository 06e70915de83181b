/*
 * Renders each message record with avatar, nickname and creation time. The avatar is registered
 * for child clicks, and a top spacer view is shown only on the first row.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.TypeMessageListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class PlatformAnnouncementAdapter extends CommonQuickAdapter<TypeMessageListBean.RecordsDTO> {

    public PlatformAnnouncementAdapter() {
        super(R.layout.layout_platform_announcement_item);
        addChildClickViewIds(R.id.riv_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeMessageListBean.RecordsDTO item) {
        ImageView riv_header = helper.getView(R.id.riv_header);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        View view_top = helper.getView(R.id.view_top);

        ImageLoaderUtils.display(getContext(),riv_header, item.getAvatar());

        tv_name.setText(item.getNickname());
        tv_time.setText(item.getCreateTime());

        // The item's position in the data list decides the spacer. Position 0 shows view_top, and
        // every other row sets it GONE so a recycled first-row view doesn't keep it.
        if (getItemPosition(item) == 0){
            view_top.setVisibility(View.VISIBLE);
        }else {
            view_top.setVisibility(View.GONE);
        }
    }
}
