/*
 * Requests a config value by name with postNoLoadNoToast, extracts its config_value field, and
 * passes the name and value to a ProtocolView. Failures are ignored.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class ProtocolPresenter extends BasePresenter {

    private ProtocolView protocolView;

    public ProtocolPresenter(Context context, ProtocolView protocolView) {
        super(context);
        this.protocolView = protocolView;
    }

    public void getProtocol(String config_name) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("", false);
        requestInfo.put("config_name", config_name);
        postNoLoadNoToast(new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // getNoteJson reads the "config_value" field out of the response data string.
                String info = baseResponseBean.getNoteJson(baseResponseBean.getData(), "config_value");
                // Unlike the other presenters, this one checks the view for null. config_name is
                // echoed back so one view can tell several protocol requests apart.
                if (protocolView != null) {
                    protocolView.onProtocolSuccess(config_name, info);
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }


    public interface ProtocolView {
        public void onProtocolSuccess(String configName, String configValue);
    }

}
