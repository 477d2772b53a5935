/*
 * Serves pages from a list fixed at construction. FragmentPagerAdapter keeps each created fragment
 * attached and identifies it by position, so the list order must not change after the adapter is
 * set.
 */
package com.ixvera.wonderfulgoods.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments. Made with the old FragmentPagerAdapter behaviour, which
 * tells each page through setUserVisibleHint when it is shown (LazyBaseFragments loads then).
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> mFragments;

    public MainViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the same instance each time; FragmentPagerAdapter asks only for positions it has
        // not yet added to the FragmentManager.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
