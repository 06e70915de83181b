/*
 * Handles account deletion and the article shown with it. deleteAccount submits the deletion type
 * and reason with postFrom and calls onSuccess when a view was supplied. getArticle fetches a
 * config value by name and passes the raw string to onArticleSuccess. Both methods toast the
 * failure message and give the view no failure callback. Both view methods default to no-ops, so a
 * screen can implement just one of them.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

public class LogoutRiskPresenter extends BasePresenter {
    private LogoutRiskView logoutRiskView;

    public LogoutRiskPresenter(Context mContext, LogoutRiskView logoutRiskView) {
        super(mContext);
        this.logoutRiskView = logoutRiskView;
    }

    public void deleteAccount(int delType, String delReason) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/delUser", true);
        // delType is sent as an int and delReason as given; the presenter checks neither value
        // before sending.
        requestInfo.put("delType", delType);
        requestInfo.put("delReason", delReason);
        postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                if (logoutRiskView != null) {
                    logoutRiskView.onSuccess();
                }
            }

            @Override
            public void requestFailed(int failType, BaseResponseBean failResult, Exception ex, String message) {
                ToastUtil.show(context, message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void getArticle(String configName) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryValueByConfigName", false);
        requestInfo.put("configName", configName);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                logoutRiskView.onArticleSuccess(result.getData());
            }

            @Override
            public void requestFailed(int failType, BaseResponseBean failResult, Exception ex, String message) {
                ToastUtil.show(context, message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface LogoutRiskView {
        default void onSuccess() {}

        default void onArticleSuccess(String article) {}
    }
}
