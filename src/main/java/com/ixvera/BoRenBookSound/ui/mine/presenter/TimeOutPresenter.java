/*
 * Fetches the list from the chapterOutTime endpoint with a GET and hands the parsed TimeOutBean
 * list to a TimeOutView. Failures are not reported to the view or shown to the user.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.TimeOutBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class TimeOutPresenter extends BasePresenter {
    TimeOutView timeOutView;

    public TimeOutPresenter(Context context, TimeOutView timeOutView) {
        super(context);
        this.timeOutView = timeOutView;
    }

    public void timeOutList() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/chapterOutTime/list",true);

        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean resultBean) {
                // getData() holds a JSON string, which is converted with JSONUtils rather than the
                // response's own parseList.
                List<TimeOutBean> timeOutBean = JSONUtils.jsonString2Beans(resultBean.getData(),TimeOutBean.class);
                timeOutView.timeOutListSuccess(timeOutBean);
            }

            @Override
            public void requestFailed(int returnCode, BaseResponseBean ds, Exception e, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface TimeOutView {
        /**
         * The default empty body lets implementers leave the callback out; a view that does not
         * override it drops the list.
         */
        default void timeOutListSuccess(List<TimeOutBean> list) { }
    }
}
