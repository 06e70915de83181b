/*
 * Shows a grid or list of grade levels, each with its name and an icon. The icon comes from either
 * the grey or the colour picture URL, depending on whether that level is clocked in.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.ClassLeaveBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class ClassLevelAdapter extends CommonQuickAdapter<ClassLeaveBean.GradeTermVOSDTO> {
    public ClassLevelAdapter() {
        super(R.layout.layout_class_level_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassLeaveBean.GradeTermVOSDTO item) {
        ImageView iv = helper.getView(R.id.iv_icon);
        TextView name = helper.getView(R.id.tvName);
        name.setText(item.getGradeName());

        // An isOnClock of 0 loads the grey picture; any other value loads the full-colour one.
        if (item.getIsOnClock() == 0) {
            ImageLoaderUtils.display(getContext(), iv, item.getGradeGreyPicture());
        } else {
            ImageLoaderUtils.display(getContext(), iv, item.getGradePicture());
        }
    }
}
