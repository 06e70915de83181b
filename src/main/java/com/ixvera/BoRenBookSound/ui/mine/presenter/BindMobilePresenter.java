/*
 * Changes the email address or the mobile number linked to the account, and each change is
 * confirmed by a captcha and its event name. Both methods build the request in the inherited
 * requestInfo field, post it as a form, and report success through the same onBindMobileSuccess
 * callback with the response code. A failed request calls nothing on the view.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class BindMobilePresenter extends BasePresenter {

    private BindMobileView bindMobileView;

    public BindMobilePresenter(Context context, BindMobileView bindMobileView) {
        super(context);
        this.bindMobileView = bindMobileView;
    }

    public interface BindMobileView {
        /**
         * This callback receives the response code for both the email and the phone change, so the
         * call itself does not show which change finished.
         */
        void onBindMobileSuccess(int code);
    }

    /**
     * 绑定邮箱
     */
    public void binEmail(String email, String event, String captcha) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/changeEmail", true);
        requestInfo.put("email", email);
        requestInfo.put("event", event);
        requestInfo.put("captcha", captcha);
        postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestFinish() {

            }

            @Override
            public void requestSuccess(BaseResponseBean data) {
                // Passes data.getCode() instead of parsed data, and the view decides what the code
                // means.
                bindMobileView.onBindMobileSuccess(data.getCode());
            }

            // Left empty, so this presenter shows no message when a change fails.
            @Override
            public void requestFailed(int failedType, BaseResponseBean baseResponseBean, Exception error, String msg) {

            }
        });
    }

    /**
     * 绑定手机
     */
    public void binPhone(String mobile, String event, String captcha) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/changeMobile", true);
        requestInfo.put("mobile", mobile);
        requestInfo.put("event", event);
        requestInfo.put("captcha", captcha);
        postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestFinish() {

            }

            @Override
            public void requestSuccess(BaseResponseBean data) {
                bindMobileView.onBindMobileSuccess(data.getCode());
            }

            @Override
            public void requestFailed(int failedType, BaseResponseBean baseResponseBean, Exception error, String msg) {

            }
        });
    }

}
