/*
 * getType fetches the list of report types, reportUser submits a report built from a report type,
 * content, a picture and the ids of a user and a discover item, and feedBack submits general
 * feedback with an optional image URL and contact. getType parses the returned JSON list into
 * FeedBackTypeBean items. Both submit methods post a form and signal the same reportSuccess
 * callback. None of the three methods reacts to a failed request.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.FeedBackTypeBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class FeedBackTypePresenter extends BasePresenter {
    private FeedBackTypeView feedBackTypeView;

    public FeedBackTypePresenter(Context context, FeedBackTypeView feedBackTypeView) {
        super(context);
        this.feedBackTypeView = feedBackTypeView;
    }

    /**
     * Both callbacks are empty by default. reportSuccess is shared by reportUser and feedBack, so
     * the call does not show which submission finished.
     */
    public interface FeedBackTypeView {

        default void onTypeSuccess(List<FeedBackTypeBean> list) {

        }

        default void reportSuccess() {

        }
    }


    /**
     * 获取反馈类型
     */
    public void getType() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverReportType/list", true);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean data) {
                // Only getType checks the view for null, and it checks before parsing, so nothing
                // is parsed when there is no view; the submit methods call the view directly.
                if (null != feedBackTypeView) {
                    List<FeedBackTypeBean> feedBackTypeBeans = JSONUtils.jsonString2Beans(data.getData(), FeedBackTypeBean.class);
                    feedBackTypeView.onTypeSuccess(feedBackTypeBeans);
                }
            }

            // Empty, so a failed type load gives the view no callback and no toast.
            @Override
            public void requestFailed(int failedType, BaseResponseBean baseResponseBean, Exception error, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * 用户、动态举报提交
     */
    public void reportUser(String beUserId, String reportTypeId, String content, String picture, String discoverId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/discoverReport/add", true);
        requestInfo.put("beUserId", beUserId);
        requestInfo.put("reportTypeId", reportTypeId);
        requestInfo.put("content", content);
        // Every field is put as given, with no check on empty or null values here.
        requestInfo.put("discoverId", discoverId);
        requestInfo.put("picture", picture);
        postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestFinish() {

            }

            @Override
            public void requestSuccess(BaseResponseBean data) {
                feedBackTypeView.reportSuccess();
            }

            @Override
            public void requestFailed(int failedType, BaseResponseBean baseResponseBean, Exception error, String msg) {

            }
        });
    }

    public void feedBack(String feedbackType, String content, String imgUrl, String contactWay) {
        // Feedback uses its own path but the same reportSuccess callback as reportUser.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/feedBack/addFeedback", true);
        requestInfo.put("feedbackType", feedbackType);
        requestInfo.put("content", content);
        requestInfo.put("imgUrl", imgUrl);
        requestInfo.put("contactWay", contactWay);
        postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestFinish() {

            }

            @Override
            public void requestSuccess(BaseResponseBean data) {
                feedBackTypeView.reportSuccess();
            }

            @Override
            public void requestFailed(int failedType, BaseResponseBean baseResponseBean, Exception error, String msg) {

            }
        });
    }
}
