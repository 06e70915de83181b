/*
 * Loads a list of ReasonsForSellingBean items with a POST that adds no parameters of its own, then
 * hands the list to a ReasonsForSellingView. On failure the server message is shown as a toast and
 * the view is not called.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.ReasonsForSellingBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class ReasonsForSellingPresenter extends BasePresenter {
    private ReasonsForSellingView reasonsForSellingView;
    public ReasonsForSellingPresenter(Context context,ReasonsForSellingView reasonsForSellingView) {
        super(context);
        this.reasonsForSellingView = reasonsForSellingView;
    }


    public void getSelling(){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("",true);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean resultBean) {
                // Parsing is skipped entirely when no view is attached, since the list has no
                // other consumer.
                if (reasonsForSellingView !=null){
                    // parseList turns the response data into the bean list, which goes to the view
                    // unfiltered.
                    List<ReasonsForSellingBean> list =resultBean.parseList(ReasonsForSellingBean.class);
                    reasonsForSellingView.onSuccess(list);
                }
            }

            @Override
            public void requestFailed(int returnCode, BaseResponseBean ds, Exception e, String message) {
                ToastUtil.show(context,message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface ReasonsForSellingView{
        void onSuccess(List<ReasonsForSellingBean> list);
    }
}
