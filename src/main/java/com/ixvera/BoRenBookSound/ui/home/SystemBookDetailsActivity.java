/*
 * Shows the details of one term, using the termId taken from the launching Intent.
 * AllSemesterPresenter.classDet fetches the details and calls back semesterDet, which fills the
 * header and rebuilds a two-page ViewPager holding a ChapterFragment and an IntroduceFragment. The
 * same fetch runs on start, on pull-to-refresh, when the activity comes back to the foreground,
 * and on three EventBus codes, so semesterDet must handle being called many times. The tab headers
 * and the pager are kept in step by onClick and MyOnPageChangeListener, which apply the same
 * styling, and selectPostion keeps the chosen tab across reloads. The share button in the title
 * bar only acts after the details have loaded, because shareInfoSuccess reads the stored bean.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.pop.HistoryDeletePop;
import com.ixvera.BoRenBookSound.pop.SharePop;
import com.ixvera.BoRenBookSound.ui.find.bean.ShareInfoBean;
import com.ixvera.BoRenBookSound.ui.home.bean.SemesterDetailsBean;
import com.ixvera.BoRenBookSound.ui.home.fragment.ChapterFragment;
import com.ixvera.BoRenBookSound.ui.home.presenter.AllSemesterPresenter;
import com.ixvera.BoRenBookSound.ui.mine.fragment.IntroduceFragment;
import com.ixvera.BoRenBookSound.widget.FragmentVpAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.glide.ImageLoaderUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SystemBookDetailsActivity extends BaseTitleActivity implements AllSemesterPresenter.AllSemesterView {
    @BindView(R.id.image_books)
    ImageView image_books;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_counts)
    TextView tv_counts;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ly_introduction)
    LinearLayout ly_introduction;
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    @BindView(R.id.view_introduction)
    ImageView view_introduction;
    @BindView(R.id.ly_book)
    LinearLayout ly_book;
    @BindView(R.id.tv_book)
    TextView tv_book;
    @BindView(R.id.view_book)
    ImageView view_book;

    @BindView(R.id.sml)
    SmartRefreshLayout sml;

    AllSemesterPresenter allSemesterPresenter;
    /**
     * Index of the page last selected. semesterDet reapplies it after each reload, so a refresh
     * while on the introduction page (1) stays there instead of jumping back to page 0.
     */
    private int selectPostion = 0;
    private String termId="";

    SemesterDetailsBean semesterDetailsBean;

    /**
     * Sent to ChapterFragment as a string, so the default arrives as "-1". setOpenPos only changes
     * what the next semesterDet call sends.
     */
    public int openPos = -1;


    @Override
    protected void getIntentData(Intent intent) {
        // Replaces the "" default, and becomes null if the extra is absent. The value is passed
        // unchanged to every classDet call and to ChapterFragment.
        termId = getIntent().getStringExtra("termId");
    }

    @Override
    protected void initViewsAndEvents() {

        allSemesterPresenter = new AllSemesterPresenter(this,this);
        // First fetch. Its result arrives in semesterDet, or in onError on failure, and both of
        // those stop the refresh indicator.
        allSemesterPresenter.classDet(termId);

        // Only pull-to-refresh is used, and each refresh repeats the same request for the whole
        // term.
        sml.setEnableLoadMore(false);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                allSemesterPresenter.classDet(termId);
            }
        });

    }


    /**
     * A tab tap restyles the headers directly and then moves the pager. When the page actually
     * changes, setCurrentItem also fires onPageSelected, which applies the same styling again, so
     * the two blocks must stay identical.
     */
    @OnClick({R.id.ly_book,R.id.ly_introduction})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ly_book:
                tv_introduction.setTextSize(14f);
                tv_book.setTextSize(18f);
                tv_introduction.setTextColor(Color.parseColor("#666666"));
                tv_book.setTextColor(Color.parseColor("#333333"));
                view_introduction.setVisibility(View.INVISIBLE);
                view_book.setVisibility(View.VISIBLE);

                viewPager.setCurrentItem(0);
                break;
            case R.id.ly_introduction:
                tv_introduction.setTextSize(18f);
                tv_book.setTextSize(14f);
                tv_introduction.setTextColor(Color.parseColor("#333333"));
                tv_book.setTextColor(Color.parseColor("#666666"));
                view_introduction.setVisibility(View.VISIBLE);
                view_book.setVisibility(View.INVISIBLE);

                viewPager.setCurrentItem(1);
                break;
        }
    }


    @Override
    protected String getActionBarTitle() {
        // Besides returning the title, this turns the action bar's right text view into a share
        // button with an icon.
        TextView textView = actionBar.getRightTxt();
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_share);
        // setCompoundDrawables draws nothing without bounds, so the drawable is first sized to its
        // minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(view -> {
            // Taps are ignored until semesterDetailsBean is set. This keeps shareInfoSuccess,
            // which dereferences it, from running before the first successful load.
            if (semesterDetailsBean != null) allSemesterPresenter.getShareContent();
        });
        return "详情";
    }

    @Override
    public void shareInfoSuccess(ShareInfoBean bean) {
        // The title, text and image come from the loaded term details; only the link comes from
        // the share response.
        shareInit(semesterDetailsBean.getTermName(),semesterDetailsBean.getTitle(),semesterDetailsBean.getInsidePicture(), bean.getDownloadUrl(), this, shareListener);
    }

    private void shareInit(String shareTitle, String shareContent, String shareImg, String shareUrl, Activity activity, UMShareListener umShareListener) {
        // The wechat and circle callbacks call shareContent with the same arguments except the
        // first, "1" or "2". The delete and report callbacks do nothing here.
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
     * Only failure and cancellation give the user feedback, as short toasts; start and success are
     * silent.
     */
    private UMShareListener shareListener = new UMShareListener() {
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

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };

    @Override
    public void semesterDet(SemesterDetailsBean semesterDetailsBean) {
        // The indicator is stopped before the pages are rebuilt, so it ends on every successful
        // response.
        sml.finishRefresh();

        this.semesterDetailsBean = semesterDetailsBean;
        ImageLoaderUtils.display(SystemBookDetailsActivity.this, image_books, semesterDetailsBean.getInsidePicture());
        tv_name.setText(semesterDetailsBean.getTermName());
        tv_time.setText("开班时间" + semesterDetailsBean.getStartTime());
        tv_counts.setText(semesterDetailsBean.getSignUpNumbers() + "人已报名");

        // Fresh fragments and a fresh adapter are built on every load, so the chapter page
        // receives the current termId and openPos, and the introduction receives the latest HTML.
        ArrayList<Fragment> mFragments = new ArrayList<>();
        ChapterFragment fragmentExperience = new ChapterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("termId", termId);
        bundle.putString("openPos", openPos + "");
        fragmentExperience.setArguments(bundle);
        mFragments.add(fragmentExperience);

        IntroduceFragment introduceFragment = new IntroduceFragment();
        Bundle webBundle = new Bundle();
        webBundle.putString("webContent", semesterDetailsBean.getBriefIntroduction());
        introduceFragment.setArguments(webBundle);
        mFragments.add(introduceFragment);

        viewPager.setAdapter(new FragmentVpAdapter(mActivity.getSupportFragmentManager(), mFragments));
        viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        // With two pages this is 1, so the page not being shown stays alive while the other is
        // visible.
        viewPager.setOffscreenPageLimit(mFragments.size() - 1);
        // Restores the tab chosen before the reload; on the first load selectPostion is 0.
        viewPager.setCurrentItem(selectPostion);

    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int status) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            // The position is recorded here rather than in onClick, so swipes are remembered as
            // well as taps.
            selectPostion = position;
            switch (position) {
                case 0:
                    tv_introduction.setTextSize(14f);
                    tv_book.setTextSize(18f);
                    tv_introduction.setTextColor(Color.parseColor("#666666"));
                    tv_book.setTextColor(Color.parseColor("#333333"));
                    view_introduction.setVisibility(View.INVISIBLE);
                    view_book.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    tv_introduction.setTextSize(18f);
                    tv_book.setTextSize(14f);
                    tv_introduction.setTextColor(Color.parseColor("#333333"));
                    tv_book.setTextColor(Color.parseColor("#666666"));
                    view_introduction.setVisibility(View.VISIBLE);
                    view_book.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onError() {
// Ends the refresh indicator on failure; whatever was shown before stays on screen.
sml.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStatus(GeneralMessageEvent myEvent) {
        // This case only shows a dialog and does not reload.
        if (myEvent.getCode() == 656){//试听结束
            new HistoryDeletePop(SystemBookDetailsActivity.this, "试听已结束", "1").dialog();
        }
        // These three codes trigger the same reload as pull-to-refresh.
        if (myEvent.getCode() == 640||myEvent.getCode() == 352 || myEvent.getCode() == 912) {
            allSemesterPresenter.classDet(termId);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_system_book_details;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    public void setOpenPos(int openPos) {
        this.openPos = openPos;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The details are fetched again each time the user returns to this screen, and semesterDet
        // then rebuilds the pages.
        allSemesterPresenter.classDet(termId);
    }
}
