/*
 * Shows one book's details, either as a system book (type "1") or as an ordinary book, and renders
 * whatever BookDetailsPresenter returns in the two success callbacks. The id and type from the
 * intent decide which presenter request runs: at start, on pull-to-refresh, and on several
 * GeneralMessageEvent codes. Each success rebuilds a three-page ViewPager of content, introduction
 * and evaluation fragments from the same bean. The header tabs and the pager stay in step both
 * ways: tab clicks move the pager, and page changes restyle the tabs. The last loaded bean is kept
 * in a field and later feeds the trial button and the share dialog.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.HistoryDeletePop;
import com.ixvera.BoRenBookSound.pop.SharePop;
import com.ixvera.BoRenBookSound.ui.find.bean.ShareInfoBean;
import com.ixvera.BoRenBookSound.ui.home.bean.CommonBooksDetBean;
import com.ixvera.BoRenBookSound.ui.home.fragment.ContentFragment;
import com.ixvera.BoRenBookSound.ui.home.fragment.EvaluationFragment;
import com.ixvera.BoRenBookSound.ui.home.fragment.IntroductionFragment;
import com.ixvera.BoRenBookSound.ui.home.presenter.BookDetailsPresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.ixvera.BoRenBookSound.widget.FragmentVpAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.glide.ImageLoaderUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 书籍详情
 */
public class BookDetailsActivity extends BaseTitleActivity implements BookDetailsPresenter.BookDetailsView {

