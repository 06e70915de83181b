/*
 * Drives the test flow against the server: it reads a config text by name, loads question items
 * for a book or for a term, and submits the chosen answers to get a result. Each method replaces
 * the inherited requestInfo and fills in its parameters. The three loads then call get, while
 * submit posts form data. Results go to a TestView whose callbacks all have empty defaults, so a
 * screen overrides only the ones it uses, and failures show the server message as a toast.
 */
package com.ixvera.BoRenBookSound.ui.home.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.home.bean.TestItemBean;
import com.ixvera.BoRenBookSound.ui.home.bean.TestResultBean;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class TestPresenter extends BasePresenter {
    /**
     * Target of all success callbacks, fixed at construction.
     */
    TestView testView;

    public TestPresenter(Context context, TestView testView) {
        super(context);
        this.testView = testView;
    }

    //按配置名读取配置文案
    public void getArticle(String configName) {
        // Both flags are false here, while the item and submit requests pass true to
        // getRequestInfo.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryValueByConfigName", false);
        requestInfo.put("configName", configName);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // The data string is passed on unparsed, so the view gets the config value exactly
                // as the server returns it.
                testView.onArticleSuccessSuccess(responseBean.getData());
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
     * Loads the test items for one book. The id is sent under the key booksId, and the data is
     * parsed as a JSON array of TestItemBean.
     */
    public void bookTestItem(String bookId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/evaluationSubject/booksList", true);
        requestInfo.put("booksId", bookId);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                List<TestItemBean> reply = JSONUtils.jsonString2Beans(responseBean.getData(), TestItemBean.class);
                testView.bookTestItemSuccess(reply);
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
     * Term counterpart of bookTestItem: it parses the same way, but the request is keyed by termId
     * and the result is reported through classTestItemSuccess.
     */
    public void classTestItem(String termId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/evaluationSubject/termList", true);
        requestInfo.put("termId", termId);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                List<TestItemBean> reply = JSONUtils.jsonString2Beans(responseBean.getData(), TestItemBean.class);
                testView.classTestItemSuccess(reply);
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
     * Submits an answer set and returns the evaluation result. All three values are sent as
     * strings, so answerIds arrives already joined by the caller, and this method does no checking
     * of its own.
     */
    public void submit(String type, String bookOrTermId, String answerIds) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/evaluationSubject/submitEvaluation", true);
        requestInfo.put("type", type);
        requestInfo.put("bookOrTermId", bookOrTermId);
        requestInfo.put("answerIds", answerIds);
        // Sent with postFrom as form fields rather than with get, and with the first flag true,
        // unlike the three loads.
        postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // The data is parsed as a single TestResultBean object, not as a list.
                TestResultBean reply = responseBean.parseObject(TestResultBean.class);
                testView.submitSuccess(reply);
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
     * Every callback has an empty default body, so a result whose callback the implementer does
     * not override is silently dropped.
     */
    public interface TestView {
        default void onArticleSuccessSuccess(String content) {
        }
        default void bookTestItemSuccess(List<TestItemBean> list) {
        }

        default void classTestItemSuccess(List<TestItemBean> list) {
        }

        default void submitSuccess(TestResultBean testResultBean) {
        }
    }
}
