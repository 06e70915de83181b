/*
 * getContent searches the customer question path by keywords and delivers the results as a list of
 * ConnectServiceBean. getArticle fetches a configuration value by name and delivers its raw
 * string. Both are GET requests built in the inherited requestInfo field, and both pass true as
 * the first argument to get. Both show the server message as a toast on failure without telling
 * the view.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.ConnectServiceBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class ConnectServicePresenter extends BasePresenter {

    ConnectServiceView connectServiceView;

    public ConnectServicePresenter(Context context, ConnectServiceView connectServiceView) {
        super(context);
        this.connectServiceView = connectServiceView;
    }

    /**
     * Both callbacks are abstract, so an implementer must handle search results and article
     * content even if it uses only one of them.
     */
    public interface ConnectServiceView {
        void getContentSuccess(List<ConnectServiceBean> list);

        void onArticleSuccessSuccess(String content);
    }

    public void getContent(String keywords) {
        // keywords is sent as given, with no trimming or empty check, so an empty string is still
        // requested.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/customerQuestions/queryByKeywords", true);
        requestInfo.put("keywords", keywords);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestFinish() {

            }

            @Override
            public void requestSuccess(BaseResponseBean data) {
                // The data string is parsed as a JSON list, with one ConnectServiceBean for each
                // element.
                List<ConnectServiceBean> connectServiceBeanBeans = JSONUtils.jsonString2Beans(data.getData(), ConnectServiceBean.class);
                connectServiceView.getContentSuccess(connectServiceBeanBeans);
            }

            @Override
            public void requestFailed(int failedType, BaseResponseBean baseResponseBean, Exception error, String msg) {
                ToastUtil.show(context, msg);
            }
        });
    }

    /**
     * 获取文章内容
     */
    public void getArticle(String configName) {
        // This descriptor is built with false as the second argument, while the search request
        // above passes true.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryValueByConfigName", false);
        requestInfo.put("configName", configName);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestFinish() {

            }

            @Override
            public void requestSuccess(BaseResponseBean data) {
                connectServiceView.onArticleSuccessSuccess(data.getData());
            }

            @Override
            public void requestFailed(int failedType, BaseResponseBean baseResponseBean, Exception error, String msg) {
                ToastUtil.show(context, msg);
            }
        });
    }

}
