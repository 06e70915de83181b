/*
 * Binds one student's weekly evaluation per row: avatar, nickname, student number and weekly
 * score.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.MyClassBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class MyClassAdapter extends CommonQuickAdapter<MyClassBean.UserEvaluationResultVOListDTO> {

    public MyClassAdapter() {
        super(R.layout.layout_my_class_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyClassBean.UserEvaluationResultVOListDTO item) {
        ImageView riv_header = helper.getView(R.id.riv_header);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_id = helper.getView(R.id.tv_id);
        TextView tv_scor = helper.getView(R.id.tv_scor);
        ImageLoaderUtils.display(getContext(),riv_header,item.getAvatar());
        tv_name.setText(item.getNickname());
        tv_id.setText(item.getStudentNumber());
        // A "-" score is shown bare, and any other value gets the points suffix, so "85" shows as
        // "85分". The score must be non-null, since equals is called on it.
        if (item.getWeekScore().equals("-")){
            tv_scor.setText(item.getWeekScore());
        }else {
            tv_scor.setText(item.getWeekScore()+"分");
        }
    }
}
