/*
 * Shows an order confirmation for either a semester (bookType "1") or a book (any other type),
 * then lets the user pay with coins. The id and type from the Intent decide which presenter query
 * runs on start, on pull-to-refresh and on event code 896; the matching success callback fills the
 * views and enables the pay button only when the balance covers the price. Confirming in a dialog
 * calls the matching buy method, and its success callback opens BuyResultActivity, whose code 880
 * event makes this screen finish.
 */
package com.ixvera.BoRenBookSound.ui.course;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.HistoryDeletePop;
import com.ixvera.BoRenBookSound.ui.course.bean.BookConfirmBuyInfoBean;
import com.ixvera.BoRenBookSound.ui.course.bean.TermConfirmBuyInfoBean;
import com.ixvera.BoRenBookSound.ui.course.presenter.GoldCoinPayPresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.example.framwork.glide.ImageLoaderUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提交订单
 */
public class GoldCoinPaymentActivity extends BaseTitleActivity implements GoldCoinPayPresenter.GoldCoinPayView {

    @BindView(R.id.tv_confirm_payment)
    TextView tvConfirmPayment;
    @BindView(R.id.img_pic)
    ImageView img_pic;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTtltle)
    TextView tvTtltle;
    @BindView(R.id.tvGold)
    TextView tvGold;
    @BindView(R.id.tvOldePrie)
    TextView tvOldePrie;
    @BindView(R.id.tvBuyCounts)
    TextView tvBuyCounts;
    @BindView(R.id.tvYuE)
    TextView tvYuE;
    @BindView(R.id.tv_toRecharge_now)
   TextView tv_toRecharge_now;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.tvCoins)
   TextView tvCoins;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;

    /**
     * Created in initViewsAndEvents; the refresh listener and the event handler both call it, so
     * those paths rely on that having run first.
     */
    GoldCoinPayPresenter goldCoinPayPresenter;
    private int type = 1;

    private String bookType = "";
    private String bookId = "";

    /**
     * refreshStatus depends on this screen being subscribed to EventBus, which this flag requests
     * from the base class.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {
        bookType = getIntent().getStringExtra("bookType");
        bookId = getIntent().getStringExtra("bookId");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_gold_coin_payment;
    }

    @Override
    protected String getActionBarTitle() {
        return "提交订单";
    }

    @Override
    protected void initViewsAndEvents() {

        goldCoinPayPresenter = new GoldCoinPayPresenter(this, this);
        // The same semester-or-book query choice appears on refresh and on event 896, so a change
        // to it must be made in all three places.
        if (!Utils.isEmpty(bookId + "")) {
            if ("1".equals(bookType)) {
                //学期确认购买信息
                goldCoinPayPresenter.termConfirmBuyInfo(bookId);

            } else {
                //系列确认购买信息
                goldCoinPayPresenter.bookConfirmBuyInfo(bookId);
            }
        }


        // Load-more is off; the two success callbacks and onError each call finishRefresh so the
        // pull spinner stops.
        sml.setEnableLoadMore(false);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!Utils.isEmpty(bookId + "")) {
                    if ("1".equals(bookType)) {
                        //学期确认购买信息
                        goldCoinPayPresenter.termConfirmBuyInfo(bookId);

                    } else {
                        //系列确认购买信息
                        goldCoinPayPresenter.bookConfirmBuyInfo(bookId);
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_toRecharge_now, R.id.tv_confirm_payment})
    public void colick(View view) {
        switch (view.getId()) {
            case R.id.tv_toRecharge_now:
                Goto.goRechargeActivity(this);
                break;
            case R.id.tv_confirm_payment:
                //提示
                HistoryDeletePop historyDeletePop = new HistoryDeletePop(this, "确认提交订单？", "2");
                historyDeletePop.dialog();
                historyDeletePop.setButtonText("取消", "确定");
                historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                    @Override
                    public void ok() {
                        // The buy call mirrors the query choice: "1" buys a semester, anything
                        // else buys a book.
                        if("1".equals(bookType)){
                            //购买学期
                            goldCoinPayPresenter.buyTerm(bookId);
                        }else{
                            //购买图书
                            goldCoinPayPresenter.buyBook(bookId);
                        }

                    }

                    @Override
                    public void cancel() {
                    }
                });

                break;


        }

    }

    @Override
    public void bookConfirmBuyInfoSuccess(BookConfirmBuyInfoBean bookConfirmBuyInfoBean) {
        sml.finishRefresh();

        ImageLoaderUtils.display(this, img_pic, bookConfirmBuyInfoBean.getPicture());
        tvName.setText(bookConfirmBuyInfoBean.getBookName());
        tvTtltle.setText(bookConfirmBuyInfoBean.getTitle());
        // tvGold shows the bare price, while tvCoins below shows it with the coin suffix, in the
        // book case only.
        tvGold.setText(bookConfirmBuyInfoBean.getPrice() + "");
        tvOldePrie.setText("￥" + bookConfirmBuyInfoBean.getOriginalPrice());
        //中间加横线
        tvOldePrie.getPaint().setFlags(
                Paint.STRIKE_THRU_TEXT_FLAG);
        tvBuyCounts.setText(bookConfirmBuyInfoBean.getSales() + "人已购买");
        // The tips string is rendered as HTML, so any markup in it shows as formatting.
        tvRule.setText(Html.fromHtml("" + Utils.trimTrailingWhitespace(bookConfirmBuyInfoBean.getTips())));
        tvCoins.setText(bookConfirmBuyInfoBean.getPrice()+"金币");
        // Money and price are compared as BigDecimal, avoiding floating-point rounding, and a
        // balance equal to the price counts as enough. For example, money 50 and price 30 give
        // compareTo 1 and enable payment; money 20 and price 30 give -1, show the recharge link
        // and disable the button.
        if (new BigDecimal(bookConfirmBuyInfoBean.getMoney()).compareTo(new BigDecimal(bookConfirmBuyInfoBean.getPrice())) >= 0) {

            //余额充足
            tvYuE.setText(bookConfirmBuyInfoBean.getMoney() + "(金币)");
            tvCoins.setTextColor(0xFFFD893B);
            tv_toRecharge_now.setVisibility(View.GONE);
            tvConfirmPayment.setBackgroundResource(R.drawable.shape_fd9e18_ff4500_15radius);
            // Both branches set every toggled property, so a later reload can flip the state
            // either way.
            tvConfirmPayment.setEnabled(true);
        } else {
            //余额不足
            tvYuE.setText(bookConfirmBuyInfoBean.getMoney() + "金币(金币不足)");
            tvCoins.setTextColor(0xff333333);//余额不足333333
            tv_toRecharge_now.setVisibility(View.VISIBLE);
            tvConfirmPayment.setBackgroundResource(R.drawable.shape_bf_15radius);
            tvConfirmPayment.setEnabled(false);

        }
    }

    /**
     * Same layout as the book case, but filled from semester fields: the inside picture, the term
     * name and the sign-up count in place of sales.
     */
    @Override
    public void termConfirmBuyInfoSuccess(TermConfirmBuyInfoBean termConfirmBuyInfoBean) {
        sml.finishRefresh();

        ImageLoaderUtils.display(this, img_pic, termConfirmBuyInfoBean.getInsidePicture());
        tvName.setText(termConfirmBuyInfoBean.getTermName());
        tvTtltle.setText(termConfirmBuyInfoBean.getTitle());
        tvGold.setText(termConfirmBuyInfoBean.getPrice() + "");
        tvOldePrie.setText("￥" + termConfirmBuyInfoBean.getOriginalPrice());
        //中间加横线
        tvOldePrie.getPaint().setFlags(
                Paint.STRIKE_THRU_TEXT_FLAG);
        tvBuyCounts.setText(termConfirmBuyInfoBean.getSignUpNumbers() + "人已购买");
        tvRule.setText(Html.fromHtml("" + Utils.trimTrailingWhitespace(termConfirmBuyInfoBean.getTips())));
        tvCoins.setText(termConfirmBuyInfoBean.getPrice()+"");
        if (new BigDecimal(termConfirmBuyInfoBean.getMoney()).compareTo(new BigDecimal(termConfirmBuyInfoBean.getPrice())) >= 0) {

            //余额充足
            tvYuE.setText(termConfirmBuyInfoBean.getMoney() + "(金币)");
            tvCoins.setTextColor(0xFFFD893B);//余额充足FD893B
            tv_toRecharge_now.setVisibility(View.GONE);
            tvConfirmPayment.setBackgroundResource(R.drawable.shape_fd9e18_ff4500_15radius);
            tvConfirmPayment.setEnabled(true);
        } else {
            //余额不足
            tvYuE.setText(termConfirmBuyInfoBean.getMoney() + "金币(金币不足)");
            tvCoins.setTextColor(0xff333333);//余额不足333333
            tv_toRecharge_now.setVisibility(View.VISIBLE);
            tvConfirmPayment.setBackgroundResource(R.drawable.shape_bf_15radius);
            tvConfirmPayment.setEnabled(false);

        }

    }

    @Override
    public void buyTermSuccess() {
        // Passes "1" as the type so the result screen opens semester details; buyBookSuccess
        // passes "2", which the result screen treats as a book.
        Goto.goBuyResultActivity(this,bookId,"1");
    }

    @Override
    public void buyBookSuccess() {
        Goto.goBuyResultActivity(this,bookId,"2");

    }

    @Override
    public void onError() {
        // Stops the refresh spinner; the views keep whatever they last showed.
        sml.finishRefresh();
    }

    /**
     * Runs on the main thread because both branches touch the UI or finish the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStatus(GeneralMessageEvent event) {
        // BuyResultActivity posts 880 when it starts, which closes this screen after a successful
        // purchase.
        if (event.getCode() == 880) {
            finish();
        }
        // On 896 the order info is reloaded, which re-runs the balance check and resets the button
        // state.
        if (event.getCode() == 896) {
            if (!Utils.isEmpty(bookId + "")) {
                if ("1".equals(bookType)) {
                    //学期确认购买信息
                    goldCoinPayPresenter.termConfirmBuyInfo(bookId);

                } else {
                    //系列确认购买信息
                    goldCoinPayPresenter.bookConfirmBuyInfo(bookId);
                }
            }

        }
    }
}
