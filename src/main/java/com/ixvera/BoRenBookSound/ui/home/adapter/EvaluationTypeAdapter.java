/*
 * Shows each option as a text chip. A set ifChose flag gives a filled background with white text,
 * and otherwise the chip gets a gray bordered style.
 */
package com.ixvera.BoRenBookSound.ui.home.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.home.bean.ChoseContentBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class EvaluationTypeAdapter extends CommonQuickAdapter<ChoseContentBean> {

    public EvaluationTypeAdapter() {
        super(R.layout.layout_evaluation_type_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, ChoseContentBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getContent());
        // Both branches set the background and the text color, so a recycled row never keeps the
        // previous item's selection style. Changing the flag only takes effect after the adapter
        // rebinds that row.
        if(item.isIfChose()){
            tvTitle.setBackgroundResource(R.drawable.shape_00bf7f_theme);
            tvTitle.setTextColor(Color.WHITE);
        }else {
            tvTitle.setBackgroundResource(R.drawable.shape_bfbfbf_border_theme);
            tvTitle.setTextColor(0xFF999999);
        }
    }
}
