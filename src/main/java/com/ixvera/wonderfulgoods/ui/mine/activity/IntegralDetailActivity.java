/*
 * Tabbed screen for the points history. initData creates one IntegralDetailFragment per tab with
 * its position under 'index', passes the names and fragments in matching order to the pager
 * adapter, and links the tab strip to the pager.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.base.LazyBaseFragments;
import com.ixvera.wonderfulgoods.ui.mine.adapter.HomeTabViewPagerAdapter;
import com.ixvera.wonderfulgoods.ui.mine.fragment.IntegralDetailFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 积分明细: all points records, income and spending, one IntegralDetailFragment each.
 */
public class IntegralDetailActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    @Override
    protected int getLayoutId() {
        // Reuses the coupon screen's layout, which has the title bar, tab strip and pager ids
        // bound above.
        return R.layout.activity_discount;
    }

    @Override
    protected void initData() {
        initTitle("积分明细");
        // Positions map to index 0 for all records, 1 for income and 2 for spending.
        List<String> mTabNames = Arrays.asList("全部", "收入", "支出");
        ArrayList<LazyBaseFragments> mFragments = new ArrayList<>();
        for (int i = 0; i < mTabNames.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            IntegralDetailFragment fragment = new IntegralDetailFragment();
            // Passed through arguments, so the fragment keeps its index when the system recreates
            // it.
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, mFragments));
        // Must follow setAdapter so the tab strip can read its titles from the adapter.
        xTablayout.setupWithViewPager(vpContent);
    }
}
