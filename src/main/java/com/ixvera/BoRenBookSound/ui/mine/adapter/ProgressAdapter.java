/*
 * Draws a segmented progress bar in which each ProgressBean is one segment. The first, last and
 * middle segments use left, right and middle background images, and a blue overlay is shown only
 * when isChose is true. For chosen segments the overlay height is converted from dp (13, 8 or 5)
 * to pixels, and its margins are set for each segment kind. The position is looked up on each
 * bind, so the order of the data decides which segments get the end pieces.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.ProgressBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class ProgressAdapter extends CommonQuickAdapter<ProgressBean> {
    public ProgressAdapter() {
        super(R.layout.adapter_progress);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProgressBean item) {
        ImageView img_blue = helper.getView(R.id.img_blue);
        ImageView img_black = helper.getView(R.id.img_black);

        // With a single item, position 0 is also the last index. This check comes first, so that
        // item gets the left images.
        if (getItemPosition(item) == 0) {
            if (item.isChose()) {
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) img_blue.getLayoutParams();
                int topDp = 13;
                // applyDimension scales dp by the display density and the cast truncates, e.g. 13
                // dp at density 2.0 gives 26 px.
                int topPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topDp, getContext().getResources().getDisplayMetrics());
                linearParams.height = topPx;
                img_blue.setLayoutParams(linearParams);
                // setMargins takes raw pixels, not dp, so these offsets don't scale with density.
                linearParams.setMargins(4, 3, 0, 0);
                img_blue.setLayoutParams(linearParams);
                img_black.setBackgroundResource(R.mipmap.img_black_left);
                img_blue.setBackgroundResource(R.mipmap.img_blue_left);
                img_blue.setVisibility(View.VISIBLE);
            } else {
                img_black.setBackgroundResource(R.mipmap.img_black_left);
                // Unchosen segments show only the black piece, and the overlay is set GONE so a
                // recycled chosen row doesn't keep it.
                img_blue.setVisibility(View.GONE);
            }


        } else if (getItemPosition(item) == getData().size() -1) {
            // The last segment uses the right-hand images and an 8 dp overlay.
            if (item.isChose()) {
                img_black.setBackgroundResource(R.mipmap.img_bleck_right);
                img_blue.setBackgroundResource(R.mipmap.img_blue_right);
                img_blue.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) img_blue.getLayoutParams();
                int topDp = 8;
                int topPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topDp, getContext().getResources().getDisplayMetrics());
                linearParams.height = topPx;

                img_blue.setLayoutParams(linearParams);

                linearParams.setMargins(3, 10, 2, 0);
            } else {
                img_black.setBackgroundResource(R.mipmap.img_bleck_right);
                img_blue.setVisibility(View.GONE);
            }


        } else {
            // Middle segments use the middle images, a 5 dp overlay and a 13-pixel top margin.
            if (item.isChose()) {
                img_black.setBackgroundResource(R.mipmap.img_black_mid);
                img_blue.setBackgroundResource(R.mipmap.img_blue_mid);
                img_blue.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) img_blue.getLayoutParams();
                int topDp = 5;
                int topPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topDp, getContext().getResources().getDisplayMetrics());
                linearParams.height = topPx;

                linearParams.setMargins(2, 13, 0, 0);
                img_blue.setLayoutParams(linearParams);
            } else {
                img_black.setBackgroundResource(R.mipmap.img_black_mid);
                img_blue.setVisibility(View.GONE);
            }
        }
    }
}
