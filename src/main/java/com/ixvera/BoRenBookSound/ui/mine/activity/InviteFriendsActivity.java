/*
 * Shows the invite screen: an invite code, a QR code image and a rule text, all delivered by
 * InviteFriendsPresenter through the InviteFriendView callbacks. initViewsAndEvents creates the
 * presenter and requests the invite data. Taps routed through click either navigate, copy the
 * code, save the screen to the album, or ask the presenter for the rule article or share content.
 * Those answers come back in onArticleSuccessSuccess and shareInfoSuccess. Results of a share
 * started from the popup are reported through the shared shareListener field.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.RulePop;
import com.ixvera.BoRenBookSound.pop.SharePop;
import com.ixvera.BoRenBookSound.ui.find.bean.ShareInfoBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.InviteFriendsBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.InviteFriendsPresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.ixvera.BoRenBookSound.utils.ViewSaveImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ToastUtil;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class InviteFriendsActivity extends BaseActivity implements InviteFriendsPresenter.InviteFriendView {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.center_title)
    TextView center_title;
    @BindView(R.id.tv_inviterRule)
    TextView tv_inviterRule;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.tv_invitation_code)
    TextView tv_invitation_code;
    @BindView(R.id.right_title)
    TextView right_title;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.iv_save_album)
    TextView iv_save_album;
    @BindView(R.id.tv_share_with_friends)
    TextView tv_share_with_friends;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    /**
     * Set in initViewsAndEvents; click relies on it being non-null for the rule and share actions.
     */
    InviteFriendsPresenter inviteFriendsPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_invite_friends;
    }

    @Override
    protected void initViewsAndEvents() {
        inviteFriendsPresenter = new InviteFriendsPresenter(this, this);
        // The invite request goes out before the header views are set up; its result lands in
        // myInviteSuccess, which fills the code label, the rule label and the QR image.
        inviteFriendsPresenter.myInvite();
        // right_title is one of the clickable views and opens the my-invitations screen through
        // click.
        right_title.setText("我的邀请");
        right_title.setTextColor(Color.parseColor("#666666"));
        right_title.setVisibility(View.VISIBLE);
        center_title.setText("邀请好友");
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    public void onError() {
    }

    /**
     * One handler serves all six clickable views and tells them apart by the clicked view's id.
     */
    @OnClick({R.id.rl_back, R.id.right_title, R.id.tvRule, R.id.tv_copy, R.id.tv_share_with_friends, R.id.iv_save_album})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.right_title:
                Goto.goMyInvitationActivity(this);
                break;
            // The article is requested under the key "inviteRule"; its text returns in
            // onArticleSuccessSuccess and is shown in a RulePop.
            case R.id.tvRule: {
                inviteFriendsPresenter.getArticle("inviteRule");
            }
            break;
            case R.id.tv_copy: {
                // The code is read back from the label filled by myInviteSuccess, so while that
                // label is empty nothing is copied.
                if (!Utils.isEmpty(tv_invitation_code.getText().toString())) {
                    Utils.copyToClipBoard(this, tv_invitation_code.getText().toString());
                }
            }
            break;
            case R.id.tv_share_with_friends: {
                // The share data returns in shareInfoSuccess, which opens the share popup.
                inviteFriendsPresenter.getShareContent();
            }
            break;
            case R.id.iv_save_album: {
                //保存到相册
                String[] permission = new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE};
                // The permission result arrives asynchronously in the lambda, which shows a toast
                // only when not every requested permission was granted.
                XXPermissions.with(this)
                        .permission(permission)
                        .request((permissions, all) -> {
                            if (!all) {
                                ToastUtil.show(InviteFriendsActivity.this, "拒绝该权限则功能不可用");
                            }
                        });
                // rl is drawn into a bitmap and passed to saveScreenShot; this runs right after
                // the request call, not inside its callback.
                Bitmap bitmap = ViewSaveImageUtils.loadBitmapFromView(rl);
                ViewSaveImageUtils.saveScreenShot(this,bitmap);
            }
            break;
        }
    }

    @Override
    public void shareInfoSuccess(ShareInfoBean shareInfoBean) {
        // Passes the bean's title, description, image and download URL into shareInit, along with
        // this activity and the shared listener.
        shareInit(shareInfoBean.getShareTitle(), shareInfoBean.getShareDec(), shareInfoBean.getShareImg(),
                shareInfoBean.getDownloadUrl(), this, shareListener);
    }


    /**
     * 自定义分享弹框
     *
     * @param title        分享标题
     * @param content      分享内容
     * @param picUrl       分享的图片路径
     * @param url          分享的地址
     * @param activity     Activity
     * @param shareListener 回调的监听
     */
    private void shareInit(String title, String content, String picUrl, String url, Activity activity, UMShareListener shareListener) {
        SharePop sharePop = new SharePop(this, "", "3");
        sharePop.dialog();
        // Only wechat and circle act: both call shareContent with the same payload, differing only
        // in the first argument, "1" or "2". delete and report do nothing.
        sharePop.setOnAlertListener(new SharePop.AlertListener() {

            @Override
            public void delete() {

            }

            @Override
            public void wechat() {
                sharePop.shareContent("1", title, content, picUrl, url, activity, shareListener);
            }

            @Override
            public void circle() {
                sharePop.shareContent("2", title, content, picUrl, url, activity, shareListener);
            }

            @Override
            public void report() {

            }
        });
    }

    /**
     * Used by every share started from this screen; only failure and cancellation give feedback,
     * as short toasts, while start and success are silent.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort("取消分享");
        }
    };

    @Override
    public void myInviteSuccess(InviteFriendsBean inviteFriendsBean) {
        tv_invitation_code.setText(inviteFriendsBean.getInviterCode());
        // Concatenating with "" always hands Html.fromHtml a non-null string, so a null result
        // from trimming would appear as the text null. fromHtml turns the markup into styled text.
        tv_inviterRule.setText(Html.fromHtml("" + Utils.trimTrailingWhitespace(inviteFriendsBean.getInviteRemind())));
        // The QR code is loaded from the bean's value into iv_qr_code through the image loader.
        ImageLoaderUtils.display(this, iv_qr_code, inviteFriendsBean.getQrCode());
    }

    @Override
    public void onArticleSuccessSuccess(String content) {
        // The article text is shown in a centered RulePop with a fixed title and a top image
        // resource.
        new RulePop(mActivity).setTitle("邀请规则").setMessage(content).show(Gravity.CENTER).setTopIv(R.mipmap.img_invitetop);
    }

}
