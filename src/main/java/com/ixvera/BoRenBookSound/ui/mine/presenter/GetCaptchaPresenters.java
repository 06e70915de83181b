/*
 * Requests a verification code either by SMS (getCode) or by email (email_getCode) and reports the
 * outcome to GetCaptchaView. Both methods fill the inherited requestInfo with the target, the
 * event type and is_test 0, then send it with postFrom. On success they pull the "code" entry out
 * of the response data; on failure they pass the message to errorCode. The view interface gives
 * both methods default no-op bodies, so an implementer overrides only the callbacks it needs.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

public class GetCaptchaPresenters extends BasePresenter {
    private GetCaptchaView mGetCaptchaView;
    private Context mContext;

    public GetCaptchaPresenters(Context mContext, GetCaptchaView mGetCaptchaView) {
        super(mContext);
        this.mContext = mContext;
        this.mGetCaptchaView = mGetCaptchaView;
    }

    /**
     * 获取短信验证码
     *  @param phone
     *  @param type
     */
    public void getCode(String phone,String type){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/sms/aliSend",true);
        requestInfo.put("mobile",phone);
        requestInfo.put("event",type);
        requestInfo.put("is_test",0);
        postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                // getNoteJson reads the "code" key from the data JSON string, so the view gets
                // that single value rather than the whole response.
                String code=result.getNoteJson(result.getData(),"code");
                mGetCaptchaView.getCode(code);
            }

            @Override
            public void requestFailed(int failType, BaseResponseBean failResult, Exception ex, String message) {
                mGetCaptchaView.errorCode(message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void email_getCode(String phone,String type){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/emailSend",true);
        // The phone argument is sent under the email key here.
        requestInfo.put("email",phone);
        requestInfo.put("event",type);
        requestInfo.put("is_test",0);
        postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                String code=result.getNoteJson(result.getData(),"code");
                // Unlike the SMS path, the email path also shows the server's message as a toast
                // before notifying the view.
                ToastUtil.show(context,result.getMessage());
                mGetCaptchaView.getCode(code);
            }

            @Override
            public void requestFailed(int failType, BaseResponseBean failResult, Exception ex, String message) {
                mGetCaptchaView.errorCode(message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }


    public interface GetCaptchaView{
        default void getCode(String code) {};
        default void errorCode(String msg) {};
    }
}
