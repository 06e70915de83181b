// The home tab.
package com.ixvera.BoRenBookSound.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.framwork.glide.ImageLoaderUtils;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.adapter.MyBannerImageAdapter;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.home.adapter.HomeIndexAdapter;
import com.ixvera.BoRenBookSound.ui.home.adapter.HomeWeekTestAdapter;
import com.ixvera.BoRenBookSound.ui.home.adapter.NewBooksAdapter;
import com.ixvera.BoRenBookSound.ui.home.adapter.ViewPgerTabAdapter;
import com.ixvera.BoRenBookSound.ui.home.bean.HomeTopsBean;
import com.ixvera.BoRenBookSound.ui.home.bean.NewBooksBean;
import com.ixvera.BoRenBookSound.ui.home.bean.SignInfoBean;
import com.ixvera.BoRenBookSound.ui.home.fragment.IsReadingFragment;
import com.ixvera.BoRenBookSound.ui.home.presenter.HomePresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.ixvera.BoRenBookSound.widget.AutoHeightViewPager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Home tab. getHomeIndex fills the top part (banner, shortcuts, advert, cards of the books being
 * read, the class about to open, the class forecast, this week's tests); the recommended new books
 * page in below it; the sign-in row and the unread badge have their own requests. Everything loads
 * when the tab is first shown and again on pull-down.
 */
public class HomeFragment extends BaseFragment implements HomePresenter.HomeView {
    /** Shortcut types (ActivityConfigListDTO.type) and the screens they open. */
    private static final int SHORTCUT_MY_READ = 1;
    /**
     * Any other type from the server opens nothing, because openShortcut has no default branch.
     */
    private static final int SHORTCUT_WEEK_TEST = 2;
    private static final int SHORTCUT_RANK = 3;

    @BindView(R.id.rv_newBooks)
    RecyclerView rv_newBooks;
    @BindView(R.id.rv_weekTest)
    RecyclerView rv_weekTest;
    @BindView(R.id.ly_allclass)
    RelativeLayout ly_allclass;
    @BindView(R.id.rl_isRading)
    LinearLayout rl_isRading;
    @BindView(R.id.ly_search)
    LinearLayout ly_search;
    @BindView(R.id.ly_weekTest)
    RelativeLayout ly_weekTest;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_weekTestTag)
    TextView tv_weekTestTag;
    @BindView(R.id.tv_counts)
    TextView tv_counts;
    @BindView(R.id.tv_startime)
    TextView tv_startime;
    @BindView(R.id.mbanner)
    Banner mbanner;
    @BindView(R.id.rv_index)
    RecyclerView rv_index;
    @BindView(R.id.rl_news)
    RelativeLayout rl_news;
    @BindView(R.id.tvCounts)
    TextView tvCounts;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.ly_sign)
    LinearLayout ly_sign;
    @BindView(R.id.imgAdv)
    RoundedImageView imgAdv;
    @BindView(R.id.ly_noSign)
    LinearLayout ly_noSign;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.rl_waitOpen)
    LinearLayout rl_waitOpen;
    @BindView(R.id.tv_waitBookName)
    TextView tv_waitBookName;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.img_waitBook)
    ImageView img_waitBook;
    @BindView(R.id.rc_viewPgerTab)
    RecyclerView rc_viewPgerTab;
    @BindView(R.id.mViewPager)
    AutoHeightViewPager mViewPager;

    private HomePresenter homePresenter;
    /**
     * Created once with the fragment and set on their lists in initViewsAndEvents; each load hands
     * them new data instead of new adapters.
     */
    private final HomeIndexAdapter homeIndexAdapter = new HomeIndexAdapter();
    private final HomeWeekTestAdapter homeWeekTestAdapter = new HomeWeekTestAdapter();
    private final NewBooksAdapter newBooksAdapter = new NewBooksAdapter();
    /** The page dots of the reading cards. */
    private final ViewPgerTabAdapter viewPgerTabAdapter = new ViewPgerTabAdapter();
    /** The next page of new books to ask for. */
    private int page = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    /** For the unread count that MyMessageActivity changes (code 624). */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // The presenter answers through this fragment's HomeView methods (topData, newBooksList,
        // signUpInfo, signSuccess, noReadCountsSuccess), so it must exist before any listener
        // below can fire.
        homePresenter = new HomePresenter(mActivity, this);
        rv_index.setAdapter(homeIndexAdapter);
        rv_weekTest.setAdapter(homeWeekTestAdapter);
        rv_newBooks.setAdapter(newBooksAdapter);
        rc_viewPgerTab.setAdapter(viewPgerTabAdapter);
        // A tap looks up its item by position in the adapter's current data, so it follows
        // whatever the last load put there.
        homeIndexAdapter.setOnItemClickListener((adapter, view, position) ->
                openShortcut(homeIndexAdapter.getData().get(position).getType()));
        homeWeekTestAdapter.setOnItemClickListener((adapter, view, position) ->
                Goto.goWeekTestActivity(mActivity));
        newBooksAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewBooksBean.RecordsDTO book = newBooksAdapter.getData().get(position);
            Goto.goBookDetailsActivity(mActivity, book.getId(), book.getType());
        });
        // Dots and pager are kept in step both ways: a dot tap moves the pager, and any page
        // change, from a swipe or from that tap, marks the dot through chooseDot.
        viewPgerTabAdapter.setOnItemClickListener((adapter, view, position) ->
                mViewPager.setCurrentItem(position));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                chooseDot(position);
            }
        });
        ly_noSign.setOnClickListener(v -> homePresenter.sign());
        // Pull-down restarts every request at page 1; load-more asks only for the next page of new
        // books, with page already moved on by newBooksList, e.g. 2 after the first page.
        sml.setOnRefreshListener(refreshLayout -> loadAll());
        sml.setOnLoadMoreListener(refreshLayout -> homePresenter.getNewBooks("", page + ""));
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
        // The first load goes through the same path as pull-down, so both fill the screen the same
        // way.
        loadAll();
    }

    private void loadAll() {
        // Reset before the request so that newBooksList, seeing page 1, replaces the list instead
        // of appending to it.
        page = 1;
        // The server sets the vip level from the points; the mine tab's badge shows it.
        homePresenter.saveLeave();
        // Each answer comes back through its own callback and fills only its own part of the
        // screen.
        homePresenter.getHomeIndex();
        homePresenter.getSignInfo(Utils.getCurrentMonth());
        homePresenter.noReadCounts();
        homePresenter.getNewBooks("", page + "");
    }

    private void openShortcut(int type) {
        switch (type) {
            case SHORTCUT_MY_READ:
                Goto.goMyReadActivity(mActivity);
                break;
            case SHORTCUT_WEEK_TEST:
                Goto.goWeekTestActivity(mActivity);
                break;
            case SHORTCUT_RANK:
                Goto.goSMyRankActivity(mActivity);
                break;
        }
    }

    @OnClick({R.id.ly_allclass, R.id.ly_search, R.id.rl_news})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ly_allclass:
                Goto.goAllSemester(mActivity);
                break;
            case R.id.ly_search:
                Goto.goSearchActivity(mActivity);
                break;
            case R.id.rl_news:
                Goto.goMyMessageActivity(mActivity);
                break;
        }
    }

    @Override
    public void topData(HomeTopsBean data) {
        // Both topData and newBooksList end the pull-down, so the spinner stops at whichever of
        // the two answers arrives first.
        sml.finishRefresh();
        // The listener's first argument is the clicked banner item itself, cast back to
        // BannerListDTO so openBanner can read its type and ids.
        mbanner.setAdapter(new MyBannerImageAdapter(mActivity, data.getBannerList()))
                .setOnBannerListener((banner, position) -> openBanner((HomeTopsBean.BannerListDTO) banner));
        homeIndexAdapter.addNewData(data.getActivityConfigList());
        showAdvert(data.getAdColumn());
        showReading(data.getReadingBooksList());
        showWaitOpen(data.getWaitOpenClass());
        showPreClass(data.getPreClassVO());
        showWeekTests(data.getEvaluationTimeList());
    }

    /** A banner opens its semester (bannerType "1"), its book ("2", of its type) or its text page. */
    private void openBanner(HomeTopsBean.BannerListDTO banner) {
        // Compared with the constant first, so a null bannerType falls through to the web page
        // branch instead of throwing.
        if ("1".equals(banner.getBannerType())) {
            Goto.goSemesterDetailsActivity(mActivity, banner.getSchoolTermId());
        } else if ("2".equals(banner.getBannerType())) {
            Goto.goBookDetailsActivity(mActivity, banner.getBooksId(), banner.getType());
        } else {
            Goto.goBannerWebActivity(mActivity, banner.getUrl());
        }
    }

    private void showAdvert(HomeTopsBean.AdColumn adColumn) {
        // The image is loaded only when shown, so a null adColumn is never dereferenced.
        boolean shown = adColumn != null && !Utils.isEmpty(adColumn.getAdvertPath());
        imgAdv.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown) {
            ImageLoaderUtils.display(mActivity, imgAdv, adColumn.getAdvertPath());
        }
    }

    /** One IsReadingFragment card per book, with a dot each; the first is chosen. */
    private void showReading(List<HomeTopsBean.ReadingBooksListDTO> books) {
        // isEmpty is called on the list directly, so topData must supply a list, possibly empty,
        // not null.
        rl_isRading.setVisibility(books.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; i < books.size(); i++) {
            // Marks only the first card's dot as chosen, which matches the pager starting at page
            // 0 when its new adapter is set below.
            books.get(i).setIs_chose(i == 0);
        }
        viewPgerTabAdapter.addNewData(books);
        // A state pager adapter, so that a reload makes new cards instead of reusing the old ones.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                IsReadingFragment card = new IsReadingFragment();
                Bundle args = new Bundle();
                // Each card gets its book through the arguments bundle under "data", so the book
                // item must be Serializable.
                args.putSerializable("data", books.get(position));
                card.setArguments(args);
                return card;
            }

            @Override
            public int getCount() {
                return books.size();
            }
        });
    }

    private void chooseDot(int position) {
        // Reads the list the dot adapter holds, set by showReading; every flag is rewritten, so
        // exactly one dot is chosen, e.g. position 2 of 4 gives false, false, true, false.
        List<HomeTopsBean.ReadingBooksListDTO> books = viewPgerTabAdapter.getData();
        for (int i = 0; i < books.size(); i++) {
            books.get(i).setIs_chose(i == position);
        }
        // The flags change inside the items, so the adapter must be told to redraw.
        viewPgerTabAdapter.notifyDataSetChanged();
    }

    /** The class the user joined that has not opened yet, if any. */
    private void showWaitOpen(HomeTopsBean.WaitOpenClass waitOpen) {
        rl_waitOpen.setVisibility(waitOpen == null ? View.GONE : View.VISIBLE);
        if (waitOpen != null) {
            tv_waitBookName.setText(waitOpen.getBooksName());
            tvStartTime.setText("开班时间：" + waitOpen.getStartTimeMonday());
            ImageLoaderUtils.display(mActivity, img_waitBook, waitOpen.getTermPicture());
        }
    }

    /** The next class to sign up for, if one is planned. */
    private void showPreClass(HomeTopsBean.PreClassVODTO preClass) {
        // With no planned class the count and time are blanked, so text from an earlier load does
        // not stay on screen.
        if (preClass == null) {
            tv_name.setText("暂无开班计划");
            tv_counts.setText("");
            tv_startime.setText("");
            return;
        }
        tv_name.setText(preClass.getStartMonthStr() + "开班");
        // For example, 12 signed up of 30 shows as 已报名12/30人.
        tv_counts.setText("已报名" + preClass.getReadyNumber() + "/" + preClass.getTotalNumber() + "人");
        tv_startime.setText("开班时间：" + preClass.getStartTimeMonday());
    }

    private void showWeekTests(List<HomeTopsBean.EvaluationTimeListDTO> tests) {
        // The week-test block and its divider line hide and show together.
        int visibility = tests.isEmpty() ? View.GONE : View.VISIBLE;
        ly_weekTest.setVisibility(visibility);
        viewLine.setVisibility(visibility);
        homeWeekTestAdapter.addNewData(tests);
        // "0" and "2" are not tested yet, as HomeWeekTestAdapter shows them.
        int untested = 0;
        for (HomeTopsBean.EvaluationTimeListDTO test : tests) {
            if ("0".equals(test.getIsFinishExam()) || "2".equals(test.getIsFinishExam())) {
                untested++;
            }
        }
        tv_weekTestTag.setText(untested + "项未测评");
    }

    @Override
    public void newBooksList(List<NewBooksBean.RecordsDTO> data) {
        sml.finishRefresh();
        sml.finishLoadMore();
        // page still holds the number of the page just returned: 1 replaces the list, any higher
        // page appends.
        if (page == 1) {
            newBooksAdapter.addNewData(data);
        } else {
            newBooksAdapter.addData(data);
        }
        // A short page is the last one.
        sml.setEnableLoadMore(data.size() >= 20);
        // Advanced after every answer, so the next load-more asks for the following page.
        page++;
    }

    @Override
    public void signUpInfo(SignInfoBean bean) {
        // Any non-zero status counts as signed today; the two rows swap so that only one of them
        // shows.
        boolean signed = bean.getCurrentDayStatus() != 0;
        ly_sign.setVisibility(signed ? View.VISIBLE : View.GONE);
        ly_noSign.setVisibility(signed ? View.GONE : View.VISIBLE);
        tv_sign.setText("本月已签到" + bean.getTotalSignDays() + "天");
    }

    @Override
    public void signSuccess() {
        toast("签到成功");
        // The sign info is fetched again rather than changed here, so the day count comes from the
        // server.
        homePresenter.getSignInfo(Utils.getCurrentMonth());
    }

    @Override
    public void noReadCountsSuccess(String counts) {
        // Only the exact text "0" hides the badge; any other text, even empty, is shown as it is.
        tvCounts.setVisibility("0".equals(counts) ? View.GONE : View.VISIBLE);
        tvCounts.setText(counts);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCounts(GeneralMessageEvent event) {
        // Other event codes are ignored; 624 makes the presenter ask the server for the unread
        // count again.
        if (event.getCode() == 624) {
            homePresenter.noReadCounts();
        }
    }
}
