/*
 * Binds each term entry into a card. It loads the cover and an optional background, shows the
 * sign-up count, start time and intro, and always shows the purchased label. The name from
 * getTermName is then replaced by a label picked from the row's position, so for the first fifteen
 * rows the shown term name depends on list order rather than on the data.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.SystemBooksBean;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class SystemBooksAdapter extends CommonQuickAdapter<SystemBooksBean> {
    public SystemBooksAdapter() {
        super(R.layout.layout_system_books_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemBooksBean item) {
        TextView tv_buy = helper.getView(R.id.tv_buy);
        TextView tv_noOpen = helper.getView(R.id.tv_noOpen);
        TextView tv_haveBuy = helper.getView(R.id.tv_haveBuy);
        ImageView imgBook = helper.getView(R.id.img_book);
        RoundedImageView img_bg = helper.getView(R.id.img_bg);
        TextView tvBookName = helper.getView(R.id.tv_bookName);
        TextView tvCoins = helper.getView(R.id.tv_coins);
        TextView tvStartTime = helper.getView(R.id.tv_startime);
        TextView tvCounts = helper.getView(R.id.tv_counts);
        TextView tvStartTimeTitle = helper.getView(R.id.tv_startTimeTitle);
        TextView tvIntroduce = helper.getView(R.id.tvIntrduce);
        LinearLayout ly_time = helper.getView(R.id.ly_time);

        ImageLoaderUtils.display(getContext(), imgBook, item.getTermPicture());
        // With no background picture, the image view is cleared.
        if (!Utils.isEmpty(item.getBackgroundPicture())){
            ImageLoaderUtils.display(getContext(), img_bg, item.getBackgroundPicture());
        } else {
            // Clearing the image keeps a recycled card from showing the previous term's
            // background.
            img_bg.setImageDrawable(null);
        }

        tvBookName.setText(item.getTermName());
        // Concatenating with an empty string turns the number into text; an int passed straight to
        // setText would be read as a resource id.
        tvCounts.setText(""+item.getSignUpNumbers());

        // Visibility is set on every bind so recycled cards don't keep old state: the buy and
        // not-open labels are hidden and the purchased label is shown for each item.
        tv_buy.setVisibility(View.GONE);
        tv_noOpen.setVisibility(View.GONE);
        tv_haveBuy.setVisibility(View.VISIBLE);

        tvStartTimeTitle.setText("开班时间：");
        tvStartTime.setText(item.getStartTime());
        tvIntroduce.setText(item.getTitle());

        // The data index picks an ordinal term label: index 0 gives 第一学期 and index 2 gives 第三学期
        // (third term). For index 15 or higher no case matches, and the name from getTermName
        // stays.
        switch (getItemPosition(item)){
            case 0:
                tvBookName.setText("第一学期");
                break;
            case 1:
                tvBookName.setText("第二学期");
                break;
            case 2:
                tvBookName.setText("第三学期");
                break;
            case 3:
                tvBookName.setText("第四学期");
                break;
            case 4:
                tvBookName.setText("第五学期");
                break;
            case 5:
                tvBookName.setText("第六学期");
                break;
            case 6:
                tvBookName.setText("第七学期");
                break;
            case 7:
                tvBookName.setText("第八学期");
                break;
            case 8:
                tvBookName.setText("第九学期");
                break;
            case 9:
                tvBookName.setText("第十学期");
                break;
            case 10:
                tvBookName.setText("第十一学期");
                break;
            case 11:
                tvBookName.setText("第十二学期");
                break;
            case 12:
                tvBookName.setText("第十三学期");
                break;
            case 13:
                tvBookName.setText("第十四学期");
                break;
            case 14:
                tvBookName.setText("第十五学期");
                break;
        }

    }
}
