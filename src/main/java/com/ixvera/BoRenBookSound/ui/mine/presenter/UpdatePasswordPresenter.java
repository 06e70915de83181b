/*
 * Changes a password by posting the old, new and confirmation values as a form, then passes the
 * server's response code to an UpdatePasswordView. Failures show the server message as a toast,
 * and the view is not called.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

public class UpdatePasswordPresenter extends BasePresenter {
    private Context mContext;
    private UpdatePasswordView mUpdatePasswordView;

    public UpdatePasswordPresenter(Context context, UpdatePasswordView updatePasswordView) {
        super(context);
        this.mContext = context;
        this.mUpdatePasswordView = updatePasswordView;
    }

    public void updatePassword(String oldPass, String newPass, String conPass) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/modifyPwd",true);
        requestInfo.put("oldPassword", oldPass);
        requestInfo.put("newPassword", newPass);
        // All three values are sent as given; this method does not compare the new password with
        // the confirmation.
        requestInfo.put("confirmPassword", conPass);

        postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean resultBean) {
                // Only the code is forwarded, so the view must read success or rejection from that
                // number.
                mUpdatePasswordView.updatePassword(resultBean.getCode());
            }

            @Override
            public void requestFailed(int returnCode, BaseResponseBean ds, Exception e, String message) {
                ToastUtil.show(context,message);

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface UpdatePasswordView {
        void updatePassword(int code);
    }
}
