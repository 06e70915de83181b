/*
 * Loads the home screen's data: top section data, the reading list, weekly tests, new and searched
 * books, monthly sign-in state, sign-in, config values, the unread message count and a VIP level
 * save. Each method rebuilds the inherited requestInfo for one endpoint and adds its parameters.
 * It then issues get with a listener that parses the response and forwards it to the HomeView
 * given at construction. Failures mostly show the server message as a toast.
 */
package com.ixvera.BoRenBookSound.ui.home.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.home.bean.HomeTopsBean;
import com.ixvera.BoRenBookSound.ui.home.bean.HomeWeekTestBean;
import com.ixvera.BoRenBookSound.ui.home.bean.NewBooksBean;
import com.ixvera.BoRenBookSound.ui.home.bean.ReadTabBean;
import com.ixvera.BoRenBookSound.ui.home.bean.SignInfoBean;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class HomePresenter extends BasePresenter {
    /**
     * Receives every success callback. It is set once in the constructor and used without a null
     * check.
     */
    HomeView homeView;

    public HomePresenter(Context context, HomeView homeView) {
        super(context);
        this.homeView = homeView;
    }

    /**
     * Parses the whole response as HomeTopsBean for topData. The first argument to get is false
     * here, while several other calls in this class pass true.
     */
    public void getHomeIndex() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/home/queryIndex", true);
        this.get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                HomeTopsBean homeTopsBean = result.parseObject(HomeTopsBean.class);
                homeView.topData(homeTopsBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean result, Exception e, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Uses the get overload that takes a text argument instead of the boolean. It parses the raw
     * data string into a list with JSONUtils.jsonString2Beans rather than parseList.
     */
    public void getStudying() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/home/readingBooksList", true);
        this.get("加载中", new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                List<ReadTabBean> alarmList = JSONUtils.jsonString2Beans(result.getData(), ReadTabBean.class);
                homeView.studying(alarmList);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean result, Exception e, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Follows the same pattern as getStudying, with a different text argument and HomeWeekTestBean
     * elements.
     */
    public void getWeekTest() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/home/evalulationList", true);
        this.get("加载中...", new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                List<HomeWeekTestBean> alarmList = JSONUtils.jsonString2Beans(result.getData(), HomeWeekTestBean.class);
                homeView.weekTestList(alarmList);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean result, Exception e, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * 获取新书上架列表
     *
     * @param keywords
     * @param pageNo
     */
    public void getNewBooks(String keywords, String pageNo) {
        // Shares its endpoint with getSearchBooks; the only difference is that isRecommend is set
        // to 1. Both deliver through newBooksList, so a view running both cannot tell which
        // request a list came from.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/home/newBooksList", true);
        requestInfo.put("keywords", keywords);
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("isRecommend", "1");
        requestInfo.put("pageSize", "20");
        this.get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                NewBooksBean newBooksBean = result.parseObject(NewBooksBean.class);
                homeView.newBooksList(newBooksBean.getRecords());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean result, Exception e, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * 搜索教材
     *
     * @param keywords
     * @param pageNo
     */
    public void getSearchBooks(String keywords, String pageNo) {
        // Requests 20 records per page, like getNewBooks, and only the page's records list reaches
        // the view.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/home/newBooksList", true);
        requestInfo.put("keywords", keywords);
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("pageSize", "20");
        this.get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                NewBooksBean newBooksBean = result.parseObject(NewBooksBean.class);
                homeView.newBooksList(newBooksBean.getRecords());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean result, Exception e, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * signMonth is passed through as given. The parsed SignInfoBean goes to signUpInfo, and a
     * failure reaches neither the view nor a toast.
     */
    public void getSignInfo(String signMonth) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/signIn/currentMonth", true);
        requestInfo.put("signMonth", signMonth);
        this.get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                SignInfoBean signInfoBean = result.parseObject(SignInfoBean.class);
                homeView.signUpInfo(signInfoBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean result, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });

    }

    /**
     * Signs in with a GET that has no parameters. signSuccess carries no data, and getSignInfo is
     * the only method here that returns month state.
     */
    public void sign() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/signIn/signIn", true);
        this.get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                homeView.signSuccess();
            }

            @Override
            public void requestFailed(int code, BaseResponseBean result, Exception e, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void requestFinish() {

            }
        });

    }

    public void getArticle(String name) {
        // Passes false as the second argument of getRequestInfo, unlike the other endpoints here.
        // The raw data string goes to onArticleSuccess unparsed.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryValueByConfigName", false);
        requestInfo.put("configName", name);
        this.get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                homeView.onArticleSuccess(result.getData());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean result, Exception e, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void noReadCounts() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/message/unreadCount", true);
        this.get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                // A null data field skips the callback, so noReadCountsSuccess is never called
                // with null.
                if (result.getData() != null)
                    homeView.noReadCountsSuccess(result.getData());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean result, Exception e, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void getTimeLength(String name) {
        // Uses the same endpoint and parameter as getArticle, but the value goes to
        // onArticleSuccessSuccess. Callers choose the callback by which method they call. This one
        // also passes true to get and ignores failures.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryValueByConfigName", false);
        requestInfo.put("configName", name);
        this.get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                homeView.onArticleSuccessSuccess(result.getData());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean result, Exception e, String msg) {
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void saveLeave() {
        // Sends no parameters and discards both outcomes, so nothing reaches the view.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/userVipLevel/saveLevelByUserId", true);
        this.get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {

            }

            @Override
            public void requestFailed(int code, BaseResponseBean result, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Every callback defaults to an empty body. newBooksList serves both book queries, and the two
     * article callbacks receive raw strings from one config endpoint.
     */
    public interface HomeView {
        default void topData(HomeTopsBean data) {
        }

        default void studying(List<ReadTabBean> data) {
        }

        default void weekTestList(List<HomeWeekTestBean> data) {
        }

        default void newBooksList(List<NewBooksBean.RecordsDTO> data) {
        }

        default void signUpInfo(SignInfoBean bean) {
        }

        default void signSuccess() {
        }

        default void onArticleSuccess(String result) {
        }

        default void noReadCountsSuccess(String result) {
        }

        default void onArticleSuccessSuccess(String result) {
        }
    }
}
