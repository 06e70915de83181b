/*
 * Binds one answer option per row and renders the option text from HTML. The icon shows the
 * mistake image when doFalse is set, which ListOfWrongQuestionsAdapter does for the user's chosen
 * option, and the unchosen circle otherwise.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.MyMisTakeDetBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class MisTakeAnswerAdapter extends CommonQuickAdapter<MyMisTakeDetBean.AnswerVOListDTO> {

    public MisTakeAnswerAdapter() {
        super(R.layout.adapter_mistakeanswer);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMisTakeDetBean.AnswerVOListDTO item) {
        ImageView img = helper.getView(R.id.img);
        TextView tv_answer = helper.getView(R.id.tv_answer);
        tv_answer.setText(Html.fromHtml(item.getAnswer()));
        // Both branches set the background, so a recycled row never keeps the mark of the option
        // it showed before.
        if (item.isDoFalse()){
            img.setBackgroundResource(R.mipmap.ic_mistake);
        }else {
            img.setBackgroundResource(R.mipmap.img_circle_unchose);
        }
    }
}
