/*
 * Supplies the fragments and titles for a tabbed ViewPager, matching each by index. The fragment
 * list sets the page count, so the titles list must be at least as long as the fragment list.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvera.wonderfulgoods.base.LazyBaseFragments;

import java.util.List;

/**
 * Tab pages: fragment i is shown under title i.
 */
public class HomeTabViewPagerAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;
    private List<LazyBaseFragments> mFragments;

    public HomeTabViewPagerAdapter(FragmentManager fm, List<String> titles, List<LazyBaseFragments> fragments) {
        super(fm);
        mTitles = titles;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // Only the fragment list is counted; a title past this count is never asked for.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
