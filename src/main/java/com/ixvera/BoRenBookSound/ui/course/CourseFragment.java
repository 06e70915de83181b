/*
 * Hosts a two-page ViewPager of course lists with a tab row above it: page 0 holds
 * SystemBooksFragment and page 1 holds LatestBooksFragment. Tapping a tab moves the pager, and
 * swiping the pager calls the same reSetTab, so tab styling follows the page either way. reSetTab
 * highlights the chosen tab's text, restyles the other tab through resetText and shows only the
 * chosen tab's indicator view.
 */
package com.ixvera.BoRenBookSound.ui.course;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.ui.course.fragment.LatestBooksFragment;
import com.ixvera.BoRenBookSound.ui.course.fragment.SystemBooksFragment;
import com.ixvera.BoRenBookSound.ui.home.adapter.ViewPagerAdapter;

import java.util.ArrayList;

/**
 * 课程
 */
public class CourseFragment extends BaseFragment {


    /**
     * Indicator views under each tab; after reSetTab one is VISIBLE and the other INVISIBLE, so
     * the hidden one still keeps its space in the layout.
     */
    @BindView(R.id.iv_new_books)
    View ivNewBooks;
    @BindView(R.id.tv_new_books)
    TextView tvNewBooks;
    @BindView(R.id.ll_new_books)
    LinearLayout llNewBooks;
    @BindView(R.id.iv_system_books)
    View ivSystemBooks;
    @BindView(R.id.tv_system_books)
    TextView tvSystemBooks;
    @BindView(R.id.ll_system_books)
    LinearLayout llSystemBooks;
    @BindView(R.id.vp_skeleton)
    ViewPager vpSkeleton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_course;
    }

    @Override
    public void lazyInit(View rootView, @Nullable Bundle savedInstanceState) {

    }
    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        initViewPage();
    }

    @OnClick({R.id.ll_new_books, R.id.ll_system_books})
    public void onClick(View view) {
        switch (view.getId()) {
            // The case order here differs from the page order: system books is page 0 and new
            // books is page 1, matching the list built in initViewPage.
            case R.id.ll_system_books:// 系统推荐
                reSetTab(llSystemBooks, tvSystemBooks);
                vpSkeleton.setCurrentItem(0);
                break;
            case R.id.ll_new_books:// 新课程
                reSetTab(llNewBooks, tvNewBooks);
                vpSkeleton.setCurrentItem(1);
                break;

        }
    }

    private void initViewPage() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the host activity's.
        FragmentManager fm = getChildFragmentManager();
        ArrayList<BaseFragment> listFragment = new ArrayList<>();

        //系统推荐
        SystemBooksFragment systemBooksFragment = new SystemBooksFragment();

        //最新课程
        LatestBooksFragment latestBooksFragment = new LatestBooksFragment();

        // Insertion order fixes the page indices, which onClick and onPageSelected both hard-code
        // as 0 and 1.
        listFragment.add(systemBooksFragment);
        listFragment.add(latestBooksFragment);

        ViewPagerAdapter myFragmentAdapter = new ViewPagerAdapter(fm, listFragment);
        //给viewpager设置适配器
        vpSkeleton.setAdapter(myFragmentAdapter);
        // Only onPageSelected does work here; it keeps the tab styling in step with swipes, which
        // onClick alone would miss.
        vpSkeleton.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageSelected(int arg0) {
                //根据滑动位置 改变tab选中状态
                switch (arg0) {
                    case 0:
                        reSetTab(llSystemBooks, tvSystemBooks);
                        break;
                    case 1:
                        reSetTab(llNewBooks, tvNewBooks);
                        break;
                }
            }
        });
        vpSkeleton.setCurrentItem(0);
    }

    /**
     * 重新设置选择状态
     */
    private void reSetTab(LinearLayout llBooks, TextView tvCourseInfo) {
        // The selected tab gets #00BF7F text at 18sp in fake bold; resetText reverts the other tab
        // to #666666 at 16sp, not bold.
        tvCourseInfo.setTextColor(Color.parseColor("#00BF7F"));
        tvCourseInfo.setTextSize(18);
        tvCourseInfo.getPaint().setFakeBoldText(true);
        // Branching on the container id decides which other tab to reset; a layout with an
        // unlisted id would only get its text highlighted.
        switch (llBooks.getId()) {
            case R.id.ll_system_books://系统推荐

                resetText(tvNewBooks);
                ivSystemBooks.setVisibility(View.VISIBLE);
                ivNewBooks.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_new_books://新课程
                resetText(tvSystemBooks);
                ivNewBooks.setVisibility(View.VISIBLE);
                ivSystemBooks.setVisibility(View.INVISIBLE);
                break;
        }
    }
    public void resetText(TextView textView) {
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setTextSize(16);
        textView.getPaint().setFakeBoldText(false);
    }
}
