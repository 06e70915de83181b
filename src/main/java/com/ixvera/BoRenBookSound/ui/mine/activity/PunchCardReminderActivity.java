/*
 * Shows check-in reminders for one class as two tabs, not checked in and checked in, each a
 * PunchFragment inside a ViewPager. The class id from the launching intent goes to both fragments
 * and to MyMessagePresenter.getClockData, whose result arrives in clickData and puts counts into
 * the tab titles. Tab styling is kept in step two ways. Clicking a tab header styles it and moves
 * the pager, and swiping fires onPageSelected, which applies the same styling.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.ui.home.adapter.ViewPagerAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.ColickDataBean;
import com.ixvera.BoRenBookSound.ui.mine.fragment.PunchFragment;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MyMessagePresenter;

import java.util.ArrayList;

public class PunchCardReminderActivity extends BaseTitleActivity implements MyMessagePresenter.MyMessageView {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ly_undo)
    LinearLayout ly_undo;
    @BindView(R.id.tv_undo)
    TextView tv_undo;
    @BindView(R.id.view_undo)
    View view_undo;

    @BindView(R.id.ly_do)
    LinearLayout ly_do;
    @BindView(R.id.tv_do)
    TextView tv_do;
    @BindView(R.id.view_do)
    View view_do;
    private MyMessagePresenter myMessagePresenter;
    /**
     * Starts empty; getIntentData overwrites it with the "classId" extra, which becomes null if
     * the extra is absent.
     */
    private String classId = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_punch_card_reminder;
    }

    @Override
    protected void getIntentData(Intent intent) {
        classId = getIntent().getStringExtra("classId");
    }

    @Override
    protected void initViewsAndEvents() {
        // initViewPager and getClockData both read classId, so getIntentData must already have
        // stored it, otherwise the empty default is sent.
        initViewPager();
        myMessagePresenter = new MyMessagePresenter(this, this);
        myMessagePresenter.getClockData(classId);
        //未打卡
        ly_undo.setOnClickListener(v -> {
            // The selected colour 0xff00bf7f and unselected 0xff666666 are repeated in
            // onPageSelected, so a change to either must be made in both places.
            tv_undo.setTextColor(0xff00bf7f);
            view_undo.setBackgroundColor(0xff00bf7f);
            view_undo.setVisibility(View.VISIBLE);
            tv_do.setTextColor(0xff666666);
            view_do.setVisibility(View.INVISIBLE);
            viewPager.setCurrentItem(0);
        });
        //已打卡
        ly_do.setOnClickListener(v -> {
            tv_do.setTextColor(0xff00bf7f);
            view_do.setBackgroundColor(0xff00bf7f);
            view_do.setVisibility(View.VISIBLE);
            tv_undo.setTextColor(0xff666666);
            view_undo.setVisibility(View.INVISIBLE);
            viewPager.setCurrentItem(1);
        });
    }

    @Override
    protected String getActionBarTitle() {
        return "打卡提醒";
    }

    private void initViewPager() {
        ArrayList<BaseFragment> list = new ArrayList<>();
        // Index 0 gets "0" and index 1 gets "1", matching the pager positions used by the tab
        // handlers and onPageSelected.
        list.add(new PunchFragment("0", classId));
        list.add(new PunchFragment("1", classId));

        viewPager.setAdapter(new ViewPagerAdapter(mActivity.getSupportFragmentManager(), list));
        viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        // A limit equal to the page count keeps both fragments alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(list.size());
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Positions other than 0 and 1 fall through with no change; the adapter holds only
            // these two.
            switch (position) {
                case 0:
                    //未打卡
                    tv_undo.setTextColor(0xff00bf7f);
                    view_undo.setBackgroundColor(0xff00bf7f);
                    view_undo.setVisibility(View.VISIBLE);
                    tv_do.setTextColor(0xff666666);
                    view_do.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    //已打卡
                    tv_do.setTextColor(0xff00bf7f);
                    view_do.setBackgroundColor(0xff00bf7f);
                    view_do.setVisibility(View.VISIBLE);
                    tv_undo.setTextColor(0xff666666);
                    view_undo.setVisibility(View.INVISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @Override
    public void clickData(ColickDataBean colickDataBean) {

        // Example: with 3 checked in, 5 not checked in and 8 users, the titles read "已打卡（3/8)" and
        // "未打卡（5/8)".
        tv_do.setText("已打卡（" + colickDataBean.getReadyClockInNumber() + "/" + colickDataBean.getAllUserNumber() + ")");
        tv_undo.setText("未打卡（" + colickDataBean.getNotReadyClockInNumber() + "/" + colickDataBean.getAllUserNumber() + ")");
    }
}
