/*
 * Runs one test: it reads the book id, test type and title from the launching intent, then a
 * TestPresenter loads a time limit and the question list, using the weekly or the term-end
 * requests depending on the type. Each returned question becomes a Fragment_Test page in the
 * ViewPager, and lastItem and nextItem move one page back or forward. Chosen answers live in the
 * static choseList, and its size is handed to each page as that page is selected. Countdown and
 * result events arrive over EventBus: code 336 clears ifCanSubmit, and code 352, posted by
 * TestResultActivity, closes this screen.
 */
package com.ixvera.BoRenBookSound.ui.home.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.pop.NoOpenPop;
import com.ixvera.BoRenBookSound.ui.home.bean.TestItemBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.TestPresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.ixvera.BoRenBookSound.widget.CustomCountDownLL;
import com.ixvera.BoRenBookSound.widget.FragmentVpAdapter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考试界面
 */
public class TestActivity extends BaseActivity implements TestPresenter.TestView {


    @BindView(R.id.center_title)
    TextView center_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.customCountDownLL)
    CustomCountDownLL customCountDownLL;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Because it is static, every instance shares this map, and the TreeMap keeps its entries
     * sorted by their Integer key; onPageSelected reports its size to each page.
     */
    public static final Map<Integer, String> choseList = new TreeMap<>();//选择的答案
    private String booksId = "";
    private String type = "";
    private String titleNanme;
    TestPresenter testPresenter;
    /**
     * Set false when a drag starts and true once the pager settles or goes idle; the page listener
     * uses it to spot a drag that moved to no new page.
     */
    boolean isScrolled;
    /**
     * Set from the list size in setFragment; nextItem uses it to stop at the last index.
     */
    private int testLength;//test 题目数量

    /**
     * Starts true and is set false only by event 336 in countDownFinsh.
     */
    public boolean ifCanSubmit = true;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {
        booksId = getIntent().getStringExtra("booksId");
        type = getIntent().getStringExtra("type");
        titleNanme = intent.getStringExtra("titleNanme");
    }

    @Override
    protected void initViewsAndEvents() {
        // A new test starts with no answers (the map outlives the screen that filled it).
        choseList.clear();
        center_title.setText(titleNanme);
        testPresenter = new TestPresenter(this, this);
        // "1" selects the weekly requests; any other value, including a missing extra, falls to
        // the term-end requests, since "1".equals does not throw on null.
        if ("1".equals(type)) {//周考
            // Both requests are started here and their results arrive separately, in
            // onArticleSuccessSuccess and in bookTestItemSuccess or classTestItemSuccess.
            testPresenter.getArticle("sundayEvaluationTime");
            testPresenter.bookTestItem(booksId);
        } else {//期末考
            testPresenter.getArticle("termEndEvaluationTime");
            testPresenter.classTestItem(booksId);
        }

    }

    @OnClick({R.id.rl_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Confirm before leaving: ok finishes the activity, and cancel does nothing, so
                // the test stays open.
                NoOpenPop openPop = new NoOpenPop(TestActivity.this, "您还未完成当前的测评， 现在退出吗？", "2");
                openPop.dialog();
                openPop.setButtonText("取消", "确定");
                openPop.showTitle();
                openPop.setOnAlertListener(new NoOpenPop.AlertListener() {
                    @Override
                    public void ok() {
                        TestActivity.this.finish();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Weekly and term-end question lists are turned into pages the same way.
     */
    @Override
    public void bookTestItemSuccess(List<TestItemBean> list) {
        setFragment(list);
    }

    @Override
    public void classTestItemSuccess(List<TestItemBean> list) {
        setFragment(list);
    }

    @Override
    public void onArticleSuccessSuccess(String data) {
        // The value is parsed as an int and multiplied by 60, so "30" gives 1800; a non-numeric
        // string makes Integer.valueOf throw NumberFormatException.
        customCountDownLL.setCountDownNum(Long.valueOf(Integer.valueOf(data) * 60));
    }

    /**
     * Builds one page per question in list order, putting its index, the test type, the book id,
     * the question and the total count into the page arguments, all of them as strings except the
     * question. Each call appends to fragmentList and adds another page listener rather than
     * replacing them, and an empty list gives a pager with no pages.
     */
    public void setFragment(List<TestItemBean> list) {
        testLength = list.size();
        for (int i = 0; i < list.size(); i++) {
            Fragment_Test test = new Fragment_Test();
            TestItemBean testItemBean = list.get(i);
            Bundle bundle = new Bundle();
            bundle.putString("position", "" + i);
            bundle.putString("type", "" + type);
            bundle.putString("booksId", "" + booksId);
            bundle.putSerializable("content", testItemBean);//考试题目
            bundle.putString("testLength", "" + testLength);
            test.setArguments(bundle);
            fragmentList.add(test);
        }
        FragmentVpAdapter adapter = new FragmentVpAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new MyOnPageChangeListener());

    }

    //上一节
    public void lastItem(int selecteds) {
        if (Utils.isEmpty("" + selecteds))
            return;
        // Nothing happens before any pages exist; on the first page (index 0) a toast is shown
        // instead of moving, and otherwise the pager goes back one, for example from 3 to 2.
        if (fragmentList.size() > 0) {
            if (selecteds == 0) {
                ToastUtils.showShort("已经是第一题了");
            } else {
                mViewPager.setCurrentItem(selecteds - 1);
            }
        }
    }

    //下一节
    public void nextItem(int selecteds) {
        if (Utils.isEmpty("" + selecteds))
            return;
        // On the last index, for example 9 with 10 questions, it returns without moving and
        // without a message; the last-page message comes from the pager listener instead.
        if (selecteds == testLength - 1)
            return;
        if (fragmentList.size() > 0) {
            mViewPager.setCurrentItem(selecteds + 1);
        }
    }

    /**
     * 点击返回上一页时弹出提示
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of a held back key opens the dialog and is consumed; repeated
        // presses and all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            NoOpenPop openPop = new NoOpenPop(TestActivity.this, "您还未完成当前的测评， 现在退出吗？", "2");
            openPop.dialog();
            openPop.setButtonText("取消", "确定");
            openPop.showTitle();
            openPop.setOnAlertListener(new NoOpenPop.AlertListener() {
                @Override
                public void ok() {
                    TestActivity.this.finish();
                }

                @Override
                public void cancel() {

                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void countDownFinsh(GeneralMessageEvent messageEvent) {
        if (messageEvent.getCode() == 336) {//倒计时结束后 设置是否可以提交
            ifCanSubmit = false;
        }
        // TestResultActivity posts 352 when it opens, so this test screen closes behind the result
        // screen.
        if (messageEvent.getCode() == 352) {//正常弹窗结束就退出
            finish();
        }
    }


    /*
     * viewpage状态监听
     * */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            // The states are ViewPager's 0 idle, 1 dragging and 2 settling. Reaching idle while
            // isScrolled is still false means a drag ended without settling on a new page. On the
            // last page that is a swipe past the end, for example dragging on page 10 of 10, so
            // the toast is shown.
            switch (state) {
                case 0:
                    if (mViewPager.getCurrentItem() == mViewPager.getAdapter().getCount() - 1 && !isScrolled) {
                        ToastUtils.showShort("已经是最后一题了");
                    }
                    isScrolled = true;

                    break;
                case 2:
                    isScrolled = true;
                    break;
                case 1:
                    isScrolled = false;
                    break;
            }
        }

        @Override
        public void onPageSelected(int arg0) {
            //总题目数量-已选择的题目=未完成的题目
            Fragment_Test fragment_test = (Fragment_Test) fragmentList.get(mViewPager.getCurrentItem());
            // Reports the number of entries in choseList to the page that is now current, so each
            // newly shown page gets an up-to-date count.
            int undoneCounts = choseList.size();
            fragment_test.undoneCounts(undoneCounts);

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }
    }

}
