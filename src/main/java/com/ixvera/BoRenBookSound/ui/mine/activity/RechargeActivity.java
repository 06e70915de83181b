/*
 * Runs a coin top-up. The presenter loads an HTML tip text into tv_tips and a list of top-up
 * options shown in a three-column grid. Choosing an option and a payment channel sets coinRuleId,
 * payMoney, bugGoldCoins and payType. The pay button sends payType and coinRuleId to create an
 * order. onPayOrderSuccess then starts an RxPay Alipay or WeChat payment from the returned order
 * strings and, on success, posts an event and opens the result screen. These four fields are set
 * by listData and by user taps, and read when the order is made and when payment ends.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.adapter.RachargeAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.PayOrderBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.RechargeListBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.PayOrderPresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.ixvera.BoRenBookSound.widget.XRadioGroup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cuieney.sdk.rxpay.RxPay;
import com.example.framwork.utils.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RechargeActivity extends BaseTitleActivity implements PayOrderPresenter.PayOrderView {
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rg)
    XRadioGroup rg;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.ll_wechat)
    LinearLayout ll_wechat;
    @BindView(R.id.rb_we_chat)
    RadioButton rb_we_chat;
    @BindView(R.id.ll_alipay)
    LinearLayout ll_alipay;
    @BindView(R.id.rb_ali_pay)
    RadioButton rb_ali_pay;

    private RachargeAdapter rachargeAdapter;
    /**
     * Read twice: as the channel sent to payOrder, and in onPayOrderSuccess to choose between
     * requestAlipay and requestWXpay.
     */
    private int payType=2;//1微信，2支付宝
    /**
     * Filled from the first option in listData and replaced on each tap, then passed to the result
     * screen.
     */
    private String payMoney = "";
    /**
     * Starts empty, which the pay button checks before making an order.
     */
    private String coinRuleId = "";//充值id
    private String bugGoldCoins;//购买到的金币数
    private PayOrderPresenter payOrderPresenter;
    /**
     * Holds the payment result stream of the latest order; it is replaced each time an order
     * succeeds.
     */
    private Flowable<Boolean> booleanFlowable;


    @Override
    protected void initViewsAndEvents() {
        payOrderPresenter = new PayOrderPresenter(mActivity, this);
        // The tip text and the option list are requested separately, and each comes back through
        // its own callback.
        payOrderPresenter.getArticle("coinMessage");
        payOrderPresenter.rechargeList();
        initAdapter();
        initRg();
        // Single choice: every row's flag is cleared, then only the tapped one is set, and
        // notifyDataSetChanged redraws all rows.
        rachargeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Id, amount and coin count are all turned into strings by concatenation for the
                // order and the result screen.
                coinRuleId = rachargeAdapter.getData().get(position).getId() + "";
                for (int i = 0; i < rachargeAdapter.getData().size(); i++) {
                    rachargeAdapter.getData().get(i).setChose(false);
                }
                rachargeAdapter.getData().get(position).setChose(true);
                payMoney = rachargeAdapter.getData().get(position).getMoney() + "";
                bugGoldCoins = rachargeAdapter.getData().get(position).getGoldCoin() + "";
                rachargeAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.tv_pay,R.id.ll_wechat,R.id.ll_alipay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // coinRuleId is empty until the option list has loaded or an option is tapped, so
                // paying before then only shows this prompt.
                if (Utils.isEmpty(coinRuleId + "")) {
                    ToastUtil.show(mActivity,"请选择充值金额");
                    return;
                }
               // payType is sent as "1" or "2".
               payOrderPresenter.payOrder(payType+"",coinRuleId);
                break;
            case R.id.ll_wechat:
                // Both radio buttons are set by hand so only one shows as checked, whichever row
                // was tapped.
                payType=1;
                rb_we_chat.setChecked(true);
                rb_ali_pay.setChecked(false);
                break;
            case R.id.ll_alipay:
                payType=2;
                rb_we_chat.setChecked(false);
                rb_ali_pay.setChecked(true);
                break;
        }
    }

    private void initAdapter() {
        rvContent.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rachargeAdapter = new RachargeAdapter();
        rvContent.setAdapter(rachargeAdapter);
    }

    private void initRg() {
        // Keeps payType in step when a radio button itself is checked; any other checked id leaves
        // payType as it was.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_we_chat:
                    payType = 1;
                    break;
                case R.id.rb_ali_pay:
                    payType = 2;
                    break;
            }
        });
    }

    @Override
    protected String getActionBarTitle() {
        return "充值";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay;
    }

    @Override
    protected void getIntentData(Intent getIntent) {

    }

    @Override
    public void onArticleSuccess(String article) {
        // The article is parsed as HTML, so its markup shows as styled text instead of raw tags.
        tv_tips.setText(Html.fromHtml(article));
    }

    @Override
    public void listData(List<RechargeListBean> datas) {
        // All flags are cleared first, so only the first option starts selected.
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setChose(false);
        }
        if (datas.size() > 0) {
            datas.get(0).setChose(true);
            // payMoney is taken from the incoming list, while the id and coin count are read from
            // the adapter after addNewData; an empty list leaves all three as they were.
            payMoney = datas.get(0).getMoney();
        }
        rachargeAdapter.addNewData(datas);
        if (rachargeAdapter.getData().size() > 0) {
            coinRuleId = rachargeAdapter.getData().get(0).getId() + "";
            bugGoldCoins = rachargeAdapter.getData().get(0).getGoldCoin() + "";
        }
    }

    @Override
    public void onPayOrderSuccess(PayOrderBean payOrderBean) {
          RxPay rxpay = new RxPay(RechargeActivity.this);
        // payType 2 uses the Alipay message; any other value uses the WeChat message.
        if(payType==2){//alipay
            booleanFlowable = rxpay.requestAlipay(payOrderBean.getAliMsg());
        }else{//wechat
            booleanFlowable =rxpay.requestWXpay(payOrderBean.getWechatMsg());
        }
        // Results are handled on the main thread, so the toasts and screen changes below run
        // there.
        booleanFlowable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // On success a GeneralMessageEvent with code 896 goes to the default
                        // EventBus, and then the result screen opens with the channel, amount and
                        // coin count.
                        EventBus.getDefault().post(new GeneralMessageEvent<>(896));
                        switch (payType) {
                            case 1://微信
                                Goto.goPaymentResultActivity(RechargeActivity.this, "1", payMoney, bugGoldCoins);
                                break;
                            case 2://支付宝
                                Goto.goPaymentResultActivity(RechargeActivity.this, "2", payMoney, bugGoldCoins);
                                break;
                        }
                    } else {
                        // A false result is shown as a cancelled payment, while an error in the
                        // stream is shown as a failed payment.
                        ToastUtil.show(RechargeActivity.this,"取消支付");
                    }
                }, throwable -> {
                    ToastUtil.show(RechargeActivity.this, "支付失败");
                });
    }
}
