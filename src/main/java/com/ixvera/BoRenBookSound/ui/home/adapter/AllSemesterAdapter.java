/*
 * Binds each semester item to one list row: it loads the cover and an optional background image,
 * shows the price, the sign-up count, the struck-through original price and the title, labels the
 * row by its list position, and picks one of three action labels from the item's status and
 * purchase flag. The constructor registers those three action views as child-click targets, so the
 * hosting screen's child-click listener receives taps on them. The constructor also posts an event
 * on the default EventBus each time an adapter is created.
 */
package com.ixvera.BoRenBookSound.ui.home.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.ui.home.bean.AllSemesterBean;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 全部学期Adapter
 */
public class AllSemesterAdapter extends CommonQuickAdapter<AllSemesterBean> {

    public AllSemesterAdapter() {
        super(R.layout.adapter_allsemester);
        // Only views registered here reach the adapter's child-click listener. Exactly one of the
        // three is made VISIBLE in convert, so a single tap target is live per row.
        addChildClickViewIds(R.id.tv_noOpen);//未开通
        addChildClickViewIds(R.id.tv_buy);//去报名
        addChildClickViewIds(R.id.tv_haveBuy);//进入学习
        // An empty String-typed GeneralMessageEvent goes to every subscriber of the default
        // EventBus during construction, before any data is set on this adapter.
        EventBus.getDefault().post(new GeneralMessageEvent<String>());
    }

    @Override
    protected void convert(BaseViewHolder holder, AllSemesterBean item) {
        TextView tvBuy = holder.getView(R.id.tv_buy);
        //学期未开放
        TextView tv_noOpen = holder.getView(R.id.tv_noOpen);
        TextView tv_haveBuy = holder.getView(R.id.tv_haveBuy);
        ImageView img_book = holder.getView(R.id.img_book);
        RoundedImageView img_bg = holder.getView(R.id.img_bg);
        TextView tv_bookName = holder.getView(R.id.tv_bookName);
        TextView tv_coins = holder.getView(R.id.tv_coins);
        TextView tv_startime = holder.getView(R.id.tv_startime);
        TextView tv_counts = holder.getView(R.id.tv_counts);
        TextView tv_startTimeTitle = holder.getView(R.id.tv_startTimeTitle);
        LinearLayout ly_time = holder.getView(R.id.ly_time);//上课时间布局
        TextView tvOldePrie = holder.getView(R.id.tvOldePrie);
        TextView tvIntrduce01 = holder.getView(R.id.tvIntrduce01);//课程描述词语
        LinearLayout lySinUp = holder.getView(R.id.lySinUp);


        // The cover image is always requested. The background is handled separately below because
        // it may be absent.
        ImageLoaderUtils.display(getContext(), img_book, item.getTermPicture());
        // The background is only loaded when a URL is present. Otherwise img_bg is cleared,
        // so a reused row does not keep its earlier image.
        if (!Utils.isEmpty(item.getBackgroundPicture())){
            ImageLoaderUtils.display(getContext(), img_bg, item.getBackgroundPicture());
        } else {
            img_bg.setImageDrawable(null);
        }
        // Appending "" passes a String to setText. An int argument would otherwise be read as a
        // string resource id.
        tv_coins.setText(item.getPrice()+"");
        tv_counts.setText(item.getSignUpNumbers()+"");
        tvOldePrie.setText("￥"+item.getOriginalPrice());//原价
        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing,
        // rather than adding to the existing flags.
        tvOldePrie.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvOldePrie.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//添加删除线；
        tvIntrduce01.setText(item.getTitle());

        // The label comes from the item's index in the adapter data, not from a field of the bean.
        // For example, the third row (index 2) gets "第三学期". Indexes from 15 up, or a missing item,
        // fall to default and leave the label from the row's previous binding.
        switch (getItemPosition(item)){
            case 0:
                tv_bookName.setText("第一学期");
                break;
            case 1:
                tv_bookName.setText("第二学期");
                break;
            case 2:
                tv_bookName.setText("第三学期");
                break;
            case 3:
                tv_bookName.setText("第四学期");
                break;
            case 4:
                tv_bookName.setText("第五学期");
                break;
            case 5:
                tv_bookName.setText("第六学期");
                break;
            case 6:
                tv_bookName.setText("第七学期");
                break;
            case 7:
                tv_bookName.setText("第八学期");
                break;
            case 8:
                tv_bookName.setText("第九学期");
                break;
            case 9:
                tv_bookName.setText("第十学期");
                break;
            case 10:
                tv_bookName.setText("第十一学期");
                break;
            case 11:
                tv_bookName.setText("第十二学期");
                break;
            case 12:
                tv_bookName.setText("第十三学期");
                break;
            case 13:
                tv_bookName.setText("第十四学期");
                break;
            case 14:
                tv_bookName.setText("第十五学期");
                break;
            default:
                break;
        }
        // Status 0 shows only the not-opened label. INVISIBLE keeps the time block's and sign-up
        // row's space, so rows keep the same height. Other statuses show lySinUp again.
        if (item.getStatus() == 0){//未开放
            tvBuy.setVisibility(View.GONE);
            tv_noOpen.setVisibility(View.VISIBLE);
            tv_haveBuy.setVisibility(View.GONE);
            tv_startTimeTitle.setText("开放时间：");
            tv_startime.setText(item.getStartTime());
            ly_time.setBackgroundResource(R.mipmap.img_open_time_bg);
            ly_time.setVisibility(View.INVISIBLE);
            lySinUp.setVisibility(View.INVISIBLE);
        }else {
            lySinUp.setVisibility(View.VISIBLE);
            // Opened but not bought: only the sign-up button shows. The time block gets the
            // sign-up background but stays INVISIBLE, so it still takes up its space.
            if (item.getIsBuy() == 0){//未购买
                tvBuy.setVisibility(View.VISIBLE);
                tv_noOpen.setVisibility(View.GONE);
                tv_haveBuy.setVisibility(View.GONE);
                tv_startTimeTitle.setText("开放时间：");
                tv_startime.setText(item.getStartTime());
                ly_time.setBackgroundResource(R.mipmap.img_sign_up_bg);
                ly_time.setVisibility(View.INVISIBLE);
            }else {//已购买
                // Bought: the title switches to the class start text and shows getClassesStartTime
                // instead of getStartTime. This is the only case where the time block is visible.
                tvBuy.setVisibility(View.GONE);
                tv_noOpen.setVisibility(View.GONE);
                tv_haveBuy.setVisibility(View.VISIBLE);
                tv_startTimeTitle.setText("开班时间：");
                tv_startime.setText(item.getClassesStartTime());
                ly_time.setBackgroundResource(R.mipmap.img_open_time_bg);
                ly_time.setVisibility(View.VISIBLE);
            }
        }


    }
}
