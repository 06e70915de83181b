/*
 * Backs the invite-friends screen with four separate GET requests: the user's invite status, the
 * list of invited users, a config article looked up by name, and the share content from the
 * shareUrl config group. Each method rebuilds the inherited requestInfo and sends it. On success
 * it parses the data into a bean, or passes the raw string for the article, to one
 * InviteFriendView callback. Failures show the message as a toast and, except for the share
 * request, also call onError. The view must implement onError; every other callback defaults to
 * doing nothing.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.find.bean.ShareInfoBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.InviteFriendsBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.MyInviteListBean;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

public class InviteFriendsPresenter extends BasePresenter {
    /**
     * Package-private and never null-checked, so every callback below assumes a view was supplied.
     */
    InviteFriendView inviteFriendView;

    public InviteFriendsPresenter(Context mContext, InviteFriendView inviteFriendView) {
        super(mContext);
        this.inviteFriendView = inviteFriendView;
    }

    /**
     * 获取我的邀请状态
     */
    public void myInvite() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/myInviterCode", true);
        get(true,new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                InviteFriendsBean inviteFriendsBean = result.parseObject(InviteFriendsBean.class);
                inviteFriendView.myInviteSuccess(inviteFriendsBean);
            }

            @Override
            public void requestFailed(int failType, BaseResponseBean failResult, Exception ex, String message) {
                // A failure toasts the framework message first and then calls onError, so the
                // view's onError runs after the user has already seen the message.
                ToastUtil.show(context,message);
                inviteFriendView.onError();
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void myInviteList() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/myInviterList", true);
        get(false,new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                MyInviteListBean myInviteListBean = result.parseObject(MyInviteListBean.class);
                inviteFriendView.myInviteListSuccess(myInviteListBean);
            }

            @Override
            public void requestFailed(int failType, BaseResponseBean failResult, Exception ex, String message) {
                ToastUtil.show(context,message);
                inviteFriendView.onError();
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void getArticle(String configName) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryValueByConfigName", false);
        requestInfo.put("configName", configName);
        get(true,new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                // The article is delivered as the raw data string with no parsing, so its format
                // is whatever the config value holds.
                inviteFriendView.onArticleSuccessSuccess(result.getData());
            }

            @Override
            public void requestFailed(int failType, BaseResponseBean failResult, Exception ex, String message) {
                // This method and getShareContent toast with ToastUtils.showShort, which takes no
                // context, while the first two methods use ToastUtil with the presenter's context.
                ToastUtils.showShort(message);
                inviteFriendView.onError();
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * 获取分享内容
     */
    public void getShareContent() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryAboutUs", true);
        // configGroup shareUrl selects which group of config values queryAboutUs returns; the
        // response is then parsed as ShareInfoBean.
        requestInfo.put("configGroup", "shareUrl");
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                ShareInfoBean shareInfoBean = result.parseObject(ShareInfoBean.class);
                inviteFriendView.shareInfoSuccess(shareInfoBean);
            }

            @Override
            public void requestFailed(int failType, BaseResponseBean failResult, Exception ex, String message) {
                // Share failures only toast; onError is not called, so the view gets no callback
                // at all.
                ToastUtils.showShort(message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface InviteFriendView {
        default void myInviteSuccess(InviteFriendsBean inviteFriendsBean) {}
        default void myInviteListSuccess(MyInviteListBean inviteFriendsBean) {}
        default void onArticleSuccessSuccess(String str) {}
        /**
         * The only abstract method, so every implementer must handle errors while choosing which
         * success callbacks to override.
         */
        void onError();
        default void shareInfoSuccess(ShareInfoBean shareInfoBean){}
    }
}
