/*
 * Sends the account requests for password login, captcha login, login by a third-party openId, and
 * binding a phone to an openId. Each method loads a new request descriptor into the inherited
 * requestInfo field, puts its form parameters and posts it. The anonymous listener parses the
 * response data into a UserInfo and hands it to the view. All four methods report failures through
 * LoginError, while a successful binding goes to bindSuccess instead of LoginSuccess.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.model.UserInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class AccountPresenter extends BasePresenter {

    /**
     * Only the two-argument constructor sets this view, and every callback below calls it without
     * a null check, so the request methods need an instance built with a view.
     */
    private IMerchantListView iMerchantListView;

    /**
     * bindSuccess has an empty default, so a view that only logs in does not have to implement it;
     * LoginSuccess and LoginError are required.
     */
    public interface IMerchantListView {
        void LoginSuccess(UserInfo userInfoBean);

        default void bindSuccess(UserInfo userInfoBean) {

        }

        void LoginError(int code, BaseResponseBean baseResponseBean, Exception error, String msg);
    }

    public AccountPresenter(Context context, IMerchantListView iMerchantListView) {
        super(context);
        this.iMerchantListView = iMerchantListView;
    }

    public AccountPresenter(Context context) {
        super(context);
    }

    /**
     * 密码登录
     */
    public void pwdLogin(String mobile, String password) {
        // Replaces the inherited requestInfo with a descriptor for the password-login path, and
        // the parameters are put into it before postFrom is called.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/login", false);
        requestInfo.put("mobile", mobile);
        requestInfo.put("password", password);
        postFrom("登录中...", new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestFinish() {

            }

            @Override
            public void requestSuccess(BaseResponseBean data) {
                // parseObject maps the response data onto UserInfo, and the bean goes straight to
                // the view.
                UserInfo bean = data.parseObject(UserInfo.class);
                iMerchantListView.LoginSuccess(bean);
            }

            @Override
            public void requestFailed(int failedType, BaseResponseBean baseResponseBean, Exception error, String msg) {
                // Failure details are passed on unchanged, so the view decides what to show.
                iMerchantListView.LoginError(failedType, baseResponseBean, error, msg);
            }

        });
    }

    /**
     * 验证码登录
     */
    public void codeLogin(String mobile, String captcha, String event) {
        // Same flow as pwdLogin, but the form carries the captcha and its event instead of a
        // password.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/mobileLogin", false);
        requestInfo.put("mobile", mobile);
        requestInfo.put("captcha", captcha);
        requestInfo.put("event", event);
        postFrom("登录中...", new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestFinish() {

            }

            @Override
            public void requestSuccess(BaseResponseBean data) {
                UserInfo bean = data.parseObject(UserInfo.class);
                iMerchantListView.LoginSuccess(bean);
            }

            @Override
            public void requestFailed(int failedType, BaseResponseBean baseResponseBean, Exception error, String msg) {
                iMerchantListView.LoginError(failedType, baseResponseBean, error, msg);
            }
        });
    }

    /**
     * 三方登录
     */
    public void thdLogin(String openId) {
        // Only the openId is sent, and the reply is handled as a full login through LoginSuccess.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/mobileThirdLogin", false);
        requestInfo.put("openId", openId);
        postFrom("登录中...", new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestFinish() {

            }

            @Override
            public void requestSuccess(BaseResponseBean data) {
                UserInfo bean = data.parseObject(UserInfo.class);
                iMerchantListView.LoginSuccess(bean);
            }

            @Override
            public void requestFailed(int failedType, BaseResponseBean baseResponseBean, Exception error, String msg) {
                iMerchantListView.LoginError(failedType, baseResponseBean, error, msg);
            }
        });
    }

    /**
     * 并绑定三方
     */
    public void bindPhone(String mobile, String password, String event, String captcha, String openId, String platform) {
        // Phone, password, captcha with its event, and the openId with its platform all go into
        // one form and are sent in a single post.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/bindOpenId", false);
        requestInfo.put("mobile", mobile);
        requestInfo.put("password", password);
        requestInfo.put("event", event);
        requestInfo.put("captcha", captcha);
        requestInfo.put("openId", openId);
        requestInfo.put("platform", platform);
        postFrom("登录中...", new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestFinish() {

            }

            @Override
            public void requestSuccess(BaseResponseBean data) {
                UserInfo bean = data.parseObject(UserInfo.class);
                // Success is routed to bindSuccess, whose default does nothing, so a view has to
                // override it to react.
                iMerchantListView.bindSuccess(bean);
            }

            @Override
            public void requestFailed(int failedType, BaseResponseBean baseResponseBean, Exception error, String msg) {
                // Binding errors reuse LoginError, so the callback alone does not show whether a
                // login or a binding failed.
                iMerchantListView.LoginError(failedType, baseResponseBean, error, msg);
            }
        });
    }

}
