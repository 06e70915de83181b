/*
 * Pages a list of fragments, using the same index into the title list for each page title. It also
 * supports swapping the fragment instance at a position. instantiateItem adds the list's fragment
 * when the manager's cached one differs. getItemPosition returns POSITION_NONE for fragments not
 * added or no longer in the list, so the pager drops them. destroyItem removes fragments that left
 * the list and hands those still in it to the superclass.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvera.BoRenBookSound.common.BaseFragment;

import java.util.List;

public class MainViewPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;
    private FragmentManager fragmentManager;// 用于对Fragment执行操作的
    private List<String> title;// 每个Fragment对应的title

    public MainViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> title ) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
        this.title = title;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
// 得到缓存的fragment
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // If the cached fragment is not the list's fragment at this position, the list's one is
        // added to the container. The commit runs right away, even after state is saved, so it is
        // attached before being returned.
        Fragment newFragment = fragments.get(position);
        if (fragment == newFragment) {
            return fragment;
        }
// 缓存的不是该位置的fragment，添加新的fragment，并且提交事务
        fragmentManager.beginTransaction().add(container.getId(), newFragment).commitNowAllowingStateLoss();
        return newFragment;
    }

    @Override
    public int getItemPosition(Object object) {
// 如果该fragment在缓存中并且已经添加了，那么让它缓存，如果没添加则位置为none
        if (object instanceof Fragment) {
            // Example: an added fragment still at index 2 returns 2; a fragment that was replaced
            // in the list returns POSITION_NONE, so the pager rebuilds that page.
            return ((Fragment) object).isAdded() && fragments.contains(object) ? fragments.indexOf(object) : POSITION_NONE;
        } else {
            // Non-fragment objects are looked up by index, giving -1 when they are absent.
            return fragments.indexOf(object);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Every object handed in here is expected to be a Fragment, since the cast is
        // unconditional.
        Fragment fragment = (Fragment) object;
// 如果该fragment已经在缓存里，则让它缓存就可以，销毁的时候不用remove掉该fragment
        if (fragments.contains(fragment)) {
            // Fragments still in the list go through the superclass, which keeps them in the
            // manager for reuse instead of removing them.
            super.destroyItem(container, position, object);
        } else {// 不在的时候，说明该fragment已经被删除，新的fragments里面存储的是新的fragment实例，所以销毁的时候将旧的fragment从fragmentManager中删除掉
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position);
    }
}
