/*
 * Reads the user's coin balance, a paged and date-bounded list of coin records, and a
 * configuration text by name, and delivers each to MyGoldCoinsView. Every method replaces the
 * inherited requestInfo field, fills it and starts a get. myCoins and getArticle pass the data
 * string through raw. myCoinsRecordList parses it into MyGoldCoinsRecordListBean and forwards only
 * its records. All three toast the server message on failure and give the view no callback.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.MyGoldCoinsRecordListBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class MyGoldCoinsPresenter extends BasePresenter {
    MyGoldCoinsView myGoldCoinsView;

    public MyGoldCoinsPresenter(Context context, MyGoldCoinsView myGoldCoinsView) {
        super(context);
        this.myGoldCoinsView = myGoldCoinsView;
    }

    /**
     * Every callback is an empty default, so a view overrides only the ones it shows.
     */
    public interface MyGoldCoinsView{
        default void myCoinsSuccess(String data) {};
        default void onArticleSuccess(String data){};
        default void myCoinsRecordListSuccess(List<MyGoldCoinsRecordListBean.RecordsDTO> data) {};
    }
    public void myCoins() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userAccountBill/myTotalCoin", true);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                // The total arrives as an unparsed string; any number formatting is left to the
                // view.
                myGoldCoinsView.myCoinsSuccess(info.getData());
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

    /**
     * pageNum is sent as pageNo with a fixed pageSize of 20. startTime and endTime are passed
     * through in whatever string form the caller gives.
     */
    public void myCoinsRecordList(String pageNum, String startTime,String endTime ) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userAccountBill/myCoinList", true);
        requestInfo.put("pageNo", pageNum);
        requestInfo.put("pageSize", "20");
        requestInfo.put("startTime", startTime);
        requestInfo.put("endTime", endTime);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                MyGoldCoinsRecordListBean data = info.parseObject(MyGoldCoinsRecordListBean.class);
                // Only the records list is handed on; the rest of the parsed bean is not passed to
                // the view.
                myGoldCoinsView.myCoinsRecordListSuccess(data.getRecords());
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
    /**
     * Same configuration lookup as getArticle in MyClassPresneter; the raw value is forwarded to
     * onArticleSuccess.
     */
    public void getArticle(String value){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryValueByConfigName", false);
        requestInfo.put("configName", value);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                myGoldCoinsView.onArticleSuccess(info.getData());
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
