/*
 * Fetches a configuration value by its name with a GET request and passes the raw data string to
 * the view, together with the name that was asked for.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

public class ArticleInformationPresenter extends BasePresenter {

    private ArticleInformationView articleInformationView;

    public ArticleInformationPresenter(Context context, ArticleInformationView articleInformationView) {
        super(context);
        this.articleInformationView = articleInformationView;
    }

    public interface ArticleInformationView {
        /**
         * configName echoes the requested name, so a view that asks for several entries can tell
         * which entry each content string belongs to.
         */
        void onArticleSuccess(String configName, String content);
    }

    /**
     * 获取文章内容
     */
    public void getArticle(String configName) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryValueByConfigName", false);
        requestInfo.put("configName", configName);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestFinish() {

            }

            @Override
            public void requestSuccess(BaseResponseBean data) {
                articleInformationView.onArticleSuccess(configName, data.getData());
            }

            @Override
            public void requestFailed(int failedType, BaseResponseBean baseResponseBean, Exception error, String msg) {
                // The toast is the only signal of a failure, and the view is not told.
                ToastUtil.show(context, msg);
            }
        });
    }


}
