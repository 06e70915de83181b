/*
 * Loads the grade list for a class and can also fetch a configuration value by name.
 * classLeaveList sends the class id as classesId, parses the reply into a ClassLeaveBean and
 * passes it on. On failure it shows the message as a toast and also calls onError. getArticle
 * passes the raw data string to onArticleSuccess and only shows a toast on failure.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.ClassLeaveBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

public class ClassLevelPresenter extends BasePresenter {
    ClassLevelView classLevelView;

    public ClassLevelPresenter(Context context, ClassLevelView classLevelView) {
        super(context);
        this.classLevelView = classLevelView;
    }

    /**
     * onError is the only required callback, so every view must handle a failed grade list; the
     * two success callbacks do nothing by default.
     */
    public interface ClassLevelView {
        default void classLeaveListSuccess(ClassLeaveBean classLeaveBean) {
        }

        default void onArticleSuccess(String content) {

        }

        void onError();
    }

    public void classLeaveList(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/schoolTerm/gradeList", true);
        requestInfo.put("classesId", id);
        get("加载中...", new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestFinish() {

            }

            @Override
            public void requestSuccess(BaseResponseBean data) {
                ClassLeaveBean classLeaveBean = data.parseObject(ClassLeaveBean.class);
                classLevelView.classLeaveListSuccess(classLeaveBean);
            }

            @Override
            public void requestFailed(int failedType, BaseResponseBean baseResponseBean, Exception error, String msg) {
                ToastUtil.show(context, msg);
                // Runs after the toast; getArticle has no matching call, so its failures never
                // reach the view.
                classLevelView.onError();
            }

        });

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
                // Only the content is passed back and not the config name, so a view that sends
                // several such requests cannot tell the replies apart.
                classLevelView.onArticleSuccess(data.getData());
            }

            @Override
            public void requestFailed(int failedType, BaseResponseBean baseResponseBean, Exception error, String msg) {
                ToastUtil.show(context, msg);
            }
        });
    }
}
