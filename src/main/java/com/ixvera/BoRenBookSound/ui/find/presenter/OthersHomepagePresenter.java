/*
 * Sends the requests behind a user's profile screen (profile data, that user's posts, like and
 * collection counts, fans and follow lists, follow and reaction toggles, post deletion and share
 * config) and forwards each parsed result to one OthersHomepageView. Each method replaces the
 * inherited requestInfo with one built for an endpoint path, adds its parameters, and then calls
 * get or postFrom with an anonymous listener. That call relies on the requestInfo having just been
 * set. Every failure shows a short toast and reaches no view callback. The follow and reaction
 * methods use the same toggle endpoint as FindPresenter's likeOrCollection.
 */
package com.ixvera.BoRenBookSound.ui.find.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.find.bean.DynamicBean;
import com.ixvera.BoRenBookSound.ui.find.bean.ShareInfoBean;
import com.ixvera.BoRenBookSound.ui.home.bean.OthersHomepageBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.FansListBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.FollowListBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.PageCountsBean;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

import java.util.List;

public class OthersHomepagePresenter extends BasePresenter {
    /**
     * Stores the view that every success callback targets. It is not reassigned anywhere in this
     * class.
     */
    public OthersHomepagePresenter(Context context, OthersHomepageView othersHomepageView) {
        super(context);
        this.othersHomepageView = othersHomepageView;

    }

    /**
     * Each anonymous listener reads this field when its response arrives.
     */
    OthersHomepageView othersHomepageView;

    /**
     * Every callback has an empty default body, so a screen overrides only those it needs, and any
     * it does not override drops its result.
     */
    public interface OthersHomepageView {
        default void OthersHomepageDataSuccess(OthersHomepageBean othersHomepageBean) {
        }

        /**
         * Receives only the records of one page of the user's posts.
         */
        default void userDynamicListSuccess(List<DynamicBean.RecordsDTO> list) {
        }

        default void deleteDynamicSuccess() {
        }

        /**
         * Receives the whole parsed bean from popCounts.
         */
        default void popCountsSuccess(PageCountsBean pageCountsBean) {
        }

        default void fansListSuccess(List<FansListBean.RecordsDTO> list) {
        }

        default void followListSuccess(List<FollowListBean.RecordsDTO> list) {
        }

        default void shareInfoSuccess(ShareInfoBean shareInfoBean) {
        }

        default void collectSuccess() {

        }

        default void likeSuccess() {

        }

        /**
         * Fired only by star. The likeOrCollection method here never calls it.
         */
        default void followSuccess() {

        }


    }


    //他人主页数据
    public void OthersHomepageData(String userId) {
        // Loads profile data for userId and forwards the whole parsed bean.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverModel/queryUserMainPage", true);
        requestInfo.put("userId", userId);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                OthersHomepageBean othersHomepageBean = result.parseObject(OthersHomepageBean.class);
                othersHomepageView.OthersHomepageDataSuccess(othersHomepageBean);


            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception error, String msg) {
                ToastUtils.showShort(msg);


            }

