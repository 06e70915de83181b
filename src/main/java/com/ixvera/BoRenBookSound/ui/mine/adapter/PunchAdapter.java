/*
 * Binds each clock-in record: avatar, nickname, student number, day and clock time. The row shows
 * either the status text or the clock time, depending on whether a clock time is present.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.UnClockBean;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class PunchAdapter extends CommonQuickAdapter<UnClockBean> {

  public PunchAdapter() {
    super(R.layout.layout_puch_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, UnClockBean item) {
    ImageView riv_header = helper.getView(R.id.riv_header);
    TextView tv_name = helper.getView(R.id.tv_name);
    TextView tv_id = helper.getView(R.id.tv_id);
    TextView tv_status = helper.getView(R.id.tv_status);
    TextView tv_time = helper.getView(R.id.tv_time);
    TextView tv_clockTime = helper.getView(R.id.tv_clockTime);
    ImageLoaderUtils.display(getContext(), riv_header, item.getAvatar());
    tv_name.setText(item.getNickname());
    // Concatenating with "" hands setText a String. If the value were an int, setText would read
    // it as a resource id.
    tv_id.setText(item.getStudentNumber()+"");
    tv_time.setText(item.getNowDay()+ "");
    tv_clockTime.setText(item.getClockTime());
    // When the clock time is judged empty, tv_status is shown in place of the time. Both views are
    // set in each branch, so a recycled row switches correctly.
    if (Utils.isEmpty(item.getClockTime() + "")) {
      tv_status.setVisibility(View.VISIBLE);
      tv_clockTime.setVisibility(View.GONE);
    } else {
      tv_status.setVisibility(View.GONE);
      tv_clockTime.setVisibility(View.VISIBLE);
    }

  }


}
