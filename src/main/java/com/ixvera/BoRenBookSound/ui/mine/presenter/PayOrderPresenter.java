/*
 * Supports recharging: it loads the recharge options, fetches a config text by name, and places a
 * recharge order. Each uses one GET whose parsed result goes to a PayOrderView callback. Each
 * method rebuilds the shared requestInfo, adds its parameters and sends, and failures only toast
 * the server message.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.PayOrderBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.RechargeListBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class PayOrderPresenter extends BasePresenter {

    private PayOrderView payOrderView;

    public PayOrderPresenter(Context context, PayOrderView payOrderView) {
        super(context);
        this.payOrderView = payOrderView;
    }

    /**
     * The options arrive as a JSON array and are converted with jsonString2Beans into
     * RechargeListBean objects.
     */
    public void rechargeList() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/coinRule/list",true);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                List<RechargeListBean> listData = JSONUtils.jsonString2Beans(baseResponseBean.getData(),RechargeListBean.class);
                payOrderView.listData(listData);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                ToastUtil.show(context,msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Unlike the other two requests here, this passes false as the second argument of
     * getRequestInfo. The config value goes to the view as the raw data string.
     */
    public void getArticle(String configName) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryValueByConfigName",false);
        requestInfo.put("configName",configName);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                payOrderView.onArticleSuccess(baseResponseBean.getData());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                ToastUtil.show(context,msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * The recharge order is placed with a GET, not a POST. The response is parsed into a single
     * PayOrderBean and handed to onPayOrderSuccess.
     */
    public void payOrder(String paymentType, String coinRuleId){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userAccountBill/recharge",true);
        requestInfo.put("paymentType",paymentType);//支付方式
        requestInfo.put("coinRuleId",coinRuleId);//充值规则（规则id）
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                PayOrderBean listData = baseResponseBean.parseObject(PayOrderBean.class);
                payOrderView.onPayOrderSuccess(listData);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                ToastUtil.show(context,msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * onPayOrderSuccess has no default body, so every view must implement it. The other two
     * callbacks are optional and default to empty bodies.
     */
    public interface PayOrderView{
        default public void listData(List<RechargeListBean> listData) {}
        public void onPayOrderSuccess(PayOrderBean bean);
        default public void onArticleSuccess(String info) {}

    }

}
