/*
 * Requests one page of the user's feedback records and hands the parsed record list to a view.
 * getFeedBackType builds its parameters in the inherited requestInfo field and sends them as a
 * GET. On success it parses the body into FeedbackRecordBean and passes only the records to
 * FeedbackRecordView; a failure ends without any view callback.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.FeedbackRecordBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

import java.util.List;

public class FeedbackRecordPresenter extends BasePresenter {

    private FeedbackRecordView feedbackRecordView;

    public FeedbackRecordPresenter(Context mContext, FeedbackRecordView feedbackRecordView) {
        super(mContext);
        this.feedbackRecordView = feedbackRecordView;
    }

    /**
     * 反馈列表
     */
    public void getFeedBackType(int pageNo){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/feedBack/queryFeedbackList",true);

        // Page size is fixed at 20 and sent as a string, so the caller chooses only pageNo and the
        // view drives all paging.
        requestInfo.put("pageSize","20");
        requestInfo.put("pageNo",pageNo);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                // parseObject maps the response data onto FeedbackRecordBean; only getRecords()
                // reaches the view, so the bean's other fields are dropped here.
                FeedbackRecordBean mFeedbackRecordBean = result.parseObject(FeedbackRecordBean.class);
                feedbackRecordView.getFeedbackRecord(mFeedbackRecordBean.getRecords());
            }

            @Override
            public void requestFailed(int failType, BaseResponseBean failResult, Exception ex, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }


    public interface FeedbackRecordView{
        void getFeedbackRecord(List<FeedbackRecordBean.RecordsDTO> records);
    }

}
