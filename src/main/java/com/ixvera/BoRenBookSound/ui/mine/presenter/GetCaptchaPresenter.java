/*
 * Asks the SMS endpoint to send a code for a given phone and event type, and hands the response
 * data string to GetCaptchaView. The caller's isLogin flag is passed straight to getRequestInfo,
 * and is_test is always sent as 0. Only success reaches the view, and only when a view was
 * supplied; failures produce no callback.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class GetCaptchaPresenter extends BasePresenter {
    private GetCaptchaView getCaptchaView;

    public GetCaptchaPresenter(Context mContext, GetCaptchaView getCaptchaView) {
        super(mContext);
        this.getCaptchaView = getCaptchaView;
    }

    public void getCaptcha(String phone, String type, boolean isLogin) {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/sms/aliSend",isLogin);
        requestInfo.put("mobile",phone);
        requestInfo.put("event",type);
        requestInfo.put("is_test",0);
        postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                // getData() is forwarded unparsed, so the view receives whatever string the server
                // put in the data field.
                String code = result.getData();
                if (getCaptchaView != null){
                    getCaptchaView.onCaptchaSuccess(code);
                }
            }

            @Override
            public void requestFailed(int failType, BaseResponseBean failResult, Exception ex, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }


    public interface GetCaptchaView{
        void onCaptchaSuccess(String code);
    }
}
