/*
 * Fetches today's clock-in lists for a class and sends a clock-in reminder, passing results to a
 * PunchView. Each method rebuilds the inherited requestInfo for its endpoint and adds the classId,
 * then issues a GET. For the two lists, the GET callback decodes the data string into UnClockBean
 * objects before calling the view. On failure the server message is shown as a toast and the view
 * is not called. Both lists decode into the same bean type, so the view tells them apart only by
 * which callback fires.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.UnClockBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class PunchPresenter extends BasePresenter {
    /**
     * Receives every success callback; set once in the constructor and used without a null check.
     */
    PunchView punchView;

    public PunchPresenter(Context context, PunchView punchView) {
        super(context);
        this.punchView = punchView;
    }

    //    已打卡列表
    public void getDoList(String classId) {
        // Each call replaces requestInfo, so the shared field holds only the latest request's
        // endpoint and parameters.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userChapter/todayReadyClockIn",true);
        requestInfo.put("classId", classId);

        get("加载中...", new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean resultBean) {
                // getData() is a JSON string that is parsed into a list of UnClockBean and passed
                // to dataDoList unchanged.
                List<UnClockBean> unClockBeans = JSONUtils.jsonString2Beans(resultBean.getData(),UnClockBean.class);
                punchView.dataDoList(unClockBeans);
            }

            @Override
            public void requestFailed(int returnCode, BaseResponseBean ds, Exception e, String message) {
                ToastUtil.show(context, message);
            }

            @Override
            public void requestFinish() { }
        });
    }

    /**
     * Same as getDoList for members who have not clocked in today; only the endpoint and the view
     * callback differ.
     */
    public void getUnDoList(String classId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userChapter/todayNotReadyClockIn",true);
        requestInfo.put("classId", classId);

        get("加载中...", new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean resultBean) {
                List<UnClockBean> unClockBeans = JSONUtils.jsonString2Beans(resultBean.getData(),UnClockBean.class);
                punchView.dataUnDoList(unClockBeans);
            }

            @Override
            public void requestFailed(int returnCode, BaseResponseBean ds, Exception e, String message) {
                ToastUtil.show(context, message);
            }

            @Override
            public void requestFinish() { }
        });
    }

    /**
     * Success carries no data, only the remindSuccess signal; this uses the boolean overload of
     * get instead of passing a text.
     */
    public void getRemindColock(String classId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userChapter/remindToClockIn",true);
        requestInfo.put("classId", classId);

        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean resultBean) {
                punchView.remindSuccess();
            }

            @Override
            public void requestFailed(int returnCode, BaseResponseBean ds, Exception e, String message) {
                ToastUtil.show(context, message);
            }

            @Override
            public void requestFinish() { }
        });
    }


    public interface PunchView {
        void dataDoList(List<UnClockBean> unClockBean);
        void dataUnDoList(List<UnClockBean> unClockBean);
        void remindSuccess();
    }
}
