/*
 * Posts an account cancellation request with no parameters of its own and passes the server's
 * response code to an UnsubscribeView.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class UnsubscribePresenter extends BasePresenter {

    /**
     * Assigned once in the constructor and called without a null check.
     */
    private UnsubscribeView unsubscribeView;
    public UnsubscribePresenter(Context context,UnsubscribeView unsubscribeView) {
        super(context);
        this.unsubscribeView =unsubscribeView;
    }

    public void getCancelAccount(){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("",true);

        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean resultBean) {
                // Only the numeric code is forwarded, so the view must decide from it whether the
                // cancellation went through. Failed requests do not reach the view at all.
                unsubscribeView.getCancelAccount(resultBean.getCode());
            }

            @Override
            public void requestFailed(int returnCode, BaseResponseBean ds, Exception e, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }
    public interface UnsubscribeView{
        void getCancelAccount(int code);
    }
}
