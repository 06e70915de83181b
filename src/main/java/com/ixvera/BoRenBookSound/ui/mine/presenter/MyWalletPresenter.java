/*
 * Requests withdrawal detail with a POST and passes the parsed WithDrawDetailBean to a
 * MyWalletView. Failures produce neither a toast nor a callback.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.WithDrawDetailBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class MyWalletPresenter extends BasePresenter {

    private Context mContext;
    private MyWalletView myWalletView;

    public MyWalletPresenter(Context context, MyWalletView myWalletView) {
        super(context);
        mContext = context;
        this.myWalletView = myWalletView;
    }

    /**
     * The response data is parsed with parseObject into a single bean before the view is called.
     */
    public void getWithDrawDetail() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("", true);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                WithDrawDetailBean bean = baseResponseBean.parseObject(WithDrawDetailBean.class);
                myWalletView.getWalletData(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * getWalletData has no default body, so every implementing view must provide it. It runs only
     * after a successful request.
     */
    public interface MyWalletView {
        void getWalletData(WithDrawDetailBean bean);
    }

}
