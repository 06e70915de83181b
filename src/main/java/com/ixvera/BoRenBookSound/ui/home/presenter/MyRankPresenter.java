/*
 * Fetches term lists and paged class-points rankings from the server and hands the parsed results
 * to a MyRankView. Each request method overwrites the inherited requestInfo with a new endpoint,
 * adds its parameters, then calls get with a listener. On success the listener parses the data
 * field and calls exactly one view callback. On failure it only shows the server message as a
 * short toast, so the view is never told about failures, and requestFinish does nothing in any
 * method.
 */
package com.ixvera.BoRenBookSound.ui.home.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.home.bean.AllSemesterBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.ClassRankListBean;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class MyRankPresenter extends BasePresenter {
    /**
     * Receiver of every success callback, set once in the constructor and used by all four
     * listeners.
     */
    MyRankView myRankView;

    public MyRankPresenter(Context context,MyRankView myRankView) {
        super(context);
        this.myRankView=myRankView;
    }
    /**
     * Requests the term list and parses the data field as a JSON array of AllSemesterBean.
     */
    public void getClassList(){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/schoolTerm/termList",true);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                List<AllSemesterBean> reply = JSONUtils.jsonString2Beans(responseBean.getData(), AllSemesterBean.class);
                myRankView.getClassListSuccess(reply);
            }

            @Override
            public void requestFailed(int what, BaseResponseBean responseBean, Exception exception, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Uses the same endpoint and parsing as getClassList and differs only in the callback, so the
     * view can tell an initial term load from a term-change load.
     */
    public void geChangeClassList(){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/schoolTerm/termList",true);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                List<AllSemesterBean> reply = JSONUtils.jsonString2Beans(responseBean.getData(), AllSemesterBean.class);
                myRankView.getChangeClassListSuccess(reply);
            }

            @Override
            public void requestFailed(int what, BaseResponseBean responseBean, Exception exception, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }


    /**
     * Loads one page of the class ranking for a term. The page size is fixed at 20, and pageNo is
     * sent exactly as the caller formats it.
     */
    public void getClassRankList(String pageNo,String termId){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/classes/classPointsList",true);
        requestInfo.put("termId",termId);
        requestInfo.put("pageNo",pageNo);
        requestInfo.put("pageSize","20");
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // The data is parsed as a paging wrapper, and only its records list reaches the
                // view, so the wrapper's other fields are dropped here.
                ClassRankListBean reply = responseBean.parseObject(ClassRankListBean.class);
                myRankView.getClassRankListSuccess(reply.getRecords());
            }

            @Override
            public void requestFailed(int what, BaseResponseBean responseBean, Exception exception, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Pages the same way as getClassRankList but calls the overall ranking endpoint and sends no
     * term filter.
     */
    public void getTotalRankList(String pageNo){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/classes/totalPointsList",true);
        requestInfo.put("pageNo",pageNo);
        requestInfo.put("pageSize","20");
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                ClassRankListBean reply = responseBean.parseObject(ClassRankListBean.class);
                myRankView.getTotalRankListSuccess(reply.getRecords());
            }

            @Override
            public void requestFailed(int what, BaseResponseBean responseBean, Exception exception, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }


    /**
     * Callbacks the hosting screen implements; none has a default body, so an implementer must
     * supply all four.
     */
    public interface  MyRankView {

        void getClassListSuccess(List<AllSemesterBean> list);

        void getChangeClassListSuccess(List<AllSemesterBean> list);

        void getClassRankListSuccess(List<ClassRankListBean.RecordsDTO> list);

        void getTotalRankListSuccess(List<ClassRankListBean.RecordsDTO> list);
    }

}
