/*
 * Requests the user's class history with a GET and turns the returned data string into a list of
 * ClassHistoryBean for the view. No paging or other parameters are sent. On failure the server
 * message is shown as a toast.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.ClassHistoryBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class ClassHistoryPresenter extends BasePresenter {
    ClassHistoryView classHistoryView;

    public ClassHistoryPresenter(Context context, ClassHistoryView classHistoryView) {
        super(context);
        this.classHistoryView = classHistoryView;
    }

    public interface ClassHistoryView {
        /**
         * Empty default, so an implementer that does not override it ignores the result.
         */
        default void classHistoryListSuccess(List<ClassHistoryBean> list) {
        }
    }

    public void classHistoryList() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userClasses/historyClass", true);
        get("加载中...", new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestFinish() {

            }

            @Override
            public void requestSuccess(BaseResponseBean data) {
                // data.getData() is parsed as a JSON list, and jsonString2Beans maps each element
                // to one ClassHistoryBean.
                List<ClassHistoryBean> reViewHistoryBeans = JSONUtils.jsonString2Beans(data.getData(), ClassHistoryBean.class);
                classHistoryView.classHistoryListSuccess(reViewHistoryBeans);
            }

            @Override
            public void requestFailed(int failedType, BaseResponseBean baseResponseBean, Exception error, String msg) {
                ToastUtil.show(context,msg);
            }

        });

    }
}
