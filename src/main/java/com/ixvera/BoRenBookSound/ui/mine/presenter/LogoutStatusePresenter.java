/*
 * Fetches the account-deletion status with a POST, parses the response data into LogoutStatusBean
 * and passes it to LogoutStatusView when a view was supplied. Failures are silent: there is no
 * toast and no view callback, so a screen waiting on the status receives nothing.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.LogoutStatusBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class LogoutStatusePresenter extends BasePresenter {
    private LogoutStatusView logoutStatusView;

    public LogoutStatusePresenter(Context mContext, LogoutStatusView logoutStatusView) {
        super(mContext);
        this.logoutStatusView = logoutStatusView;
    }

    public void getStatus() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("", true);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                // Parsing happens before the null check, so the response is parsed even when no
                // view will receive it.
                LogoutStatusBean bean = result.parseObject(LogoutStatusBean.class);
                if (logoutStatusView != null) {
                    logoutStatusView.onStatusSuccess(bean);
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


    public interface LogoutStatusView {
        void onStatusSuccess(LogoutStatusBean bean);
    }
}
