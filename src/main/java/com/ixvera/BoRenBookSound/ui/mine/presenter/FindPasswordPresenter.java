/*
 * Drives the forgot-password flow in two steps. getForgetCode asks the SMS endpoint to send a code
 * tagged with event "forget", then getForgetPwd submits the phone, new password and received
 * captcha. Both methods build their parameters in the inherited requestInfo field before sending
 * and report back through FindPasswordView. The first step reports only success and passes the
 * whole response; the second reports both outcomes through the same int callback.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class FindPasswordPresenter extends BasePresenter {
    private FindPasswordView mFindPasswordView;
    public FindPasswordPresenter(Context mContext, FindPasswordView mFindPasswordView) {
        super(mContext);
        this.mFindPasswordView = mFindPasswordView;
    }

    /**
     * 获取短信验证码
     * */
    public void getForgetCode(String phone){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/sms/aliSend", false);
        requestInfo.put("mobile",phone);
        requestInfo.put("event","forget");
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                mFindPasswordView.getForgetCode(result);
            }

            @Override
            public void requestFailed(int failType, BaseResponseBean failResult, Exception ex, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * 修改密码
     * @param phone
     * @param password
     * @param captcha
     * @param captcha1
     */
    public void getForgetPwd(String phone, String password, String captcha, String captcha1) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/forgetPwd",false);
        requestInfo.put("mobile",phone);
        requestInfo.put("password",password);
        // The event value comes from the caller's fourth argument rather than a fixed string, so
        // the caller decides which event tag goes with the captcha.
        requestInfo.put("event",captcha1);
        requestInfo.put("captcha",captcha);
        postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                mFindPasswordView.getForgetPwd(result.getCode());
            }

            @Override
            public void requestFailed(int failType, BaseResponseBean failResult, Exception ex, String message) {
                // On failure the framework's failType goes where success passes the response code,
                // so the view gets an int either way and has to tell the two apart by value.
                mFindPasswordView.getForgetPwd(failType);
            }

            @Override
            public void requestFinish() {

            }
        });
    }


    public interface FindPasswordView{
        void getForgetCode(BaseResponseBean result);

        void getForgetPwd(int code);
    }
}