    @BindView(R.id.img_pic)
    ImageView img_pic;
    @BindView(R.id.ll_platform_recommendation)
    LinearLayout llPlatformRecommendation;
    @BindView(R.id.ll_instant_teacher)
    LinearLayout llInstantTeacher;
    @BindView(R.id.tv_bookName)
    TextView tv_bookName;
    @BindView(R.id.tv_bookTitle)
    TextView tv_bookTitle;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_oldPrice)
    TextView tv_oldPrice;
    @BindView(R.id.tv_number_purchases)
    TextView tvNumberPurchases;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_introduction)
    LinearLayout llIntroduction;
    @BindView(R.id.iv_introduction)
    ImageView ivIntroduction;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.ll_evaluation)
    LinearLayout llEvaluation;
    @BindView(R.id.iv_evaluation)
    ImageView ivEvaluation;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;
    @BindView(R.id.vp_skeleton)
    ViewPager vpSkeleton;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_toBuy)
    TextView tv_toBuy;
    @BindView(R.id.tv_price_bottom)
    TextView tv_price_bottom;
    @BindView(R.id.tv_oldPrice_bottom)
    TextView tv_oldPrice_bottom;
    @BindView(R.id.tv_testListen)
    TextView tv_testListen;

    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.tv_festival)
    TextView tv_festival;
    //"1" 为系统书籍，其余为普通书籍
    private String type;
    /**
     * Starts empty but is overwritten with the intent extra, which is null if the caller left it
     * out. The value is passed unchanged to every presenter request, to the payment screen and to
     * EvaluationFragment.
     */
    private String id = "";
    BookDetailsPresenter bookDetailsPresenter;
    /**
     * Most recent details response. It stays null until the first success callback arrives, which
     * the trial and share handlers have to allow for.
     */
    CommonBooksDetBean commonBooksDetBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_book_details;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {
        id = getIntent().getStringExtra("id");
        // A missing type extra leaves type null. Every check uses "1".equals(type), so null is
        // treated as an ordinary book.
        type = getIntent().getStringExtra("type");


    }

    @Override
    protected String getActionBarTitle() {
        TextView tvRight = actionBar.getRightTxt();
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first. The icon then sits left of the action bar's right-hand text.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_share);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        tvRight.setCompoundDrawables(drawable, null, null, null);
        tvRight.setVisibility(View.VISIBLE);
        // The presenter field is read at click time, not when the lambda is built, so it only has
        // to exist by the time the user taps. The reply comes back through shareInfoSuccess.
        tvRight.setOnClickListener(view -> {
            bookDetailsPresenter.getShareContent();
        });
        return "详情";
    }

    @OnClick({R.id.ll_content, R.id.ll_introduction, R.id.ll_evaluation, R.id.tv_toBuy, R.id.tv_testListen})
    public void onClick(View view) {
        // Tab clicks set the pager page and restyle the tabs directly. The page listener installed
        // after a load also restyles them, so both paths end with the same look.
        switch (view.getId()) {
            //内容
            case R.id.ll_content:
                vpSkeleton.setCurrentItem(0);
                reSetTab(llContent, tvContent);
                break;
            //介绍
            case R.id.ll_introduction:
                vpSkeleton.setCurrentItem(1);
                reSetTab(llIntroduction, tvIntroduction);
                break;
            //评价
            case R.id.ll_evaluation:
                vpSkeleton.setCurrentItem(2);
                reSetTab(llEvaluation, tvEvaluation);
                break;
            //前往购买
            case R.id.tv_toBuy:
                //金币支付
                Goto.goGoldCoinPaymentActivity(BookDetailsActivity.this, id, "2");
                break;

            //试听
            case R.id.tv_testListen:
                // The trial always opens the first entry of the chapter list; a book without
                // chapters has no trial.
                if (!Utils.isEmpty(commonBooksDetBean + "") && commonBooksDetBean.getBooksChapterDetailVOList() != null
                        && !commonBooksDetBean.getBooksChapterDetailVOList().isEmpty()) {
                    Goto.goBookStudyActivity(BookDetailsActivity.this, commonBooksDetBean.getBooksChapterDetailVOList()
                                    .get(0).getId(), "0", "90",
                            "1", commonBooksDetBean.getIsBuy() + "", "book",  type, commonBooksDetBean.getBookName());
                }
                break;

        }
    }

    /**
     * Marks the given text as selected (#333333, 18sp, fake bold), resets the other two texts
     * through resetText, and shows only the matching indicator image. INVISIBLE, rather than GONE,
     * keeps each indicator's space so the tab row does not shift. An id outside the three tabs
     * only restyles the given text and leaves the others as they were.
     */
    private void reSetTab(LinearLayout linearLayout, TextView
            text) {

        text.setTextColor(Color.parseColor("#333333"));
        text.setTextSize(18);
        text.getPaint().setFakeBoldText(true);


        switch (linearLayout.getId()) {
            //内容
            case R.id.ll_content:
                resetText(tvIntroduction);
                resetText(tvEvaluation);
                ivContent.setVisibility(View.VISIBLE);
                ivIntroduction.setVisibility(View.INVISIBLE);
                ivEvaluation.setVisibility(View.INVISIBLE);
                break;
            //介绍
            case R.id.ll_introduction:
                resetText(tvContent);
                resetText(tvEvaluation);
                ivIntroduction.setVisibility(View.VISIBLE);
                ivContent.setVisibility(View.INVISIBLE);
                ivEvaluation.setVisibility(View.INVISIBLE);
                break;
            //评价
            case R.id.ll_evaluation:
                resetText(tvContent);
                resetText(tvIntroduction);
                ivIntroduction.setVisibility(View.INVISIBLE);
                ivContent.setVisibility(View.INVISIBLE);
                ivEvaluation.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Unselected tab style: grey, 14sp, no fake bold. It is the counterpart of the selected style
     * set at the top of reSetTab.
     */
    public void resetText(TextView view) {
        view.setTextColor(Color.parseColor("#666666"));
        view.setTextSize(14);
        view.getPaint().setFakeBoldText(false);
    }

    @Override
    protected void initViewsAndEvents() {
        // Created before any request, because the refresh listener, the share button and the event
        // handler all call through this field.
        bookDetailsPresenter = new BookDetailsPresenter(this, this);

        if ("1".equals(type)) {
            bookDetailsPresenter.systemBooksDet(id);
        } else {
            bookDetailsPresenter.commonBooksDet(id);
        }

        // System books hide the platform recommendation row and the purchase count and show
        // llInstantTeacher; ordinary books do the reverse. This is set only here, since type is
        // read once from the intent.
        if ("1".equals(type)) {
            llPlatformRecommendation.setVisibility(View.GONE);
            tvNumberPurchases.setVisibility(View.GONE);
            llInstantTeacher.setVisibility(View.VISIBLE);
        } else {
            llPlatformRecommendation.setVisibility(View.VISIBLE);
            tvNumberPurchases.setVisibility(View.VISIBLE);
            llInstantTeacher.setVisibility(View.GONE);
        }

        //关闭上拉加载，设置下拉刷新监听
        sml.setEnableLoadMore(false);
        // Repeats the start-up request for the same type. The spinner is stopped by finishRefresh
        // in the matching success callback.
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                if ("1".equals(type)) {
                    bookDetailsPresenter.systemBooksDet(id);
                } else {
                    bookDetailsPresenter.commonBooksDet(id);
                }
            }
        });

    }

    /**
     * Index of the last selected page, kept across reloads. Each success installs a new adapter,
     * which would otherwise open on page 0, and then calls setCurrentItem(currentPos) to return
     * the user to the same tab.
     */
    private int currentPos = 0;

    @Override
    public void commonBooksDetSuccess(CommonBooksDetBean commonBooksDetBean) {
        sml.finishRefresh();
        //成功以后完成下拉刷新操作


        this.commonBooksDetBean = commonBooksDetBean;
        ImageLoaderUtils.display(this, img_pic, commonBooksDetBean.getPicture());
        tv_bookName.setText(commonBooksDetBean.getBookName());
        tv_bookTitle.setText(commonBooksDetBean.getTitle());
        tv_price.setText(commonBooksDetBean.getPrice());
        tv_oldPrice.setText("￥" + commonBooksDetBean.getOriginalPrice());
        // setFlags replaces the paint's whole flag set, so anti-aliasing is passed again next to
        // the strike-through. Leaving it out would draw the old price without smoothing.
        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        tvNumberPurchases.setText(commonBooksDetBean.getSales() + "人已购买");

        // An isBuy of 0 shows the bottom purchase bar with the same current and struck-through
        // original price as the header. Any other value hides the bar.
        if (commonBooksDetBean.getIsBuy() == 0) {
            llBottom.setVisibility(View.VISIBLE);
            tv_price_bottom.setText(commonBooksDetBean.getPrice());
            tv_oldPrice_bottom.setText("￥" + commonBooksDetBean.getOriginalPrice());
            tv_oldPrice_bottom.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            llBottom.setVisibility(View.GONE);
        }


        FragmentManager mFM = getSupportFragmentManager(); //获取FragmentManager
        List<Fragment> mFragments = new ArrayList<>();        //创建存储Fragment的集合

        // Each fragment receives the bean at construction, so a reload replaces all three with new
        // instances built from the new response.
        mFragments.add(new ContentFragment(commonBooksDetBean, type));
        mFragments.add(new IntroductionFragment(commonBooksDetBean, type));
        mFragments.add(new EvaluationFragment(commonBooksDetBean, id));
        // A limit of 3 is at least the page count minus one, so all three fragments stay created
        // while the user swipes between them.
        vpSkeleton.setOffscreenPageLimit(3);
        //设置适配器
        vpSkeleton.setAdapter(new FragmentVpAdapter(mFM, mFragments));
        //设置页面滑动监听事件
        vpSkeleton.clearOnPageChangeListeners();
        // Page-change listeners build up on the pager, so the previous one is cleared before this
        // one is added. Without that, every refresh would add another listener and run the tab
        // styling several times per page change.
        vpSkeleton.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentPos = position;

                // Pull-to-refresh is allowed on pages 0 and 1 and switched off on the evaluation
                // page, position 2.
                switch (position) {
                    case 0:
                        reSetTab(llContent, tvContent);

                        sml.setEnableRefresh(true);
                        break;
                    case 1:
                        sml.setEnableRefresh(true);
                        reSetTab(llIntroduction, tvIntroduction);
                        break;
                    case 2:
                        reSetTab(llEvaluation, tvEvaluation);
                        sml.setEnableRefresh(false);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });

        // Example: the user is on the introduction page (currentPos 1) and pulls to refresh. The
        // new adapter opens at 0, this call moves back to page 1, and the listener restyles the
        // introduction tab.
        vpSkeleton.setCurrentItem(currentPos);
    }

    @Override
    public void systemBooksDetSuccess(CommonBooksDetBean commonBooksDetBean) {
        // Follows the same flow as commonBooksDetSuccess. It shows the completion percentage and
        // "clockIn/total节" where ordinary books show prices and sales.
        sml.finishRefresh();
        //成功以后完成下拉刷新操作

        this.commonBooksDetBean = commonBooksDetBean;
        ImageLoaderUtils.display(this, img_pic, commonBooksDetBean.getPicture());
        tv_bookName.setText(commonBooksDetBean.getBookName());
        tv_bookTitle.setText(commonBooksDetBean.getTitle());
        tv_progress.setText("已完成 " + commonBooksDetBean.getFinishPercent());
        tv_festival.setText(commonBooksDetBean.getClockInNumber() + "/" + commonBooksDetBean.getTotalChapterNumber() + "节");

        // For system books the bottom purchase bar is always hidden, whatever isBuy holds.
        llBottom.setVisibility(View.GONE);


        FragmentManager mFM = getSupportFragmentManager(); //获取FragmentManager
        List<Fragment> mFragments = new ArrayList<>();        //创建存储Fragment的集合

        mFragments.add(new ContentFragment(commonBooksDetBean, type));
        mFragments.add(new IntroductionFragment(commonBooksDetBean, type));
        mFragments.add(new EvaluationFragment(commonBooksDetBean, id));
        vpSkeleton.setOffscreenPageLimit(3);
        //设置适配器
        vpSkeleton.setAdapter(new FragmentVpAdapter(mFM, mFragments));
        //设置页面滑动监听事件
        vpSkeleton.clearOnPageChangeListeners();
        vpSkeleton.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentPos = position;

                // Same page rules as the ordinary-book listener: refresh is on for pages 0 and 1
                // and off for page 2.
                switch (position) {
                    case 0:
                        sml.setEnableRefresh(true);
                        reSetTab(llContent, tvContent);
                        break;
                    case 1:
                        reSetTab(llIntroduction, tvIntroduction);
                        sml.setEnableRefresh(true);
                        break;
                    case 2:
                        reSetTab(llEvaluation, tvEvaluation);
                        sml.setEnableRefresh(false);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });

        // Brings the rebuilt pager back to the page the user last had selected.
        vpSkeleton.setCurrentItem(currentPos);
    }

    @Override
    public void shareInfoSuccess(ShareInfoBean shareInfoBean) {
        // Title, subtitle and picture come from the most recently loaded details, so nothing is
        // shared until a details response has arrived.
        if (commonBooksDetBean == null) {
            return;
        }
        // The link comes from the share response's download URL. The title, subtitle and picture
        // come from the last loaded details bean.
        shareInit(commonBooksDetBean.getBookName(), commonBooksDetBean.getTitle(), commonBooksDetBean.getPicture(), shareInfoBean.getDownloadUrl()
                , this, shareListener);
    }

    private void shareInit(String shareTitle, String shareContent, String shareImg, String shareUrl, Activity
            activity, UMShareListener umShareListener) {
        // Each share reply builds and shows a new SharePop. Its wechat and circle callbacks pass
        // "1" and "2" as the first argument of shareContent, with the same title, text, image and
        // URL; delete and report do nothing here.
        SharePop sharePop = new SharePop(this, "", "3");
        sharePop.dialog();
        sharePop.setOnAlertListener(new SharePop.AlertListener() {
            @Override
            public void wechat() {
                sharePop.shareContent("1", shareTitle, shareContent, shareImg, shareUrl, activity, umShareListener);
            }

            @Override
            public void circle() {
                sharePop.shareContent("2", shareTitle, shareContent, shareImg, shareUrl, activity, umShareListener);
            }

            @Override
            public void delete() {

            }

            @Override
            public void report() {

            }
        });
    }

    /**
     * Only failure and cancellation give feedback, as short toasts. Start and success are silent.
     */
    private UMShareListener shareListener = new UMShareListener() {
        //开始分享
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        //分享成功
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        //分享失败
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败");

        }

        //分享取消
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("取消分享");
        }
    };

    /**
     * Subscribed for GeneralMessageEvent on the main thread; isUseEventBus returns true for this
     * screen. Each code is tested by its own if, so an event runs only the branch for its code,
     * and unknown codes do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void countDownFinsh(GeneralMessageEvent generalMessageEvent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Code 352 reloads the details and moves the pager to page 1. If a page listener
                // is already installed, it stores 1 in currentPos, so the pager rebuilt by the
                // reload also opens on page 1.
                if (generalMessageEvent.getCode() == 352) {
                    if ("1".equals(type)) {
                        bookDetailsPresenter.systemBooksDet(id);
                    } else {
                        bookDetailsPresenter.commonBooksDet(id);
                    }

                    vpSkeleton.setCurrentItem(1);
                }

                if (generalMessageEvent.getCode() == 656) {

                    // Code 656 opens a HistoryDeletePop with the text "试听已结束" and the argument
                    // "1".
                    HistoryDeletePop historyDeletePop = new HistoryDeletePop(BookDetailsActivity.this, "试听已结束", "1");
                    historyDeletePop.dialog();

                }

                // Code 800 closes this screen.
                if (generalMessageEvent.getCode() == 800) {
                    finish();
                }

                // Code 272, like 880, 816 and 912 below, only reloads the details for the current
                // type. The page is restored from currentPos.
                if (generalMessageEvent.getCode() == 272) {
                    if ("1".equals(type)) {
                        bookDetailsPresenter.systemBooksDet(id);
                    } else {
                        bookDetailsPresenter.commonBooksDet(id);
                    }
                }

                if (generalMessageEvent.getCode() == 880 || generalMessageEvent.getCode() == 816
                        || generalMessageEvent.getCode() == 912) {
                    if ("1".equals(type)) {
                        bookDetailsPresenter.systemBooksDet(id);
                    } else {
                        bookDetailsPresenter.commonBooksDet(id);
                    }

                }

            }
        });
    }
}
