/*
 * Shows one chapter of a book as two swipeable pages, audio and manuscript, built once the
 * presenter returns the chapter details. initViewsAndEvents reads the chapter values from the
 * intent and compares the chapterId with the one last stored in SPUtils to set ifOtherMusicList.
 * It then stores the new values and asks BookStudyPresenter for the chapter. The presenter calls
 * back chapterDet, which builds SoundFragment, ManuscriptFragment and the ViewPager adapter. Tab
 * taps and page swipes both go through reSetTab, so the tab styling stays in step with the page.
 * Sharing also goes through the presenter, whose shareInfoSuccess callback opens a share popup.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.floatingview.FloatingView;
import com.ixvera.BoRenBookSound.player.bean.TestAlbum;
import com.ixvera.BoRenBookSound.pop.SharePop;
import com.ixvera.BoRenBookSound.ui.find.bean.ShareInfoBean;
import com.ixvera.BoRenBookSound.ui.home.fragment.ManuscriptFragment;
import com.ixvera.BoRenBookSound.ui.home.fragment.SoundFragment;
import com.ixvera.BoRenBookSound.ui.home.presenter.BookStudyPresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.ixvera.BoRenBookSound.widget.FragmentVpAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.utils.SPUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BookStudyActivity extends BaseTitleActivity implements BookStudyPresenter.BookStudyView {

    @BindView(R.id.vp_skeleton)
    ViewPager vpSkeleton;
    @BindView(R.id.tv_manuscript)
    TextView tvManuscript;
    @BindView(R.id.tv_sound)
    TextView tvSound;
    @BindView(R.id.view_sound)
    View viewSound;
    @BindView(R.id.view_manuscript)
    View viewManuscript;
    /**
     * 目录id
     */
    private String chapterId = "";//目录id
    /**
     * The chapter index, held as a string. It is parsed with Integer.valueOf both for
     * SoundFragment and to pick the chapter name when sharing.
     */
    private String pos;//在第几章
    private String finshTime;//本章可听多少时长
    private String isTest;//本章是否可听
    private String isBuy;//本章有否被购买
    private String testTime;//试听本书的时间限制
    /**
     * Set to "1" when no chapterId is stored or the stored one differs from this chapter, and to
     * "0" when they match. It is passed to SoundFragment.
     */
    private String ifOtherMusicList = "0";//是否播放其他书籍
    private String from;
    private String type;
    private SoundFragment soundFragment;
    private ManuscriptFragment manuscriptFragment;

    private String bookName = "";
    /**
     * Set by chapterDet and null until the presenter responds. While it is null, shareInfoSuccess
     * returns early.
     */
    TestAlbum chapterBean;

    BookStudyPresenter bookStudyPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_book_study;
    }

    /**
     * Left empty: the intent extras are read in initViewsAndEvents instead.
     */
    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        chapterId = getIntent().getStringExtra("chapterId");
        pos = getIntent().getStringExtra("pos");
        finshTime = getIntent().getStringExtra("finshTime");
        isTest = getIntent().getStringExtra("isTest");
        isBuy = getIntent().getStringExtra("isBuy");
        from = getIntent().getStringExtra("from");
        type = getIntent().getStringExtra("type");

        bookName = getIntent().getStringExtra("bookName");//做分享用

        //判断是否播放其他书籍，主要是用来更新播放界面内容和播放数据播放
        if (Utils.isEmpty("" + SPUtils.getInstance().get(this, "chapterId", "").toString())) {
            ifOtherMusicList = "1";
        } else {
            if (chapterId.equals("" + SPUtils.getInstance().get(this, "chapterId", "").toString())) {
                ifOtherMusicList = "0";

            } else {
                ifOtherMusicList = "1";
            }
        }

        // Saves this chapter's values as the current state. The next launch of this screen
        // compares its chapterId against the one saved here.
        SPUtils.getInstance().put(this, "chapterId", chapterId);
        SPUtils.getInstance().put(this, "pos", pos);
        SPUtils.getInstance().put(this, "finshTime", finshTime);
        SPUtils.getInstance().put(this, "isTest", isTest);
        SPUtils.getInstance().put(this, "isBuy", isBuy);
        SPUtils.getInstance().put(this, "from", from);
        SPUtils.getInstance().put(this, "type", type);
        SPUtils.getInstance().put(this, "bookName", bookName);
        bookStudyPresenter = new BookStudyPresenter(this, this);
        // testTime comes only from stored preferences, not from the intent. When the value is
        // unset, the empty default makes it "".
        testTime = "" + SPUtils.getInstance().get(this, "testTime", "");
        // Starts the chapter request. The pages are built only when chapterDet is called back.
        bookStudyPresenter.ChapterDet(chapterId);
        // Removes the floating view while this screen is shown.
        FloatingView.get().remove();

    }


    @OnClick({R.id.tv_manuscript, R.id.tv_sound, R.id.iv_back, R.id.iv_share})
    public void onClick(View view) {
        // Tab taps switch pages through reSetTab. Sharing is handed to the presenter, which
        // answers in shareInfoSuccess.
        switch (view.getId()) {
            case R.id.tv_manuscript:
                //文稿
                reSetTab(tvManuscript);
                break;
            case R.id.tv_sound:
                //音频
                reSetTab(tvSound);
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                bookStudyPresenter.getShareContent();
                break;
        }
    }

    /*设置显示的Tab*/
    private void reSetTab(TextView textView) {
        // Page 0 is audio and page 1 is manuscript, matching the fragment order in initViewPage.
        // Each case un-bolds the other tab and swaps which underline view is visible. The chosen
        // tab is bolded after the switch.
        switch (textView.getId()) {
            case R.id.tv_manuscript:
                // A page change here fires onPageSelected, which calls reSetTab again with the
                // same tab and reapplies the same styling.
                vpSkeleton.setCurrentItem(1);
                tvSound.getPaint().setFakeBoldText(false);
                viewManuscript.setVisibility(View.VISIBLE);
                viewSound.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_sound:
                vpSkeleton.setCurrentItem(0);
                tvManuscript.getPaint().setFakeBoldText(false);
                viewSound.setVisibility(View.VISIBLE);
                viewManuscript.setVisibility(View.INVISIBLE);
                break;

        }
        textView.getPaint().setFakeBoldText(true);
    }

    @Override
    public void chapterDet(TestAlbum chapterBean) {
        this.chapterBean = chapterBean;
        initViewPage(chapterBean);

    }

    private void initViewPage(TestAlbum chapterBean) {
        // Posts event code 1152 on the default EventBus before the pages are built.
        EventBus.getDefault().post(new GeneralMessageEvent<>(1152));
        FragmentManager fragmentManager = getSupportFragmentManager();
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        // SoundFragment goes at index 0 and ManuscriptFragment at index 1. This order fixes the
        // indices used by reSetTab and onPageSelected.
        fragmentList.add(new SoundFragment(chapterBean, Integer.valueOf(pos), finshTime, isTest, isBuy, testTime, ifOtherMusicList, from));
        fragmentList.add(new ManuscriptFragment(chapterBean, isBuy));
        //设置适配器
        FragmentVpAdapter fragmentVpAdapter = new FragmentVpAdapter(fragmentManager, fragmentList);
        vpSkeleton.setAdapter(fragmentVpAdapter);
        // Swipes route through reSetTab, so the tab styling follows the page.
        vpSkeleton.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    reSetTab(tvSound);
                } else {
                    reSetTab(tvManuscript);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Starts on the audio page. reSetTab is called directly so the styling is set whether or
        // not a page-selected callback fires.
        vpSkeleton.setCurrentItem(0);
        reSetTab(tvSound);
    }

    @Override
    public void shareInfoSuccess(ShareInfoBean shareInfoBean) {
        if (chapterBean == null) {
            return;
        }
        // Uses the name of the chapter at index pos in the chapter list as the title and the book
        // name as the content. pos must parse as an integer and fall within that list.
        shareInit(chapterBean.getBooksChapterDetailVOList().get(Integer.valueOf(pos)).getChapterName(),bookName,chapterBean.getBooksPicture(),shareInfoBean.getDownloadUrl(),this,shareListener);
    }

    /**
     * Only failures and cancellations are shown to the user, as short toasts.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("取消分享");

        }


    };

    private void shareInit(String title,String content,String url,String path, Activity activity, UMShareListener umShareListener) {
        // The popup is shown first; its listener then decides which share target receives the
        // content.
        SharePop sharePop = new SharePop(this, "", "3");
        sharePop.dialog();
        sharePop.setOnAlertListener(new SharePop.AlertListener() {
            @Override
            public void delete() {
            }

            @Override
            public void report() {
            }

            @Override
            public void wechat() {
                // Passes "1" for the wechat option and "2" for circle. The delete and report
                // callbacks do nothing on this screen.
                sharePop.shareContent("1", title, content, url, path, activity, umShareListener);

            }

            @Override
            public void circle() {
                sharePop.shareContent("2", title, content,url, path, activity, umShareListener);
            }
        });
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts event code 1168 on the default EventBus when the screen is destroyed.
        EventBus.getDefault().post(new GeneralMessageEvent<>(1168));
    }
}
