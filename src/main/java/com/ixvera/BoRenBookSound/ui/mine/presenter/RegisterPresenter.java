/*
 * Registers an account with a phone number and verification code, and requests an SMS for a phone
 * number, reporting each outcome to one RegisterView. Both methods rebuild the inherited
 * requestInfo and set their own fields before sending. register posts as a form and parses the
 * response into UserInfo, while bindPhone posts and parses ThreeLoginStatusBean. Failures are not
 * handled here: the return code, response, exception and message all go to the view.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.model.UserInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.ThreeLoginStatusBean;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

public class RegisterPresenter extends BasePresenter {

    private final RegisterView mView;

    public RegisterPresenter(Context context, RegisterView registerView) {
        super(context);
        mView = registerView;
    }

    public void register(String mobile, String code, String password, String event,String applicationCode) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/register",false);
        requestInfo.put("mobile", mobile);
        requestInfo.put("captcha", code);
        requestInfo.put("password", password);
        requestInfo.put("event", event);
        // When Utils.isEmpty reports the code empty, the inviterCode field is left out of the
        // request rather than sent blank.
        if(!Utils.isEmpty(applicationCode)){
            requestInfo.put("inviterCode",applicationCode);
        }
        postFrom("注册中。。。", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                UserInfo userInfo = bean.parseObject(UserInfo.class);
                mView.registerSuccess(userInfo);
            }

            @Override
            public void requestFailed(int returnCode, BaseResponseBean ds, Exception e, String message) {
                mView.registerError(returnCode, ds, e, message);
            }
        });
    }
    /**
     * Sends the phone and event type to the SMS endpoint; is_test is fixed at 0 for every call.
     */
    public void bindPhone(String phone, String type) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/sms/aliSend",false);
        requestInfo.put("mobile", phone);

        requestInfo.put("event", type);
        requestInfo.put("is_test", 0);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                ThreeLoginStatusBean threeLoginStatusBean = bean.parseObject(ThreeLoginStatusBean.class);
                mView.bindPhoneSuccess(threeLoginStatusBean);
            }

            @Override
            public void requestFailed(int returnCode, BaseResponseBean ds, Exception e, String message) {
                // Errors from this request go to codeError, not registerError, so the view can
                // tell a failed SMS request from a failed registration.
                mView.codeError(returnCode, ds, e, message);
            }
        });
    }

    public interface RegisterView {
        void bindPhoneSuccess(ThreeLoginStatusBean threeLoginStatusBean);
        void registerSuccess(UserInfo userInfo);
        void registerError(int returnCode, BaseResponseBean ds, Exception e, String message);
        void codeSuccess(BaseResponseBean bean);
        void codeError(int returnCode, BaseResponseBean ds, Exception e, String message);
    }
}
