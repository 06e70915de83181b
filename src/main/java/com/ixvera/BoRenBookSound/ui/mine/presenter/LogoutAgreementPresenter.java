/*
 * Fetches agreement content with a POST and passes the response data string to
 * LogoutAgreementView. Success is delivered only when a view was supplied; a failure shows the
 * framework message as a toast and reaches no view callback.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

public class LogoutAgreementPresenter extends BasePresenter {
    private LogoutAgreementView logoutAgreementView;

    public LogoutAgreementPresenter(Context mContext, LogoutAgreementView logoutAgreementView) {
        super(mContext);
        this.logoutAgreementView = logoutAgreementView;
    }

    public void getAgreement() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("", true);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                if (logoutAgreementView!=null){
                    // The data field is handed over as text without parsing, which leaves the
                    // display format to the view.
                    logoutAgreementView.onSuccess(result.getData());
                }
            }

            @Override
            public void requestFailed(int failType, BaseResponseBean failResult, Exception ex, String message) {
                // The toast uses the presenter's inherited context, so it appears even when no
                // view is attached.
                ToastUtil.show(context,message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }



    public interface LogoutAgreementView {
        void onSuccess(String content);
    }
}
