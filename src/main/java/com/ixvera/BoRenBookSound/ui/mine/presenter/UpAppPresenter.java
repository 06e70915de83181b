/*
 * Looks up one server config value by name and passes the response data string to an
 * UpdateAppView. On failure the server message is shown as a toast instead. Each call rebuilds the
 * inherited requestInfo, so only the latest key is sent.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

public class UpAppPresenter extends BasePresenter {

    private UpdateAppView updateAppView;

    public UpAppPresenter(Context context,UpdateAppView updateAppView) {
        super(context);
        this.updateAppView= updateAppView;
    }
    /**
     * The key is sent as configName, and whatever getData() returns is handed on as a plain string
     * without parsing.
     */
    public void getVersion(String key){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryValueByConfigName",false);
        requestInfo.put("configName",key);
        get("加载中...", new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean resultBean) {
                updateAppView.onAppSuccess(resultBean.getData());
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

    public interface UpdateAppView{
        void onAppSuccess(String content);
    }
}