            @Override
            public void requestFinish() {
            }
        });
    }


    //关注
    public void star(String beuserDiscoverCommentId) {
        // A follow toggle that calls the same endpoint as likeOrCollection, with type fixed to 3.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverCollection/addOrCancel", true);
        requestInfo.put("beuserDiscoverCommentId", beuserDiscoverCommentId);
        // The value 3 is put as an Integer here, while likeOrCollection puts the caller's type as
        // a String.
        requestInfo.put("type", 3);
        postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                othersHomepageView.followSuccess();


            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception error, String msg) {
                ToastUtils.showShort(msg);

            }

            @Override
            public void requestFinish() {
            }
        });
    }

    //点赞或收藏
    public void likeOrCollection(String beuserDiscoverCommentId, String type) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverCollection/addOrCancel", true);
        requestInfo.put("beuserDiscoverCommentId", beuserDiscoverCommentId);
        requestInfo.put("type", type);
        postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                // Only "1" and "2" reach a callback. Any other type, such as "3", is still sent,
                // but its success notifies nobody, so followSuccess comes only through star.
                if ("1".equals(type)) {
                    othersHomepageView.likeSuccess();
                } else if ("2".equals(type)) {
                    othersHomepageView.collectSuccess();

                }


            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception error, String msg) {
                ToastUtils.showShort(msg);


            }

            @Override
            public void requestFinish() {
            }
        });
    }

    //用户动态列表
    public void userDynamicList(String pageNo, String userId) {
        // Lists the posts released by userId, 20 per page. Only the records go to the view.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverModel/queryMyReleaseModelList", true);
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("userId", userId);
        requestInfo.put("pageSize", "20");

        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                DynamicBean dynamicBean = result.parseObject(DynamicBean.class);
                othersHomepageView.userDynamicListSuccess(dynamicBean.getRecords());


            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception error, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void requestFinish() {
            }
        });
    }

    //删除动态
    public void deleteDynamic(String id) {
        // Calls the same endpoint with the same id parameter as FindPresenter.deleteDynamic, but
        // passes true as the first argument to postFrom where that method passes false.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverModel/delete", true);
        requestInfo.put("id", id);
        postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                // A success carries no response data, so the screen must remove the post itself or
                // reload its list.
                othersHomepageView.deleteDynamicSuccess();
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception error, String msg) {
                ToastUtils.showShort(msg);

            }

            @Override
            public void requestFinish() {
            }
        });
    }


    //获取获赞和被收藏的数量
    public void popCounts(String userId) {
        // Fetches the like and collection counts for userId and forwards the whole parsed bean.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverModel/queryLikeAndCollectionNum", true);
        requestInfo.put("userId", userId);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                PageCountsBean pageCountsBean = result.parseObject(PageCountsBean.class);
                othersHomepageView.popCountsSuccess(pageCountsBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception error, String msg) {
                ToastUtils.showShort(msg);


            }

            @Override
            public void requestFinish() {
            }
        });
    }

    //获取粉丝列表
    public void fansList(String pageNo, String userId) {
        // Requests the fans of userId, 20 per page. The followList method builds the same three
        // parameters for a different endpoint.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverModel/queryFansListPage", true);
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("pageSize", "20");
        requestInfo.put("userId", userId);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                FansListBean fansListBean = result.parseObject(FansListBean.class);
                // Only the records of the parsed page are forwarded.
                othersHomepageView.fansListSuccess(fansListBean.getRecords());


            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception error, String msg) {
                ToastUtils.showShort(msg);


            }

            @Override
            public void requestFinish() {
            }
        });
    }


    //获取关注列表
    public void followList(String pageNo, String userId) {
        // Requests the users that userId follows, 20 per page, and passes false to get where
        // fansList passes true.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverModel/queryFollowListPage", true);
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("pageSize", "20");
        requestInfo.put("userId", userId);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                FollowListBean followListBean = result.parseObject(FollowListBean.class);
                // Only the records of the parsed page are forwarded.
                othersHomepageView.followListSuccess(followListBean.getRecords());


            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception error, String msg) {
                ToastUtils.showShort(msg);


            }

            @Override
            public void requestFinish() {
            }
        });
    }

    //获取分享内容
    public void getShareContent() {
        // Makes the same request as FindPresenter.getShareContent: the config group shareUrl from
        // the about-us config endpoint.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryAboutUs", true);
        requestInfo.put("configGroup", "shareUrl");
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                ShareInfoBean shareInfoBean = result.parseObject(ShareInfoBean.class);
                // The parsed share bean is forwarded whole, and failures only toast.
                othersHomepageView.shareInfoSuccess(shareInfoBean);


            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception error, String msg) {
                ToastUtils.showShort(msg);


            }

            @Override
            public void requestFinish() {
            }
        });
    }
}
