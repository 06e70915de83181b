/*
 * Loads the user's browsing history one page at a time and clears it with one request. historyList
 * sends a GET with the page number and a fixed page size, parses the reply into a
 * SkimHistoryListBean and hands its records to the view. clearHistory posts to the delete-all path
 * and only signals success. Both methods show the server message as a toast on failure.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.SkimHistoryListBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class BrowsingHistoryPresenter extends BasePresenter {
    BrowsingHistoryView browsingHistoryView;

    public BrowsingHistoryPresenter(Context context, BrowsingHistoryView browsingHistoryView) {
        super(context);
        this.browsingHistoryView = browsingHistoryView;
    }


    /**
     * Both callbacks have empty defaults, so a screen can implement only the one it uses.
     */
    public interface BrowsingHistoryView {
        default void historyListSuccess(List<SkimHistoryListBean.RecordsDTO> list) {

        }

        default void clearHistorySuccess() {

        }
    }

    public void historyList(String page) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userBooksHistory/list", true);
        requestInfo.put("page", page);
        // The page size is fixed at 20, so only the page number changes between calls.
        requestInfo.put("pageSize", "20");
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestFinish() {

            }

            @Override
            public void requestSuccess(BaseResponseBean data) {
                SkimHistoryListBean skimHistoryListBean = data.parseObject(SkimHistoryListBean.class);
                // Only getRecords() reaches the view, and the rest of the parsed bean is not
                // passed on.
                browsingHistoryView.historyListSuccess(skimHistoryListBean.getRecords());
            }

            @Override
            public void requestFailed(int failedType, BaseResponseBean baseResponseBean, Exception error, String msg) {
                ToastUtil.show(context,msg);
            }
        });
    }

    public void clearHistory() {
        // No parameters are put into this request, so the path and the flag given to
        // getRequestInfo are all that define it.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userBooksHistory/deleteAll", true);
        postFrom(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestFinish() {

            }

            @Override
            public void requestSuccess(BaseResponseBean data) {
                browsingHistoryView.clearHistorySuccess();
            }

            @Override
            public void requestFailed(int failedType, BaseResponseBean baseResponseBean, Exception error, String msg) {
                ToastUtil.show(context,msg);
            }
        });
    }
}
