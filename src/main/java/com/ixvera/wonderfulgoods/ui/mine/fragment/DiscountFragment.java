/*
 * Shows one paged list of the user's coupons with pull-to-refresh and load-more. initView reads
 * the tab index, initData wires the gestures and adapter and requests page 1, and getData sends
 * state, pageNo and pageSize, then replaces the list for page 1 or appends for later pages. mPage
 * is shared by both gestures and the callbacks: a gesture sets it before the request and a failed
 * load-more steps it back.
 */
package com.ixvera.wonderfulgoods.ui.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.LazyBaseFragments;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.mine.adapter.MyDiscountAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.MyDiscountBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 我的优惠券: one tab of DiscountActivity; tab i lists the coupons of state i + 1 (1 未使用,
 * 2 已使用, 3 已过期).
 */
public class DiscountFragment extends LazyBaseFragments {
    @BindView(R.id.rlv_content)
    RecyclerView rlvContent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    private MyDiscountAdapter mDiscountAdapter;
    /**
     * The default 1 is overwritten in initView before any request is sent.
     */
    private int mState = 1;
    private int mPage = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_refresh_list, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Needs arguments to be set; a missing "index" key gives 0 and so state 1. Example: the
        // second tab, index 1, sends state 2.
        mState = getArguments().getInt("index", 0) + 1;
    }

    @Override
    public void initData() {
        llytNoData.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(layout -> {
            mPage = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Advanced before the request so getData asks for the next page; onLoadFailed undoes
            // this when the request fails.
            mPage++;
            getData();
        });
        rlvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mDiscountAdapter = new MyDiscountAdapter(mContext);
        rlvContent.setAdapter(mDiscountAdapter);
        getData();
    }

    private void getData() {
        // The loading dialog is shown for every request, refresh and load-more alike, and every
        // callback path dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_DISCOUNT_LIST)
                .addParam("state", mState + "")
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.page_size + "")
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The items come from the records array of the data; a null and an empty result
                // are handled alike below.
                List<MyDiscountBean> list = JSONUtils.parserArray(data, "records", MyDiscountBean.class);
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (list != null && list.size() > 0) {
                        mDiscountAdapter.refreshList(list);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        llytNoData.setVisibility(View.VISIBLE);
                        // An empty first page also switches load-more off, since there is nothing
                        // to page past.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        mDiscountAdapter.clear();
                    }
                } else if (list != null && list.size() > 0) {
                    refreshLayout.finishLoadMore();
                    mDiscountAdapter.appendToList(list);
                } else {
                    // An empty later page ends paging; mPage keeps the empty page's number.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                onLoadFailed();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onLoadFailed();
            }
        });
    }

    private void onLoadFailed() {
        StyledDialogUtils.getInstance().dismissLoading();
        // Example: load-more from page 2 to 3 fails, mPage drops back to 2, and the next pull-up
        // asks for page 3 again; a failed first page instead empties the list and shows the
        // no-data view.
        if (mPage == 1) {
            llytNoData.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh();
            mDiscountAdapter.clear();
        } else {
            mPage--;
            refreshLayout.finishLoadMore();
        }
    }
}
