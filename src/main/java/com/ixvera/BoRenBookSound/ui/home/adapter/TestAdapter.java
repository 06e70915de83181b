/*
 * Binds the answer options of a test question, rendering each option's text as HTML. Chosen and
 * unchosen options get different backgrounds, text colours and indicator icons. Taps on the whole
 * option are reported through the child-click listener. convert only shows the current isIfChose
 * value, so a changed choice appears once the row is bound again.
 */
package com.ixvera.BoRenBookSound.ui.home.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.home.bean.TestItemBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class TestAdapter extends CommonQuickAdapter<TestItemBean.AnswerVOListDTO> {
    public TestAdapter() {
        super(R.layout.adapter_test);
        // Registering ly_all, which spans the whole option row, sends any tap on the option to the
        // child-click listener with its position.
        addChildClickViewIds(R.id.ly_all);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestItemBean.AnswerVOListDTO item) {
        TextView tv_order = helper.getView(R.id.tv_order);
        TextView tv_content = helper.getView(R.id.tv_content);
        ImageView img_chose = helper.getView(R.id.img_chose);
        LinearLayout ly_all = helper.getView(R.id.ly_all);

        // Html.fromHtml turns markup in the answer into styled text, so tags are not shown
        // literally.
        tv_content.setText(Html.fromHtml(item.getAnswer()));
        // The order label is hidden on every bind, whatever the selection state is.
        tv_order.setVisibility(View.GONE);
        if (item.isIfChose()) {
            ly_all.setBackgroundResource(R.drawable.shape_item_chose);
            tv_order.setTextColor(0xFF59D5A6);
            tv_content.setTextColor(0xFF59D5A6);
            img_chose.setBackgroundResource(R.mipmap.img_circle_chose);
        } else {
            ly_all.setBackgroundResource(R.drawable.shape_test_unchose);
            tv_order.setTextColor(0xFF7B7F96);
            tv_content.setTextColor(0xFF7B7F96);
            img_chose.setBackgroundResource(R.mipmap.img_circle_unchose);
        }
    }

}
