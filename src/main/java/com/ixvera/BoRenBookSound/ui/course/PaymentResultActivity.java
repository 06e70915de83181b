/*
 * Shows the result of a coin top-up. It reads the payment method code, the amount and the coin
 * count from the launching intent, and writes them into the bound text views once the layout is
 * ready. Both on-screen buttons and the package-query callback post an observable update and then
 * call AppManager with MainActivity.class. getIntentData must store the extras before
 * initViewsAndEvents runs, because that method only formats the stored strings.
 */
package com.ixvera.BoRenBookSound.ui.course;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.observable.HomeSelectTabObservable;
import com.ixvera.BoRenBookSound.observable.PayResultObservable;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.mine.presenter.QueryPackagePresenter;
import com.example.framwork.baseapp.AppManager;

public class PaymentResultActivity extends BaseTitleActivity implements QueryPackagePresenter.QueryPackageView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_package)
    TextView tvPackage;
    @BindView(R.id.tv_see)
    TextView tvSee;
    private int type;
    private String payType;//1微信，其他为支付宝
    private String payMoney;
    private String bugGoldCoins;

    private QueryPackagePresenter queryPackagePresenter;

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    protected void getIntentData(Intent intent) {
        payType = getIntent().getStringExtra("payType");
        payMoney = getIntent().getStringExtra("payMoney");
        bugGoldCoins = getIntent().getStringExtra("bugGoldCoins");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_payment_result;
    }

    @Override
    protected void initViewsAndEvents() {
        setPayType();
        // Missing extras are joined as the text "null", giving "充值金额：null元". A payMoney of "30"
        // shows "充值金额：30元".
        tvMoney.setText("充值金额："+payMoney+"元");
        tvPackage.setText("充值金币："+bugGoldCoins+"金币");
    }

    private void setPayType(){
        // Calling equals on the literal avoids a NullPointerException when the extra is absent.
        // Any value other than "1", including null, gets the second label.
        if("1".equals(payType)){
            tvMessage.setText("支付方式:微信支付");
        }else {
            tvMessage.setText("支付方式:支付宝支付");
        }
    }


    @OnClick({R.id.tv_back, R.id.tv_see})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both buttons share one path. It posts 1 to PayResultObservable when type is 3 and 0
            // otherwise, then asks AppManager to finish activities, passing MainActivity.class.
            case R.id.tv_back:
            case R.id.tv_see:
                PayResultObservable.getInstance().upLoade(type == 3 ? 1 : 0);
                AppManager.getAppManager().finishAllActivity(MainActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPackageSuccess() {
        HomeSelectTabObservable.getInstance().upLoade(1);
        AppManager.getAppManager().finishAllActivity(MainActivity.class);
    }
}
