/*
 * Shows the shop's order list as seven tabs over a ViewPager. Each tab is an OrderListFragment
 * that receives its tab position as the "index" argument. The screen opens on the tab named by the
 * launching intent's "index" extra, and the tab names and fragments are built in one loop so that
 * position i matches in both lists.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.base.LazyBaseFragments;
import com.ixvera.wonderfulgoods.ui.mine.adapter.HomeTabViewPagerAdapter;
import com.ixvera.wonderfulgoods.ui.mine.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    /**
     * Tab titles, kept in the same order as the fragment list given to the adapter.
     */
    private List<String> mTabNames = new ArrayList<>();
    /**
     * Tab to show first. It falls back to 0, the first tab, when the intent has no "index" extra.
     */
    private int mIndex = 0;

    @Override
    protected void initData() {
        initTitle("商城订单");
        Intent intent = getIntent();
        mIndex = intent.getIntExtra("index", 0);
        ArrayList<LazyBaseFragments> mListFragments = new ArrayList<>();
        // The loop index is both the tab position and the fragment's "index" argument, so, for
        // example, the fragment at position 3 receives 3. Adding a tab means extending both the
        // branch chain and the bound of 7 together.
        for (int i = 0; i < 7; i++) {
            if (i == 0) {
                mTabNames.add("全部");
            } else if (i == 1) {
                mTabNames.add("待付款");
            } else if (i == 2) {
                mTabNames.add("待发货");
            } else if (i == 3) {
                mTabNames.add("待收货");
            } else if (i == 4) {
                mTabNames.add("待评价");
            } else if (i == 5) {
                mTabNames.add("已完成");
            } else if (i == 6) {
                mTabNames.add("退款/售后");
            }
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            OrderListFragment fragment = new OrderListFragment();
            fragment.setArguments(bundle);
            mListFragments.add(fragment);
        }
        // The adapter is set before setupWithViewPager, so the tab strip has the pages and titles
        // ready to mirror.
        vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, mListFragments));
        xTablayout.setupWithViewPager(vpContent);
        // ViewPager clamps out-of-range positions, so an extra of 9 selects the last tab and a
        // negative extra selects the first.
        vpContent.setCurrentItem(mIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }
}
