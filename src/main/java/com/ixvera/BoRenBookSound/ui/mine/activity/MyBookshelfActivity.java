// The user's bookshelf: the books and the terms the user has.
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.ui.home.adapter.ViewPagerAdapter;
import com.ixvera.BoRenBookSound.ui.mine.fragment.PersonalBooksFragment;
import com.ixvera.BoRenBookSound.ui.mine.fragment.SystemBooksFragment;

import java.util.ArrayList;

/**
 * Two tabs over a pager: the user's books (page 0) and the user's terms (page 1).
 */
public class MyBookshelfActivity extends BaseTitleActivity {
    /**
     * Tab views in page order: index i is the label for pager page i, which colourTabs and the
     * click handlers rely on.
     */
    private TextView[] tabs;

    @Override
    protected String getActionBarTitle() {
        return "我的书架";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_bookshelf;
    }

    @Override
    protected void initViewsAndEvents() {
        ViewPager viewPager = findViewById(R.id.view_pager);
        tabs = new TextView[]{findViewById(R.id.tv_personal), findViewById(R.id.tv_system)};
        ArrayList<BaseFragment> pages = new ArrayList<>();
        pages.add(new PersonalBooksFragment());
        pages.add(new SystemBooksFragment());
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), pages));
        // Swipes and setCurrentItem calls from the tab clicks both arrive here, keeping the
        // highlighted tab in step with the visible page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                colourTabs(position);
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            // Copied to a per-iteration local because a lambda may only capture effectively final
            // variables, and the loop counter i changes.
            int page = i;
            tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(page));
        }
        // The listener does not fire for the page shown at start, so page 0 is coloured here by
        // hand.
        colourTabs(0);
    }

    private void colourTabs(int selected) {
        for (int i = 0; i < tabs.length; i++) {
            // Opaque ARGB colours: the selected tab gets the first and every other tab the grey;
            // e.g. selected 1 greys tab 0 and colours tab 1.
            tabs[i].setTextColor(i == selected ? 0xFF00BF7F : 0xFF666666);
        }
    }
}
