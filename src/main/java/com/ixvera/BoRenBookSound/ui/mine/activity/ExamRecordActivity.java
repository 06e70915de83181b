/*
 * Shows two ExamRecordFragment pages, built with types "1" and "2", for the user named by the
 * "userId" extra. The pages sit in a ViewPager under a two-header tab strip, and each header is a
 * text plus an underline view. The headers and the pager are kept in step both when a header is
 * tapped and when the user swipes. A calendar icon in the action bar opens CalendarPop, and the
 * chosen date range is posted on the default EventBus as a FliterBean with event code 288. userId
 * has to be set before initViewPager builds the fragments, or they receive the empty default.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.pop.CalendarPop;
import com.ixvera.BoRenBookSound.ui.mine.adapter.MainViewPagerAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.FliterBean;
import com.ixvera.BoRenBookSound.ui.mine.fragment.ExamRecordFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ExamRecordActivity extends BaseTitleActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_record)
    TextView tv_record;
    @BindView(R.id.ly_record)
    LinearLayout ly_record;

    @BindView(R.id.view_record)
    View view_record;

    @BindView(R.id.tv_details)
    TextView tv_details;
    @BindView(R.id.ly_details)
    LinearLayout ly_details;
    @BindView(R.id.view_details)
    View view_details;

    private String userId = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exam_record;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Yields null when the extra is missing, which replaces the "" default.
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    protected void initViewsAndEvents() {
        // The pager is set up first, so the header taps registered below have an adapter to
        // switch.
        initViewPager();
        // A tap highlights this header, hides the other underline and turns to page 0. Because the
        // page actually changes, onPageSelected then applies the same styling again.
        ly_details.setOnClickListener(view -> {
            tv_details.setTextColor(0xff00bf7f);
            view_details.setBackgroundColor(0xff00bf7f);
            view_details.setVisibility(View.VISIBLE);
            tv_record.setTextColor(0xff666666);
            view_record.setVisibility(View.INVISIBLE);
            viewPager.setCurrentItem(0);
        });
        // Mirror of the handler above, for page 1.
        ly_record.setOnClickListener(view -> {
            tv_record.setTextColor(0xff00bf7f);
            view_record.setBackgroundColor(0xff00bf7f);
            view_record.setVisibility(View.VISIBLE);
            tv_details.setTextColor(0xff666666);
            view_details.setVisibility(View.INVISIBLE);
            viewPager.setCurrentItem(1);
        });
    }

    @Override
    protected String getActionBarTitle() {
        // Besides returning the title, this turns the right-hand action bar text into the calendar
        // button.
        TextView right = actionBar.getRightTxt();
        right.setVisibility(View.VISIBLE);
        Drawable drawableLeft = getResources().getDrawable(R.mipmap.ic_black_calendar);
        // setCompoundDrawables draws nothing for a drawable with empty bounds, so the bounds are
        // set to the icon's own minimum size first.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        right.setCompoundDrawables(drawableLeft, null, null, null);
        right.setOnClickListener(v -> {
            // A fresh popup is built and centred on the window on every tap.
            CalendarPop calendarPop = new CalendarPop(this);
            calendarPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            calendarPop.setOnCalendarRangeSelectListener(new CalendarPop.OnCalendarRangeSelectListener() {
                @Override
                public void onRangeSelect(String startTime, String endTime) {
                    FliterBean fliterBean = new FliterBean();
                    fliterBean.setStartTime(startTime);
                    fliterBean.setEndTime(endTime);
                    // The range travels to any EventBus subscriber wrapped with event code 288.
                    EventBus.getDefault().post(new GeneralMessageEvent<FliterBean>(288, fliterBean));
                }
            });
        });
        return "详情";
    }

    private void initViewPager() {
        // Titles and fragments are matched by index: page 0 pairs the first title with type "1",
        // and page 1 pairs the second title with type "2".
        List<BaseFragment> baseFragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        titleList.add("积分明细");
        titleList.add("考试记录");
        baseFragmentList.add(new ExamRecordFragment("1", userId));
        baseFragmentList.add(new ExamRecordFragment("2", userId));
        MainViewPagerAdapter mainViewPagerAdapter = new MainViewPagerAdapter(mActivity.getSupportFragmentManager(), baseFragmentList, titleList);
        viewPager.setAdapter(mainViewPagerAdapter);
        viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        // With two pages the limit is 2, so neither fragment is destroyed when the user swipes
        // away from it.
        viewPager.setOffscreenPageLimit(baseFragmentList.size());
    }

    /**
     * Keeps the header styling in step when the page changes by swipe or by setCurrentItem.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Calling setCurrentItem with the position that is already selected does not fire
            // onPageSelected again, so these calls do not loop. A position other than 0 or 1
            // leaves the headers unchanged.
            switch (position) {
                case 0:
                    tv_details.setTextColor(0xff00bf7f);
                    view_details.setBackgroundColor(0xff00bf7f);
                    view_details.setVisibility(View.VISIBLE);
                    tv_record.setTextColor(0xff666666);
                    view_record.setVisibility(View.INVISIBLE);
                    viewPager.setCurrentItem(0);
                    break;
                case 1:
                    tv_record.setTextColor(0xff00bf7f);
                    view_record.setBackgroundColor(0xff00bf7f);
                    view_record.setVisibility(View.VISIBLE);
                    tv_details.setTextColor(0xff666666);
                    view_details.setVisibility(View.INVISIBLE);
                    viewPager.setCurrentItem(1);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
