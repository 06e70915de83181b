/*
 * Lists the answer options of a mistake-review question. Each option's text is parsed as HTML, and
 * a check or empty-circle icon shows whether that option is the right one.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.TestMisTakeRankBean;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class ErrorRankAdapter extends CommonQuickAdapter<TestMisTakeRankBean.RecordsDTO.AnswerVOListDTO> {
    public ErrorRankAdapter() {
        super(R.layout.adapter_mistakeanswer);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestMisTakeRankBean.RecordsDTO.AnswerVOListDTO item) {
        ImageView img_check = helper.getView(R.id.img);
        TextView tv_answer = helper.getView(R.id.tv_answer);
        // Trailing whitespace is trimmed before HTML parsing. The empty-string prefix makes the
        // argument a String even if the helper returns another type.
        tv_answer.setText(Html.fromHtml("" + Utils.trimTrailingWhitespace(item.getAnswer())));
        // Only an isRight of 1 gets the checked icon; every other value shows the empty circle.
        if (item.getIsRight() == 1) {
            img_check.setBackgroundResource(R.mipmap.pay_checked);
        } else {
            img_check.setBackgroundResource(R.mipmap.img_circle_unchose);
        }
    }
}
