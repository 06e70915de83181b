/*
 * Loads two paged record lists for a user within a time range: evaluation results and points
 * records. Both methods send the same five query fields: pageNo, a fixed pageSize of 20, userId,
 * startTime and endTime. They differ only in the path and in the bean they parse, and they hand
 * only the parsed records to the view. Failures show the server message as a toast.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.RecordListBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.TestListBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class ExamRecordPresenter extends BasePresenter {
    ExamRecordView examRecordView;

    public ExamRecordPresenter(Context context, ExamRecordView examRecordView) {
        super(context);
        this.examRecordView = examRecordView;
    }

    /**
     * Both callbacks are required, so a view that shows only one list still has to implement the
     * other.
     */
    public interface ExamRecordView {

        void getTestListSuccess(List<TestListBean.RecordsDTO> list);

        void getRecordListSuccess(List<RecordListBean.RecordsDTO> list);
    }

    public void getTestList(String page, String userId, String startTime, String endTime) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/evaluationResult/evaluationRecord", true);
        // The page parameter is named pageNo here, not page as in the browsing history request.
        requestInfo.put("pageNo", page);
        // Fixed at 20, so only pageNo, the user and the time bounds change between calls.
        requestInfo.put("pageSize", "20");
        requestInfo.put("userId", userId);
        requestInfo.put("startTime", startTime);
        // startTime and endTime are passed through as strings, with no parsing or check here.
        requestInfo.put("endTime", endTime);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestFinish() {

            }

            @Override
            public void requestSuccess(BaseResponseBean data) {
                TestListBean testListBean = data.parseObject(TestListBean.class);
                examRecordView.getTestListSuccess(testListBean.getRecords());
            }

            @Override
            public void requestFailed(int failedType, BaseResponseBean baseResponseBean, Exception error, String msg) {
                ToastUtil.show(context, msg);
            }
        });
    }

    public void getRecordList(String page, String userId, String startTime, String endTime) {
        // Same parameters as getTestList; only the path and the parsed RecordListBean differ.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userPointsRecord/userPointslist", true);
        requestInfo.put("pageNo", page);
        requestInfo.put("pageSize", "20");
        requestInfo.put("userId", userId);
        requestInfo.put("startTime", startTime);
        requestInfo.put("endTime", endTime);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestFinish() {

            }

            @Override
            public void requestSuccess(BaseResponseBean data) {
                RecordListBean recordListBean = data.parseObject(RecordListBean.class);
                examRecordView.getRecordListSuccess(recordListBean.getRecords());
            }

            @Override
            public void requestFailed(int failedType, BaseResponseBean baseResponseBean, Exception error, String msg) {
                ToastUtil.show(context, msg);
            }
        });
    }
}
