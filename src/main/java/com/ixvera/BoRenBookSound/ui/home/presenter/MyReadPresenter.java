/*
 * Loads the user's finished-books list in pages of 20, optionally filtered by a keyword, and
 * delivers the records to a MyReadView. Both methods call the same endpoint and report through the
 * single dataList callback, so the view cannot tell a plain page from a search page. Failures only
 * show the server message as a toast.
 */
package com.ixvera.BoRenBookSound.ui.home.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.home.bean.MyReadBean;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

import java.util.List;

public class MyReadPresenter extends BasePresenter {
    MyReadView myReadView;

    public MyReadPresenter(Context context,MyReadView myReadView) {
        super(context);
        this.myReadView=myReadView;
    }

    /**
     * page is turned into text with page + "", so 3 is sent as "3".
     */
    public void getMyReadList(int page) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userBooks/finishList", true);
        requestInfo.put("pageNo", page + "");
        requestInfo.put("pageSize", "20");
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // Only the records list of the parsed wrapper is forwarded to the view.
                MyReadBean reply = responseBean.parseObject(MyReadBean.class);
                myReadView.dataList(reply.getRecords());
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
     * Builds the same request as getMyReadList plus a keywords parameter; the keyword is sent as
     * given, with no trimming or empty check here.
     */
    public void getMyReadSearch(int page,String keyword) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userBooks/finishList", true);
        requestInfo.put("keywords", keyword);
        requestInfo.put("pageNo", page + "");
        requestInfo.put("pageSize", "20");
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                MyReadBean reply = responseBean.parseObject(MyReadBean.class);
                myReadView.dataList(reply.getRecords());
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



    public interface  MyReadView {
        void dataList(List<MyReadBean.RecordsDTO> list);
    }
}
