/*
 * Posts a start time for a package query and tells a QueryPackageView when the server reports
 * success. The body holds only the one start-time field, and nothing from the response is passed
 * on. Failures produce no toast and no view call.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class QueryPackagePresenter extends BasePresenter {
    private QueryPackageView queryPackageView;

    public QueryPackagePresenter(Context context,QueryPackageView queryPackageView) {
        super(context);
        this.queryPackageView = queryPackageView;
    }
    public void getPackage(String startTime){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("",true);
        requestInfo.put("experience_catering_start_time",startTime);
        post(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean resultBean) {
                // The view may be null, so success is reported only when one was supplied.
                if (queryPackageView !=null){
                    queryPackageView.onPackageSuccess();
                }
            }

            @Override
            public void requestFailed(int returnCode, BaseResponseBean ds, Exception e, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }


    public interface QueryPackageView{
        void onPackageSuccess();
    }
}
