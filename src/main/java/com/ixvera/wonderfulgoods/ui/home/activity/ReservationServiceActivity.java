/*
 * Builds a tabbed screen whose tabs come from the server. initData wires the title-bar search,
 * shows a loading dialog and fetches ACTIVITY_MAKE_CLASSIFY; every outcome closes the dialog and
 * calls setTabs, passing null on an error or failure. setTabs always adds the "全部" tab first with
 * an empty id, then one tab per category through addTab, which fills mTabNames and mFragmentList
 * in step. Only after that does it attach the pager adapter and link the tab layout.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.base.LazyBaseFragments;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.bean.ClassifySelectBean;
import com.ixvera.wonderfulgoods.ui.home.fragment.ReservationServiceFragment;
import com.ixvera.wonderfulgoods.ui.mine.adapter.HomeTabViewPagerAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Reservation service: a "全部" tab plus one tab per store category, each a
 * ReservationServiceFragment listing the stores of that category id. Its title bar searches stores.
 */
public class ReservationServiceActivity extends BaseActivity {

    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * Tab titles, index-aligned with mFragmentList; addTab is the only place that appends to
     * either list, which keeps both the same length.
     */
    private List<String> mTabNames = new ArrayList<>();
    private List<LazyBaseFragments> mFragmentList = new ArrayList<>();

    public static void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ReservationServiceActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reservation_service;
    }

    @Override
    protected void initData() {
        initTitle("预约服务");
        // The title bar's search finds stores (SearchActivity opens SearchStoreActivity for this type).
        TextView search = findViewById(R.id.right_title);
        search.setText("搜索");
        search.setOnClickListener(v -> SearchActivity.toActivity(mContext, SearchActivity.RESERVATION_SERVICE_TYPE));
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ACTIVITY_MAKE_CLASSIFY)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A parse that yields null falls back to the single "全部" tab, the same as an error
                // does.
                setTabs(JSONUtils.jsonString2Beans(data, ClassifySelectBean.class));
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                setTabs(null);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                setTabs(null);
            }
        });
    }

    /**
     * Without categories only the "全部" tab is shown.
     */
    private void setTabs(List<ClassifySelectBean> list) {
        // Added first, so it is always tab 0; its id is an empty string, unlike any category tab.
        addTab("全部", "");
        if (list != null) {
            for (ClassifySelectBean bean : list) {
                // Appending "" turns a null name or id into the text "null" instead of passing
                // null on.
                addTab(bean.getCategoryName() + "", bean.getId() + "");
            }
        }
        // Attached only once both lists are complete, so the pager never sees a partial set of
        // tabs.
        vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, mFragmentList));
        // Must follow setAdapter, because the tab layout takes its tabs and titles from the
        // pager's adapter.
        xTablayout.setupWithViewPager(vpContent);
    }

    private void addTab(String name, String id) {
        // Each fragment gets its own Bundle, carrying the category id under the key "id".
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        ReservationServiceFragment fragment = new ReservationServiceFragment();
        fragment.setArguments(bundle);
        mTabNames.add(name);
        mFragmentList.add(fragment);
    }
}
