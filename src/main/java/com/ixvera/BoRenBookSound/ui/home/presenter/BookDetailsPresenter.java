/*
 * Loads book details, recommended books, comments, review content, test notices, share settings
 * and configuration text from the server, and reports them to a BookDetailsView. Each method fills
 * the inherited requestInfo field from BaseRequestInfo, adds its parameters and calls get with a
 * listener. The listener parses the response data into a bean and calls the matching view
 * callback. Failures show the server message as a toast, except in getArticle, and never reach the
 * view, because the interface has no error callback. Because requestInfo is shared, parameters
 * must be added between getRequestInfo and get in the same method.
 */
package com.ixvera.BoRenBookSound.ui.home.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.find.bean.ShareInfoBean;
import com.ixvera.BoRenBookSound.ui.home.bean.BookEvalutionListBean;
import com.ixvera.BoRenBookSound.ui.home.bean.CommonBooksDetBean;
import com.ixvera.BoRenBookSound.ui.home.bean.NewBooksBean;
import com.ixvera.BoRenBookSound.ui.home.bean.ReviewBean;
import com.ixvera.BoRenBookSound.ui.home.bean.TestNoticeBean;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

import java.util.List;

public class BookDetailsPresenter extends BasePresenter {
    /**
     * Receiver of every success callback below; it is set once in the constructor.
     */
    BookDetailsView bookDetailsView;

    public BookDetailsPresenter(Context context, BookDetailsView bookDetailsView) {
        super(context);
        this.bookDetailsView = bookDetailsView;
    }

    /**
     * Every callback has an empty default, so a view implements only the results it asks for.
     * There is no failure callback, so the view gets no notice when a request fails.
     */
    public interface BookDetailsView {
        default void systemBooksDetSuccess(CommonBooksDetBean commonBooksDetBean) {
        }

        default void commonBooksDetSuccess(CommonBooksDetBean commonBooksDetBean) {
        }

        default void newBooksList(List<NewBooksBean.RecordsDTO> newBooksBeanList) {
        }

        default void commentListSuccess(List<BookEvalutionListBean.RecordsDTO> bookEvalutionListBean) {
        }

        default void reviewContentSuccess(ReviewBean bookEvalutionListBean) {
        }

        default void testNoticeSuccess(TestNoticeBean bookEvalutionListBean) {
        }

        default void shareInfoSuccess(ShareInfoBean shareInfoBean) {
        }

        default void onArticleSuccessSuccess(String content) {
        }
    }

    /**
     * commonBooksDet and systemBooksDet parse the same CommonBooksDetBean type from different
     * endpoints. They report through separate callbacks so the view can tell which request
     * answered.
     */
    public void commonBooksDet(String booksId) {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/books/queryByIdCommon", true);
        requestInfo.put("booksId", booksId);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                CommonBooksDetBean commonBooksDetBean = response.parseObject(CommonBooksDetBean.class);
                bookDetailsView.commonBooksDetSuccess(commonBooksDetBean);
            }

            @Override
            public void requestFailed(int status, BaseResponseBean response, Exception exception, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Same booksId parameter as commonBooksDet, but the result goes to systemBooksDetSuccess
     * instead.
     */
    public void systemBooksDet(String booksId) {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/books/queryById", true);
        requestInfo.put("booksId", booksId);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                CommonBooksDetBean commonBooksDetBean = response.parseObject(CommonBooksDetBean.class);
                bookDetailsView.systemBooksDetSuccess(commonBooksDetBean);
            }

            @Override
            public void requestFailed(int status, BaseResponseBean response, Exception exception, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Parameters are sent under different keys than their names: booksType as keywords, classType
     * as booksId, age as pageNo. For example, newBooksList("x", "7", "2") sends keywords=x,
     * booksId=7, pageNo=2, plus the fixed isRecommend=1, isNewBookList=1 and pageSize=20.
     */
    public void newBooksList(String booksType, String classType, String age) {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/home/newBooksList", true);
        requestInfo.put("keywords", booksType);
        requestInfo.put("booksId", classType);
        requestInfo.put("pageNo", age);
        requestInfo.put("isRecommend", "1");
        requestInfo.put("isNewBookList", "1");
        requestInfo.put("pageSize", "20");
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                NewBooksBean newBooksBean = response.parseObject(NewBooksBean.class);
                // Only the records list is passed on. Any paging information in NewBooksBean stays
                // here, so the caller tracks page numbers itself.
                bookDetailsView.newBooksList(newBooksBean.getRecords());
            }

            @Override
            public void requestFailed(int status, BaseResponseBean response, Exception exception, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Pages through comments for one book, 20 per page. pageNo is passed as a string exactly as
     * given.
     */
    public void commentsList(String booksId, String pageNo) {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/noteMessage/evaluateList", true);
        requestInfo.put("booksId", booksId);
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("pageSize", "20");
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                BookEvalutionListBean newBooksBean = response.parseObject(BookEvalutionListBean.class);
                // As with newBooksList, only the page's records reach the view.
                bookDetailsView.commentListSuccess(newBooksBean.getRecords());
            }

            @Override
            public void requestFailed(int status, BaseResponseBean response, Exception exception, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Fetches the review content for a book and passes the parsed ReviewBean to
     * reviewContentSuccess.
     */
    public void reviewContent(String booksId) {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/books/queryReviewById", true);
        requestInfo.put("booksId", booksId);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                ReviewBean bean = response.parseObject(ReviewBean.class);
                bookDetailsView.reviewContentSuccess(bean);
            }

            @Override
            public void requestFailed(int status, BaseResponseBean response, Exception exception, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Reports a finished review for the book to the server. No result is parsed and no view
     * callback runs; only a failure is visible, as a toast.
     */
    public void reviewAddScor(String booksId) {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/books/reviewSuccess", true);
        requestInfo.put("booksId", booksId);
        get(false, new OnRequestListener<BaseResponseBean>() {
            // The response body is ignored on success.
            @Override
            public void requestSuccess(BaseResponseBean response) {

            }

            @Override
            public void requestFailed(int status, BaseResponseBean response, Exception exception, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * booksId is sent as booksOrTermId, so the same call serves either a book id or a term id,
     * with type sent alongside.
     */
    public void testNotice(String type, String booksId) {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/evaluationTime/evaluationNeedsToKnow", true);
        requestInfo.put("booksOrTermId", booksId);
        requestInfo.put("type", type);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                TestNoticeBean bean = response.parseObject(TestNoticeBean.class);
                bookDetailsView.testNoticeSuccess(bean);
            }

            @Override
            public void requestFailed(int status, BaseResponseBean response, Exception exception, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Same request and fixed shareUrl group as AllSemesterPresenter.getShareContent; the parsed
     * ShareInfoBean goes to shareInfoSuccess.
     */
    public void getShareContent() {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryAboutUs", true);
        requestInfo.put("configGroup", "shareUrl");
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                ShareInfoBean shareInfoBean = response.parseObject(ShareInfoBean.class);
                bookDetailsView.shareInfoSuccess(shareInfoBean);
            }

            @Override
            public void requestFailed(int status, BaseResponseBean response, Exception exception, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * configName selects which configuration value is returned. The raw data string is forwarded
     * unparsed.
     */
    public void getArticle(String type) {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryValueByConfigName", false);
        requestInfo.put("configName", type);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                String data = response.getData();
                bookDetailsView.onArticleSuccessSuccess(data);
            }

            // A failure here is left empty: no toast and no callback, so the view is simply never
            // called.
            @Override
            public void requestFailed(int status, BaseResponseBean response, Exception exception, String message) {
            }

            @Override
            public void requestFinish() {

            }
        });
    }
}
