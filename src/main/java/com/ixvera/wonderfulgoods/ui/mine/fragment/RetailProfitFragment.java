/*
 * Shows a paged list of profit records for one tab, fetched from MINE_PROFIT_DETAIL with a type
 * value derived from the tab index. initData maps the "index" argument to that type, sets up the
 * list and loads page 1. Pull-down and pull-up then set mPage and call getData again, and each
 * callback reads mPage to decide between replacing and appending rows. A failure on a later page
 * rolls mPage back.
 */
package com.ixvera.wonderfulgoods.ui.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.ixvera.wonderfulgoods.ui.mine.adapter.RetailProfitAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.RetailProfitBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RetailProfitFragment extends LazyBaseFragments {
    @BindView(R.id.rlv_integral)
    RecyclerView rlvIntegral;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**无数据布局*/
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    /**无数据布局*/
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private List<RetailProfitBean> mProfitBeans = new ArrayList<>();
    private RetailProfitAdapter mProfitAdapter;
    private int mPage = 1;
    /**
     * First holds the tab index from the arguments, then the type value sent to the server, as set
     * in initData.
     */
    private int mIndex = 0;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_retail_profit, null);
        return mRootView;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // getArguments() must be non-null here; a fragment created without a Bundle throws
        // NullPointerException on this line.
        mIndex = getArguments().getInt("index", 0);
        // 将页签下标转换为接口的 type 值
        if (mIndex == 0) {
            mIndex = 2;
        } else if (mIndex == 2) {
            mIndex = 1;
        } else if (mIndex == 1) {
            mIndex = 0;
        }
        // The listeners are installed before the first load, which is always page 1 because mPage
        // starts at 1.
        initRefreshLayout();

        rlvIntegral.setLayoutManager(new LinearLayoutManager(mContext));
        mProfitAdapter = new RetailProfitAdapter(mContext);
        rlvIntegral.setAdapter(mProfitAdapter);

        getData();
    }

    /**
     * 获取收益明细列表
     */
    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        // Each call is a GET with type, pageNo and pageSize; mPage has to be set before this
        // method is called.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_PROFIT_DETAIL)
                .addParam("type",mIndex +"")
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.page_size + "")
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A null or empty "records" array is treated as no rows for this page.
                List<RetailProfitBean> profitBeans = JSONUtils.parserArray(data, "records", RetailProfitBean.class);
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (profitBeans != null && profitBeans.size() > 0) {
                        //刷新列表数据
                        mProfitAdapter.refreshList(profitBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        llytNoData.setVisibility(View.VISIBLE);
                        // An empty first page also stops pull-up, since there is no page 2 to
                        // load.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        mProfitAdapter.clear();
                    }
                } else {
                    if (profitBeans != null && profitBeans.size() > 0) {
                        refreshLayout.finishLoadMore();
                        mProfitAdapter.appendToList(profitBeans);
                    } else {
                        // An empty later page ends the list and leaves mPage on that page number.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mProfitAdapter.clear();
                } else {
                    // Example: a failed page 4 sets mPage back to 3, so the next pull-up requests
                    // page 4 again.
                    mPage--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mProfitAdapter.clear();
                } else {
                    mPage--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void initRefreshLayout() {
        // The empty view is shown before any data arrives, and the first successful non-empty page
        // hides it.
        llytNoData.setVisibility(View.VISIBLE);
        refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            // Unlike the order list, the pull indicator stays open until the page-1 callback calls
            // finishRefresh.
            mPage = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            // Incremented before the request; the error callbacks undo it if this page fails.
            mPage++;
            getData();
        });
    }
}
