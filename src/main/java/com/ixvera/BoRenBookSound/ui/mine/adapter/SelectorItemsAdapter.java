/*
 * Shows selectable content rows with a check image, and only the first row carries a rating bar.
 * Rating changes are forwarded to the StarOnclick callback stored through setOnStartClick. The
 * listener calls that callback without a null check, so it must be set before the user can rate.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.home.bean.ChoseContentBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SelectorItemsAdapter extends CommonQuickAdapter<ChoseContentBean> {
    public String type;

    public SelectorItemsAdapter() {
        super(R.layout.layout_selector_items);
        this.addChildClickViewIds(R.id.ratingBar);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoseContentBean item) {
        ImageView imageView = helper.getView(R.id.iv_check);
        TextView tvTitle = helper.getView(R.id.tv_title);
        RatingBar ratingBar = helper.getView(R.id.ratingBar);

        tvTitle.setText(item.getContent());

        if (item.isIfChose()) {
            imageView.setBackgroundResource(R.mipmap.ic_green_check);
        } else {
            imageView.setBackgroundResource(R.mipmap.img_circle_unchose);
        }
        // getItemPosition gives the item's index in the data, and only index 0 shows the rating
        // bar; both branches set visibility because row views are reused.
        if (getItemPosition(item) == 0) {
            ratingBar.setVisibility(View.VISIBLE);
        } else {
            ratingBar.setVisibility(View.GONE);
        }

        // Each bind replaces the previous listener, and the float rating is cast to int, so 3.5
        // stars report 3.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                starOnclick.getStar((int) rating);
            }
        });
    }

    public void setOnStartClick(StarOnclick starOnclick) {
        this.starOnclick = starOnclick;
    }

    StarOnclick starOnclick;
    int startCounts;

    /**
     * Receives the whole-star count taken from the rating bar.
     */
    public interface StarOnclick {
        void getStar(int counts);
    }
}
