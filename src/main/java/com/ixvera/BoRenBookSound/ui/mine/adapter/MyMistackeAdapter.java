/*
 * Binds each wrong-question record into a row with cover picture, book name, title and error
 * count; the adapter registers no click targets.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.MyMisTakeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class MyMistackeAdapter extends CommonQuickAdapter<MyMisTakeBean.RecordsDTO> {

    public MyMistackeAdapter() {
        super(R.layout.layout_my_mistck_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMisTakeBean.RecordsDTO item) {

        ImageView image = helper.getView(R.id.iv_image);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_wrong_question = helper.getView(R.id.tv_wrong_question);
        tv_name.setText(item.getBookName());
        tv_title.setText(item.getTitle());
        // The count is followed by a fixed suffix, e.g. 3 gives "3道错题". Zero gets no special text
        // and shows "0道错题".
        tv_wrong_question.setText(item.getErrorNumber() + "道错题");
        ImageLoaderUtils.display(getContext(), image, item.getPicture());



    }
}
