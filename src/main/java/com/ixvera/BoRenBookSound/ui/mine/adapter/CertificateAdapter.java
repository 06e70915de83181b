/*
 * Binds one certificate row: the picture is loaded into the image view through ImageLoaderUtils,
 * and the title and creation time are set as text.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.home.bean.MyCertificateBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class CertificateAdapter extends CommonQuickAdapter<MyCertificateBean> {
    public CertificateAdapter() {
        super(R.layout.layout_certificate_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCertificateBean item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageLoaderUtils.display(getContext(), iv_image, item.getPicture());
        tv_name.setText(item.getTitle());
        // createTime is shown as the bean holds it, with no date formatting here.
        tv_time.setText(item.getCreateTime());
    }
}
