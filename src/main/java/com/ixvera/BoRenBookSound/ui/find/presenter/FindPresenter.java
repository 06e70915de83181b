/*
 * Sends the network requests for the discovery feed (feed pages, followed-user pages, posts,
 * comments, reactions and share config) and hands each parsed result to a single FindView. Every
 * request method follows the same path. It replaces the inherited requestInfo with a fresh one for
 * an endpoint path, adds its parameters, and then calls get or postFrom with an anonymous
 * listener. Because get and postFrom take no path or parameters, they depend on the requestInfo
 * assigned just before, so building must come before issuing. Successes are parsed into bean
 * classes and forwarded to a view callback, while most failures become a short toast instead.
 */
package com.ixvera.BoRenBookSound.ui.find.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.find.bean.CommentDetBean;
import com.ixvera.BoRenBookSound.ui.find.bean.CommentDetCommentListBean;
import com.ixvera.BoRenBookSound.ui.find.bean.DynamicBean;
import com.ixvera.BoRenBookSound.ui.find.bean.DynamicDetBean;
import com.ixvera.BoRenBookSound.ui.find.bean.DynamicDetCommentBean;
import com.ixvera.BoRenBookSound.ui.find.bean.ShareInfoBean;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class FindPresenter extends BasePresenter {
    /**
     * The view is stored once here and is not reassigned anywhere in this class, so every callback
     * below goes to the instance passed in.
     */
    public FindPresenter(Context context, FindView findView) {
        super(context);
        this.findView = findView;

    }

    /**
     * The target of all success callbacks and list-failure callbacks. The anonymous listeners read
     * this field when a response arrives, not when the request is made.
     */
    FindView findView;

    /**
     * Callbacks for the requests in this presenter. Each has an empty default body, so a screen
     * overrides only the results it uses, and any callback it leaves alone silently drops that
     * result.
     */
    public interface FindView {
        /**
         * Receives the records of one page. Both findList and findListStar report here, so a
         * screen that issues both must track which one it last requested.
         */
        default void findListSuccess(List<DynamicBean.RecordsDTO> list) {
        }

        /**
         * Receives the failure message for either list request. No other request in this presenter
         * calls it.
         */
        default void findListFaile(String error) {
        }


        default void likeSuccess() {
        }

        default void followSuccess() {
        }

        default void collectSuccess() {
        }

        /**
         * Called by likeOrCollection for any type other than "1", "2" or "3".
         */
        default void commentLikeSuccess() {

        }

        default void releaseSuccess() {

        }

        default void dynamicDetSuccess(DynamicDetBean detBean) {

        }

        /**
         * The total arrives already converted to text by DynamicDetComment.
         */
        default void dynamicDetCommentSuccess(List<DynamicDetCommentBean.RecordsDTO> list, String total) {

        }

        default void deleteDynamicSuccess() {

        }

        default void addCommentSuccess() {

        }

        default void deleteCommentSuccess() {

        }

        default void CommentDetSuccess(CommentDetBean commentDetBean) {

        }

        default void CommentDetCommentListSuccess(List<CommentDetCommentListBean.RecordsDTO> list) {

        }

        default void shareInfoSuccess(ShareInfoBean shareInfoBean) {

        }
    }

    //动态列表
    public void findList(String pageNo, String isClassSee, String type) {
        // Requests one feed page with a fixed page size of 20, passing pageNo and isClassSee
        // through unchanged.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverModel/listTheLatestHot", true);
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("pageSize", "20");
        requestInfo.put("isClassSee", isClassSee);
        // The type must parse as an integer and is sent as a number, so "2" becomes 2. Null or
        // non-numeric text throws NumberFormatException here, before any request is made.
        requestInfo.put("type", Integer.valueOf(type));

        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                DynamicBean dynamicBean = result.parseObject(DynamicBean.class);
                // Only the records list is forwarded. Other fields of the parsed page are not
                // passed on.
                findView.findListSuccess(dynamicBean.getRecords());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception error, String msg) {
                // Unlike most requests here, this failure goes to the view rather than a toast, so
                // the screen decides how to show it.
                findView.findListFaile(msg);
            }

            @Override
            public void requestFinish() {
            }
        });
    }

    //关注列表
    public void findListStar(String pageNo) {
        // Uses the same page size and the same callbacks as findList, but calls the followed-users
        // endpoint and sends neither isClassSee nor type.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverModel/myFollowModelList", true);
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("pageSize", "20");

        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                DynamicBean dynamicBean = result.parseObject(DynamicBean.class);
                findView.findListSuccess(dynamicBean.getRecords());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception error, String msg) {
                findView.findListFaile(msg);
            }

            @Override
            public void requestFinish() {
            }
        });
    }

    //点赞、收藏或关注
    public void likeOrCollection(String beuserDiscoverCommentId, String type) {
        // One endpoint toggles every reaction kind. The type selects which kind, and the same type
        // value picks the success callback below.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverCollection/addOrCancel", true);
        requestInfo.put("beuserDiscoverCommentId", beuserDiscoverCommentId);
        requestInfo.put("type", type);
        postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                // Dispatches on the string type: "1" gives like, "2" gives collect and "3" gives
                // follow. Anything else, including null, goes to commentLikeSuccess; for example,
                // type "4" reaches commentLikeSuccess.
                if ("1".equals(type)) {
                    findView.likeSuccess();
                } else if ("2".equals(type)) {
                    findView.collectSuccess();
                } else if ("3".equals(type)) {
                    findView.followSuccess();
                } else {
                    findView.commentLikeSuccess();
                }

            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception error, String msg) {
                // A failure only shows a toast, and no view callback fires.
                ToastUtils.showShort(msg);


            }

            @Override
            public void requestFinish() {
            }
        });
    }

    //发布动态
    public void release(String content, String isClassSee) {
        // Posts new content with its isClassSee flag. The success callback carries no data from
        // the response.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverModel/add", true);
        requestInfo.put("content", content);
        requestInfo.put("isClassSee", isClassSee);
        postFrom(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                findView.releaseSuccess();


            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception error, String msg) {
                // Uses the framework's ToastUtil with the presenter's context, instead of the
                // ToastUtils helper used by the other requests.
                ToastUtil.show(context, msg);

            }

            @Override
            public void requestFinish() {
            }
        });
    }

    //动态详情
    public void DynamicDet(String id) {
        // Loads one post by id.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverModel/queryById", true);
        requestInfo.put("id", id);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                DynamicDetBean dynamicDetBean = result.parseObject(DynamicDetBean.class);
                // The whole parsed detail bean is handed to the view.
                findView.dynamicDetSuccess(dynamicDetBean);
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

    //动态评论
    public void DynamicDetComment(String pageNo, String discoverId) {
        // Requests the comments of one post, 20 per page.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverComment/list", true);
        requestInfo.put("discoverId", discoverId);
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("pageSize", "20");
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                DynamicDetCommentBean dynamicDetCommentBean = result.parseObject(DynamicDetCommentBean.class);
                // The total is turned into text by string concatenation, so a total of 35 is
                // passed as "35". The records and the total come from the same parsed page.
                findView.dynamicDetCommentSuccess(dynamicDetCommentBean.getRecords(), dynamicDetCommentBean.getTotal() + "");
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

    //添加评论
    public void addComment(String content, String discoverId, String pid) {
        // Sends the comment text with the post id and pid as given. The success callback carries
        // no response data.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverComment/add", true);
        requestInfo.put("discoverId", discoverId);
        requestInfo.put("content", content);
        requestInfo.put("pid", pid);
        postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                findView.addCommentSuccess();
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception error, String msg) {

            }

            @Override
            public void requestFinish() {
            }
        });
    }

    //删除动态
    public void deleteDynamic(String id) {
        // Deleting a post and deleting a comment call separate endpoints but use the same id
        // parameter name.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverModel/delete", true);
        requestInfo.put("id", id);
        postFrom(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                findView.deleteDynamicSuccess();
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

    //删除评论
    public void deleteComment(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverComment/delete", true);
        requestInfo.put("id", id);
        postFrom(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                // A success carries no response data, so the view learns only that the delete went
                // through.
                findView.deleteCommentSuccess();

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

    //查看评论信息
    public void CommentDet(String discoverCommentId) {
        // Loads one comment by discoverCommentId and forwards the whole parsed bean.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverComment/queryById", true);
        requestInfo.put("discoverCommentId", discoverCommentId);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                CommentDetBean commentDetBean = result.parseObject(CommentDetBean.class);
                findView.CommentDetSuccess(commentDetBean);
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


    //查看评论列表
    public void commentDetCommentList(String pageNo, String discoverCommentId) {
        // Pages through the comments filed under one comment id, 20 per page. Only the records are
        // forwarded, unlike DynamicDetComment, which also passes the total.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverComment/queryByFirstIdPage", true);
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("discoverCommentId", discoverCommentId);
        requestInfo.put("pageSize", "20");

        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                CommentDetCommentListBean commentDetCommentListBean = result.parseObject(CommentDetCommentListBean.class);
                findView.CommentDetCommentListSuccess(commentDetCommentListBean.getRecords());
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
        // Reads the config group named shareUrl from the about-us config endpoint.
        // OthersHomepagePresenter builds the identical request.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryAboutUs", true);
        requestInfo.put("configGroup", "shareUrl");
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                ShareInfoBean shareInfoBean = result.parseObject(ShareInfoBean.class);
                // The whole parsed share bean goes to the view unchanged.
                findView.shareInfoSuccess(shareInfoBean);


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
