/*
 * Sends two third-party login requests. threeLoginStatus looks up a third-party id of a given type
 * and returns a ThreeLoginStatusBean. threeLogin binds a third-party account to a phone number
 * with code, password and invite code, and returns the resulting UserInfo. Each constructor stores
 * only one of the two views. A presenter built with a ThreeLoginStatusView can therefore serve
 * only threeLoginStatus, and one built with a ThreeLoginView can serve only threeLogin.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.model.UserInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.ThreeLoginStatusBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class ThreeLoginPresenter extends BasePresenter {
    /**
     * Set only by the ThreeLoginView constructor; it stays null otherwise.
     */
    private ThreeLoginView threeLoginView;
    /**
     * Set only by the ThreeLoginStatusView constructor; it stays null otherwise.
     */
    private ThreeLoginStatusView threeLoginStatusView;

    public ThreeLoginPresenter(Context context, ThreeLoginStatusView threeLoginStatusView) {
        super(context);
        this.threeLoginStatusView = threeLoginStatusView;
    }

    public ThreeLoginPresenter(Context context, ThreeLoginView threeLoginView) {
        super(context);
        this.threeLoginView = threeLoginView;
    }

    public void threeLogin(String openId, String type,String nickName, String avatar,
                           String phone, String code, String pass, String sharecode) {
         requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("",true);
         requestInfo.put("open_id",openId);
         requestInfo.put("open_type",type);
         requestInfo.put("nick_name",nickName);
         requestInfo.put("avatar",avatar);
         requestInfo.put("mobile",phone);
         requestInfo.put("captcha",code);
         requestInfo.put("password",pass);
         // The event name is fixed, so every call of this method is sent as a third-party bind.
         requestInfo.put("event","bindThird");
         requestInfo.put("invite_code",sharecode);
         post(true, new OnRequestListener<BaseResponseBean>() {
             @Override
             public void requestSuccess(BaseResponseBean resultBean) {
                 // The whole response data is parsed into UserInfo and passed to the view as soon
                 // as it arrives.
                 UserInfo userInfo = resultBean.parseObject(UserInfo.class);
                 threeLoginView.onSuccess(userInfo);
             }

             @Override
             public void requestFailed(int returnCode, BaseResponseBean ds, Exception e, String message) {

             }

             @Override
             public void requestFinish() {
             }
         });
    }

    public void threeLoginStatus(String openId, String type) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("",true);
        // The id argument is sent under wx_unionid here, whereas threeLogin sends its id under
        // open_id.
        requestInfo.put("wx_unionid",openId);
        requestInfo.put("type",type);

        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean resultBean) {
                ThreeLoginStatusBean threeLoginStatusBean = resultBean.parseObject(ThreeLoginStatusBean.class);
                threeLoginStatusView.onStatusSuccess(threeLoginStatusBean);
            }

            @Override
            public void requestFailed(int returnCode, BaseResponseBean ds, Exception e, String message) {
                // A failure reaches the status view with the code, response and message, but not
                // the exception.
                threeLoginStatusView.onStatusError(returnCode, ds, message);
            }

            @Override
            public void requestFinish() {
            }
        });
    }

    public interface ThreeLoginView {
        void onSuccess(UserInfo userInfo);
    }

    public interface ThreeLoginStatusView {
        void onStatusSuccess(ThreeLoginStatusBean threeLoginStatusBean);
        void onStatusError(int returnCode, BaseResponseBean ds, String message);
    }
}
