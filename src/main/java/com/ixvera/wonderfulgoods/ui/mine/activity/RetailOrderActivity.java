/*
 * Shows orders split across six tabs, each a RetailOrderFragment that gets its tab position, the
 * member flag and the member id through its arguments. The launching intent picks the starting tab
 * through its "index" extra. A tab layout mirrors the view pager's pages.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.base.LazyBaseFragments;
import com.ixvera.wonderfulgoods.ui.mine.adapter.HomeTabViewPagerAdapter;
import com.ixvera.wonderfulgoods.ui.mine.fragment.RetailOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class RetailOrderActivity extends BaseActivity {

    private List<String> mTabNames = new ArrayList<>();
    private int mIndex = 0;
    private boolean isMember = false;
    private String mMemeberId = "";

    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initData() {
        initTitle("订单列表");
        // Missing extras fall back to tab 0 and isMember false. memberId has no default, so if
        // that extra is missing mMemeberId is null.
        mIndex = getIntent().getIntExtra("index", 0);
        isMember = getIntent().getBooleanExtra("isMember", false);
        mMemeberId = getIntent().getStringExtra("memberId");
        ArrayList<LazyBaseFragments> mFragment = new ArrayList<>();
        // The loop index also serves as the tab position: label i and fragment i are added in the
        // same pass. This keeps mTabNames and mFragment aligned for the pager adapter.
        for (int i = 0; i < 6; i++) {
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
                mTabNames.add("退款/售后");
            }
            Bundle bundle = new Bundle();
            // Each fragment gets the same member flag and id and differs only in index, which runs
            // from 0 to 5.
            bundle.putInt("index", i);
            bundle.putBoolean("isMember", isMember);
            bundle.putString("memberId", mMemeberId + "");
            RetailOrderFragment fragment = new RetailOrderFragment();
            fragment.setArguments(bundle);
            mFragment.add(fragment);
        }
        vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, mFragment));
        xTablayout.setupWithViewPager(vpContent);
        // Selecting the page after setupWithViewPager makes the tab strip follow it. ViewPager
        // clamps an index outside 0..5 to the nearest page.
        vpContent.setCurrentItem(mIndex);
    }

}
