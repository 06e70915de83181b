/*
 * A popup that pages through poster images in a banner and lets each poster be shared as a picture
 * to WeChat chat or WeChat Moments. setContent must be called once the banner view is bound. It
 * creates the adapter, records the selected page in nowPosition and wires the adapter's two share
 * callbacks. Each share asks for storage permissions, captures the tapped poster view as a bitmap,
 * saves it to a file and hands it to the Umeng share action.
 */
package com.ixvera.BoRenBookSound.pop;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.adapter.PosterBannerAdapter;
import com.ixvera.BoRenBookSound.ui.home.bean.GlodenContentBean;
import com.ixvera.BoRenBookSound.utils.ViewSaveImageUtils;
import com.example.framwork.widget.popup.BasPop;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.File;
import java.util.List;

public class PosterPop extends BasPop<CheckInSuccessfullyPop, Object> {

    @BindView(R.id.banner)
    Banner banner;
    /**
     * Updated from onPageSelected; it starts at 0, the first page.
     */
    private int nowPosition = 0;
    UMImage image;
    File file;
    PosterBannerAdapter posterBannerAdapter;
    Share share;

    /**
     * Both storage permissions are requested together, and sharing continues only when all are
     * granted.
     */
    String[] allocationPermission = new String[]{
            Permission.WRITE_EXTERNAL_STORAGE,
            Permission.READ_EXTERNAL_STORAGE
    };
    public PosterPop(Activity activity ) {
        super(activity);
    }

    @Override
    protected void initViewsAndEvents() {

    }

    /**
     * Each call creates a new adapter from allList and adds another page listener to the banner.
     */
    public  void  setContent(List<GlodenContentBean>   allList){
        posterBannerAdapter = new PosterBannerAdapter(mContext, allList );
        banner.setAdapter(posterBannerAdapter);
        banner.setBannerGalleryEffect(40, 40,20);
        //设置监听
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                nowPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        posterBannerAdapter.setShareFriends(new PosterBannerAdapter.ShareFriendsLiserter() {
            @Override
            public void shareFriends(View view) {
                // The result arrives in the callback. If any permission is refused, allGranted is
                // false and nothing is saved or shared.
                XXPermissions.with(mActivity)
                        .permission(allocationPermission)
                        .request((permissions, allGranted) -> {
                            if (allGranted) {
                                // view is the poster view passed by the adapter. Its bitmap is
                                // written to a file kept in the file field, and the image uses the
                                // SCALE compression style before sharing.
                                file = ViewSaveImageUtils.saveScreenShot(mActivity, ViewSaveImageUtils.loadBitmapFromView(view));
                                image = new UMImage(mActivity, file);
                                image.compressStyle = UMImage.CompressStyle.SCALE;
                                new ShareAction(mActivity)
                                        .withMedia(image)
                                        .setPlatform(SHARE_MEDIA.WEIXIN).share();
                            }
                        });
            }
        });

        posterBannerAdapter.setShareCirecle(new PosterBannerAdapter.ShareCircleLiserter() {
            @Override
            public void shareCircle(View view) {
                // Same flow as shareFriends, but targeting WEIXIN_CIRCLE; file and image are
                // overwritten by whichever share ran last.
                XXPermissions.with(mActivity)
                        .permission(allocationPermission)
                        .request((permissions, allGranted) -> {
                            if (allGranted) {
                                file = ViewSaveImageUtils.saveScreenShot(mActivity, ViewSaveImageUtils.loadBitmapFromView(view));
                                image = new UMImage(mActivity, file);
                                image.compressStyle = UMImage.CompressStyle.SCALE;
                                new ShareAction(mActivity)
                                        .withMedia(image)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                            }
                        });
            }
        });
    }

    @OnClick({R.id.imgClose, R.id.tvSign, R.id.tvShare})
    public void onClick(View view) {
        switch (view.getId()) {

            // Tapping imgClose dismisses the popup.
            case R.id.imgClose:
                dismiss();
                break;
        }
    }



    public void toShare(Share share) {
        this.share = share;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_poster;
    }

    @Override
    protected boolean isContentViewMatch() {
        return true;
    }

    public interface Share {
        void shareWechat();

        void shareCircle();
    }
}
