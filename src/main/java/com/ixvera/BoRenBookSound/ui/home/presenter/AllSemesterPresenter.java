/*
 * Fetches school-term data and configuration text from the server for a view that implements
 * AllSemesterView, and reports each result back through that interface's callbacks. Each public
 * method builds a fresh request description from BaseRequestInfo into the inherited requestInfo
 * field, adds its parameters, then calls the inherited get with a listener. On success the
 * response data is parsed into beans; on failure the server message is shown as a toast. Because
 * requestInfo is shared, a method's parameters must be put between its getRequestInfo and get
 * calls.
 */
package com.ixvera.BoRenBookSound.ui.home.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.find.bean.ShareInfoBean;
import com.ixvera.BoRenBookSound.ui.home.bean.AllSemesterBean;
import com.ixvera.BoRenBookSound.ui.home.bean.SemesterDetailsBean;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class AllSemesterPresenter extends BasePresenter {
    /**
     * Callback target given at construction; every request in this class reports to it.
     */
    AllSemesterView allSemesterView;

    public AllSemesterPresenter(Context context, AllSemesterView allSemesterView) {
        super(context);
        this.allSemesterView = allSemesterView;
    }

    /**
     * Only onError must be implemented. The other callbacks default to doing nothing, so a view
     * can leave out results it never requests.
     */
    public interface AllSemesterView {
        void onError();

        default void dateList(List<AllSemesterBean> dateList) {

        }

        default void semesterDet(SemesterDetailsBean semesterDetailsBean) {

        }

        default void shareInfoSuccess(ShareInfoBean shareInfoBean) {
        }

        default void onArticleSuccessSuccess(String content) {
        }
    }

    public void booksList() {

        // The second argument to getRequestInfo is true here and false in getArticle; what it
        // changes is decided inside BaseRequestInfo. This get overload takes a text label instead
        // of a boolean.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/schoolTerm/termList", true);
        get("加载中...", new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                // data is a JSON array string, turned into a list of AllSemesterBean that is
                // handed whole to dateList.
                List<AllSemesterBean> allSemesterBeans = JSONUtils.jsonString2Beans(response.getData(), AllSemesterBean.class);
                allSemesterView.dateList(allSemesterBeans);
            }

            @Override
            public void requestFailed(int status, BaseResponseBean response, Exception exception, String message) {
                ToastUtils.showShort(message);
                // Failure both shows the message and calls onError, so the view learns of it too.
                allSemesterView.onError();
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void classDet(String id) {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/schoolTerm/queryById", true);
        // The caller's id is sent unchanged as termId.
        requestInfo.put("termId", id);
        get("加载中", new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                SemesterDetailsBean semesterDetailsBeans = response.parseObject(SemesterDetailsBean.class);
                allSemesterView.semesterDet(semesterDetailsBeans);
            }

            @Override
            public void requestFailed(int status, BaseResponseBean response, Exception exception, String message) {
                ToastUtils.showShort(message);
                allSemesterView.onError();
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void getArticle(String type) {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryValueByConfigName", false);
        requestInfo.put("configName", type);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                // The configuration value is forwarded as the raw data string, not parsed into a
                // bean.
                String data = response.getData();
                allSemesterView.onArticleSuccessSuccess(data);

            }

            @Override
            public void requestFailed(int status, BaseResponseBean response, Exception exception, String message) {
                ToastUtils.showShort(message);
                allSemesterView.onError();
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void getShareContent() {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryAboutUs", true);
        // The group name is fixed, so this method always asks for the shareUrl group.
        requestInfo.put("configGroup", "shareUrl");
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                ShareInfoBean shareInfoBean = response.parseObject(ShareInfoBean.class);
                allSemesterView.shareInfoSuccess(shareInfoBean);
            }

            @Override
            public void requestFailed(int status, BaseResponseBean response, Exception exception, String message) {
                // Unlike the other methods in this class, a failure here only shows the toast and
                // does not call onError.
                ToastUtils.showShort(message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }
}
