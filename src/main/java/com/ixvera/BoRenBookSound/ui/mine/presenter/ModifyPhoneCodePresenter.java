/*
 * Sends verification-code checks for a phone, an email or a captcha, plus the password change, and
 * reports each server result code to a ModifyPhoneCodeView. Every method builds a fresh request in
 * the inherited requestInfo field. It adds mobile, email or password together with event and
 * captcha, then posts it as a form. All three check methods answer through the same checkCaptcha
 * callback, so the callback alone does not show which check replied.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.app.Activity;
import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class ModifyPhoneCodePresenter extends BasePresenter {
    /**
     * Holds the activity passed to the constructor. The requests themselves are built from the
     * inherited context field.
     */
    private Context mContext;
    private ModifyPhoneCodeView mModifyPhoneCodeView;

    public ModifyPhoneCodePresenter(Activity context, ModifyPhoneCodeView modifyPhoneCodeView) {
        super(context);
        this.mContext = context;
        this.mModifyPhoneCodeView = modifyPhoneCodeView;
    }

    /**
     * Both callbacks receive an integer code and have empty default bodies, so a view can
     * implement only the one it needs.
     */
    public interface ModifyPhoneCodeView {
        default void modifyPassword(int code) {
        }

        default void checkCaptcha(int code) {
        }
    }

    /**
     * 验证手机
     */
    public void checkPhone(String phone, String event, String code) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/verifyMobile",
                true);
        requestInfo.put("mobile", phone);
        requestInfo.put("event", event);
        requestInfo.put("captcha", code);
        postFrom( true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                mModifyPhoneCodeView.checkCaptcha(info.getCode());
            }

            // A failed verification reaches no callback at all. The view hears only about
            // successful replies, through info.getCode().
            @Override
            public void requestFailed(int status, BaseResponseBean info, Exception e, String msg) {
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void checkEmail(String phone, String event, String code) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/verifyEmail",
                true);
        // The argument named phone is sent as email here.
        requestInfo.put("email", phone);
        requestInfo.put("event", event);
        requestInfo.put("captcha", code);
        postFrom( true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                mModifyPhoneCodeView.checkCaptcha(info.getCode());
            }

            @Override
            public void requestFailed(int status, BaseResponseBean info, Exception e, String msg) {
            }

            @Override
            public void requestFinish() {

            }
        });
    }


    public void checkCaptcha(String code, String event) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/verifyChangePwd",
                true);
        requestInfo.put("event", event);
        requestInfo.put("captcha", code);
        postFrom( true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                mModifyPhoneCodeView.checkCaptcha(info.getCode());
            }

            @Override
            public void requestFailed(int status, BaseResponseBean info, Exception e, String msg) {
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void modifyPassword(String password, String code) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/changePwd", true);
        requestInfo.put("password", password);
        requestInfo.put("captcha", code);
        // The event is fixed to changePwd, whereas checkCaptcha lets the caller choose it.
        requestInfo.put("event", "changePwd");
        postFrom( true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                mModifyPhoneCodeView.modifyPassword(info.getCode());
            }

            // Failures are forwarded here too: modifyPassword receives the failure status in place
            // of a response code. The view therefore gets a call either way and must tell the two
            // apart by value.
            @Override
            public void requestFailed(int status, BaseResponseBean info, Exception e, String msg) {
                mModifyPhoneCodeView.modifyPassword(status);

            }

            @Override
            public void requestFinish() {

            }
        });
    }
}
