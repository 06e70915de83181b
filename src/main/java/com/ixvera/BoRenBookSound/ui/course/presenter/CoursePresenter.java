/*
 * Fetches the list of school terms and pages of new books, then hands the parsed results to a
 * CourseView. Each request method first rebuilds the requestInfo field inherited from
 * BasePresenter and adds its query fields. It then issues a get whose listener parses the response
 * on success, or on failure toasts the message and calls onError. Because requestInfo is a single
 * shared field, each call replaces the previous call's parameters before running its own get.
 */
package com.ixvera.BoRenBookSound.ui.course.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.home.bean.AllSemesterBean;
import com.ixvera.BoRenBookSound.ui.home.bean.NewBooksBean;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class CoursePresenter extends BasePresenter {
    /**
     * Receives every result and every failure; it is set once, in the constructor.
     */
    CourseView courseView;

    public CoursePresenter(Context context, CourseView courseView) {
        super(context);
        this.courseView = courseView;
    }

    public interface CourseView {
        void onError();
        /**
         * The default no-op bodies let a view implement only the callbacks for the requests it
         * actually makes; onError has no default and must always be implemented.
         */
        default void dateList(List<AllSemesterBean> list){}
        default void newBooksList(List<NewBooksBean.RecordsDTO> list){}
    }

    public void systemClassList() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/schoolTerm/termList", true);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                // The response data is a JSON array string, turned into one AllSemesterBean per
                // element before it reaches the view.
                List<AllSemesterBean> list = JSONUtils.jsonString2Beans(response.getData(), AllSemesterBean.class);
                courseView.dateList(list);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception e, String msg) {
                ToastUtils.showShort(msg);
                courseView.onError();
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     *  更新书籍信息
     */
    public void newBooksList(String keywords, String pageNo) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/home/newBooksList", true);
        requestInfo.put("keywords", keywords);
        requestInfo.put("pageNo", pageNo);
        // The page size is fixed at 20 rows, so callers choose only the keywords and the page
        // number, both passed as strings.
        requestInfo.put("pageSize", "20");
        requestInfo.put("isNewBookList","1");
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                NewBooksBean data = response.parseObject(NewBooksBean.class);
                // Only the records list reaches the view; any other fields of the parsed page
                // object are not passed on.
                courseView.newBooksList(data.getRecords());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception e, String msg) {
                ToastUtils.showShort(msg);
                courseView.onError();
            }

            @Override
            public void requestFinish() {

            }
        });
    }
}
