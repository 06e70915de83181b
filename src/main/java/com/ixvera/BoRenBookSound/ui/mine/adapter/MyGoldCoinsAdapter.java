/*
 * Shows one gold-coin change record per row: title, signed amount and creation time. The amount is
 * coloured according to whether its sign is "-".
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.MyGoldCoinsRecordListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class MyGoldCoinsAdapter extends CommonQuickAdapter<MyGoldCoinsRecordListBean.RecordsDTO> {

    public MyGoldCoinsAdapter() {
        super(R.layout.adapter_mygoldcoins);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyGoldCoinsRecordListBean.RecordsDTO item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView scores = helper.getView(R.id.tv_scores);
        TextView time = helper.getView(R.id.tv_time);

        tv_title.setText(item.getTitle());
        // The amount text joins sign, amount and the coin suffix, e.g. sign "+" and 50 give
        // "+50金币".
        scores.setText(item.getSign() + item.getChangeMoney() + "金币");
        time.setText(item.getCreateTime());
        // A "-" sign keeps all three texts grey. Any other sign, null included, turns only the
        // amount orange-red (0xFFFF5019). Both branches set all three colours, so a recycled row
        // drops its previous colours.
        if ("-".equals(item.getSign())) {
            tv_title.setTextColor(0xFF666666);
            scores.setTextColor(0xFF666666);
            time.setTextColor(0xFF666666);

        } else {
            scores.setTextColor(0xFFFF5019);
            tv_title.setTextColor(0xFF666666);
            time.setTextColor(0xFF666666);

        }
    }
}
