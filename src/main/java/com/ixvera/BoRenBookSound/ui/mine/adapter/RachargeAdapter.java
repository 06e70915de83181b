/*
 * Shows recharge options as a coin amount and a price, highlighting the option whose isChose flag
 * is set. The adapter only reads the flag, so the code that changes the choice must refresh the
 * rows for the highlight to move.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.RechargeListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class RachargeAdapter extends CommonQuickAdapter<RechargeListBean> {

  public RachargeAdapter() {
    super(R.layout.layout_racharge_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, RechargeListBean item) {
    LinearLayout ll_item =helper.getView(R.id.ll_item);
    TextView tv_gold =helper.getView(R.id.tv_gold);
    TextView tv_money =helper.getView(R.id.tv_money);
    // Both values get fixed suffixes, e.g. 100 coins at 6 give "100金币" and "6元".
    tv_gold.setText(item.getGoldCoin() + "金币");
    tv_money.setText(item.getMoney() + "元");
    // A chosen row gets the orange-bordered drawable and both texts in #FD893B. Any other row gets
    // the grey background and two grey text tones. Each branch sets all three, so a recycled row
    // resets.
    if (item.isChose()){
      ll_item.setBackground(getContext().getDrawable(R.drawable.shape_fff9f5_4radius_fd893b_1boder));
      tv_gold.setTextColor(Color.parseColor("#FD893B"));
      tv_money.setTextColor(Color.parseColor("#FD893B"));
    }else {
      ll_item.setBackground(getContext().getDrawable(R.drawable.shape_f6f6f6_4radius));
      tv_gold.setTextColor(Color.parseColor("#616377"));
      tv_money.setTextColor(Color.parseColor("#7B7F96"));
    }
  }


}
