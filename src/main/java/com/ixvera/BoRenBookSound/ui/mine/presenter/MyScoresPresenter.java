/*
 * Loads a user's points total, a paged and time-bounded points history, a config text by name, and
 * the user's honors list, each with one GET through the inherited helpers. Every method rebuilds
 * the shared requestInfo, puts its parameters, then sends. Success hands the data to one
 * MyScoresView callback, and failure only toasts the server message.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.home.bean.MyCertificateBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.ScoreListBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

/**
 * 我的积分
 */
public class MyScoresPresenter extends BasePresenter {

    /**
     * Set in the constructor; the listeners call it without a null check.
     */
    MyScoresView myScoresView;

    public MyScoresPresenter(Context context, MyScoresView myScoresView) {
        super(context);
        this.myScoresView = myScoresView;
    }

    /**
     * The total is passed on as the raw data string with no parsing, so the view gets the text
     * exactly as the server returns it.
     */
    public void getMyScores(String userId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userPointsRecord/myTotalPoints",true);
        requestInfo.put("userId",userId);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                myScoresView.myTotalPointsSuccess(baseResponseBean.getData());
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
     * Sends page, the fixed pageSize "20", startTime, endTime and userId as given. Nothing here
     * checks the time format. Only the records of ScoreListBean are passed on.
     */
    public void getHistoryList(String page,String startTime,String endTime,String userId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userPointsRecord/myPointsRecordList",true);
        requestInfo.put("page",page);
        requestInfo.put("pageSize","20");
        requestInfo.put("startTime",startTime);
        requestInfo.put("endTime",endTime);
        requestInfo.put("userId",userId);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                ScoreListBean scoreListBean = baseResponseBean.parseObject(ScoreListBean.class);
                myScoresView.historyList(scoreListBean.getRecords());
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
     * Unlike the other requests in this class, this one passes false as the second argument of
     * getRequestInfo. The config value reaches onArticleSuccess as the raw data string.
     */
    public void getArticle(String configName) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryValueByConfigName",false);
        requestInfo.put("configName",configName);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                myScoresView.onArticleSuccess(baseResponseBean.getData());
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
     * Honors arrive as a JSON array and are converted with jsonString2Beans into MyCertificateBean
     * objects.
     */
    public void getMyCertificate(String userId){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userHonor/list",true);
        requestInfo.put("userId",userId);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                List<MyCertificateBean> listData = JSONUtils.jsonString2Beans(baseResponseBean.getData(),MyCertificateBean.class);
                myScoresView.myCertificateSuccess(listData);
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
     * Every callback has an empty default, so a view overrides only the results it uses.
     */
    public interface MyScoresView{
        default public void myTotalPointsSuccess(String myTotalPoints){}
        default public void historyList(List<ScoreListBean.RecordsDTO> listData) {}
        default public void onArticleSuccess(String info) {}
        default public void myCertificateSuccess(List<MyCertificateBean> myCertificateBeans){}
    }

}
