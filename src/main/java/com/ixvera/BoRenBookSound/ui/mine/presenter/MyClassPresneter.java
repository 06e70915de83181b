/*
 * Fetches a class list filtered by class id and keyword, plus a configuration value by name, for
 * MyClassView. getMyClass parses the data array into MyClassBean items, while getArticle passes
 * the data string through unchanged. Both replace the inherited requestInfo field before their
 * request and toast the server message on failure.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.MyClassBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class MyClassPresneter extends BasePresenter {
    MyClassView myClassView;

    public MyClassPresneter(Context context, MyClassView classView) {
        super(context);
        this.myClassView = classView;
    }

    public interface MyClassView{
        default void classListSuccess(List<MyClassBean> data){};
        default void onArticleSuccess(String data){};
    }
    /**
     * classId and keyWord are sent as classId and keywords. The call uses the get overload that
     * takes a loading text instead of a boolean.
     */
    public void getMyClass(String classId, String keyWord) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/evaluationResult/myClassList", true);
        requestInfo.put("classId", classId);
        requestInfo.put("keywords", keyWord);
        get("加载中...", new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                List<MyClassBean> data = JSONUtils.jsonString2Beans(info.getData(), MyClassBean.class);
                myClassView.classListSuccess(data);
            }

            @Override
            public void requestFailed(int status, BaseResponseBean info, Exception e, String msg) {
                ToastUtil.show(context, msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void getArticle(String value){
        // Uses the same lookup endpoint as the configuration fetches in the other presenters. It
        // is built with false as the second argument, where the class list uses true.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryValueByConfigName", false);
        requestInfo.put("configName", value);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                myClassView.onArticleSuccess(info.getData());
            }

            @Override
            public void requestFailed(int status, BaseResponseBean info, Exception e, String msg) {

                ToastUtil.show(context, msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }
}
