/*
 * Loads error-subject data: a paged list, the detail entries for one book, and a paged ranking for
 * one book. Each method rebuilds the inherited requestInfo for its endpoint, adds its parameters,
 * sends a GET, and passes the parsed result to one MyMistakeView callback. Failures only show the
 * server message as a toast. The view gets no error callback, so it must not wait for one.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.MyMisTakeBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.MyMisTakeDetBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.TestMisTakeRankBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class MyMistakePresenter extends BasePresenter {

    MyMistakeView myMistakeView;

    public MyMistakePresenter(Context context, MyMistakeView myMistakeView) {
        super(context);
        this.myMistakeView = myMistakeView;
    }

    /**
     * pageSize is fixed at "20", so pageNo "3" asks for records 41 to 60. Only the records of the
     * parsed MyMisTakeBean are passed on.
     */
    public void myMisTakeList(String pageNo){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/evaluationErrorSubject/myErrorList",true);
        requestInfo.put("pageNo",pageNo);
        requestInfo.put("pageSize","20");
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                MyMisTakeBean myMisTakeBean = baseResponseBean.parseObject(MyMisTakeBean.class);
                myMistakeView.myMisTakeListSuccess(myMisTakeBean.getRecords());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                ToastUtil.show(context,msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * The data is a JSON array, so it is read with jsonString2Beans into a list instead of with
     * parseObject.
     */
    public void myMisTakeListDet(String bookId){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/evaluationErrorSubject/myErrorDetails",true);
        requestInfo.put("bookId",bookId);
        get("加载中...", new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                List<MyMisTakeDetBean> myMisTakeDetBean = JSONUtils.jsonString2Beans(baseResponseBean.getData(),MyMisTakeDetBean.class);
                myMistakeView.myMisTakeDetSuccess(myMisTakeDetBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                ToastUtil.show(context,msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Ranking for a single book, paged 20 at a time. Only the records of TestMisTakeRankBean go to
     * rankSuccess.
     */
    public void myMisTakeRank(String bookId,String pageNo){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/evaluationErrorSubject/errorSubjectRanking",true);
        requestInfo.put("pageNo",pageNo);
        requestInfo.put("bookId",bookId);
        requestInfo.put("pageSize","20");
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                TestMisTakeRankBean testMisTakeRankBean = baseResponseBean.parseObject(TestMisTakeRankBean.class);
                myMistakeView.rankSuccess(testMisTakeRankBean.getRecords());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                ToastUtil.show(context,msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * All callbacks have empty default bodies, so a view implements only those it shows.
     */
    public interface MyMistakeView{
        default public void myMisTakeListSuccess(List<MyMisTakeBean.RecordsDTO> recordsDTOS){}
        default public void myMisTakeDetSuccess(List<MyMisTakeDetBean> myMisTakeDetBeans){}
        default public void rankSuccess(List<TestMisTakeRankBean.RecordsDTO> list){}
    }
}
