// The main screen: the home, course, find and mine tabs over a bottom bar.
package com.ixvera.BoRenBookSound.ui;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.observable.HomeSelectTabObservable;
import com.ixvera.BoRenBookSound.ui.course.CourseFragment;
import com.ixvera.BoRenBookSound.ui.find.FindFragment;
import com.ixvera.BoRenBookSound.ui.home.HomeFragment;
import com.ixvera.BoRenBookSound.ui.mine.MineFragment;

import java.util.Observable;
import java.util.Observer;

/**
 * Shows one of the four tab fragments at a time (0 home, 1 course, 2 find, 3 mine), chosen in the
 * bottom bar or through HomeSelectTabObservable. A tab's fragment is added the first time it is
 * chosen and then only hidden and shown, so each tab keeps its state.
 */
public class MainActivity extends BaseActivity implements Observer {
    private BaseFragment[] fragments;
    private TextView[] tabs;
    private int current = -1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViewsAndEvents() {
        fragments = new BaseFragment[]{new HomeFragment(), new CourseFragment(),
                FindFragment.getInstance(), MineFragment.getInstance()};
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (fragment != null) {
                fragments[i] = (BaseFragment) fragment;
                restored.hide(fragment);
            }
        }
        restored.commitNowAllowingStateLoss();
        tabs = new TextView[]{findViewById(R.id.tv_home), findViewById(R.id.tv_course),
                findViewById(R.id.tv_find), findViewById(R.id.tv_mine)};
        for (int i = 0; i < tabs.length; i++) {
            int tab = i;
            tabs[i].setOnClickListener(v -> selectTab(tab));
        }
        selectTab(0);
        HomeSelectTabObservable.getInstance().addObserver(this);
    }

    private void selectTab(int tab) {
        if (tab == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[tab].isAdded()) {
            transaction.show(fragments[tab]);
        } else {
            transaction.add(R.id.fl_content, fragments[tab], "tab" + tab);
        }
        // Now, so that isAdded() is right for the next switch; allowing state loss, because the
        // observable may switch the tab while this screen is stopped under another one.
        transaction.commitNowAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == tab ? 0xFF00BF7F : 0xFF999999);
        }
        current = tab;
    }

    /** HomeSelectTabObservable sends the index of the tab to show. */
    @Override
    public void update(Observable observable, Object tab) {
        selectTab((Integer) tab);
    }

    @Override
    protected void onDestroy() {
        HomeSelectTabObservable.getInstance().deleteObserver(this);
        super.onDestroy();
    }
}
