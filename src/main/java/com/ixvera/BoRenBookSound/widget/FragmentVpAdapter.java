// A ViewPager adapter over a list of fragments.
package com.ixvera.BoRenBookSound.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Shows one fragment of the list per page. Pages are keyed by the fragment itself, so a new
 * adapter with freshly made fragments shows them rather than the ones the manager kept.
 */
public class FragmentVpAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;

    public FragmentVpAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }
}
