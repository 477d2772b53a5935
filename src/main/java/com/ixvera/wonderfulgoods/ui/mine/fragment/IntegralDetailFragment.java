/*
 * Shows one paged list of the user's points records with pull-to-refresh and load-more. initView
 * takes the bill type from the tab index, initData sets up the gestures and adapter and loads page
 * 1, and getData sends billType, pageNo and pageSize, then replaces the list on page 1 or appends
 * on later pages. mPage is the one counter that both gestures and the callbacks share.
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
import com.ixvera.wonderfulgoods.ui.mine.adapter.IntegralListAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.IntegralListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 积分明细: one tab of IntegralDetailActivity; tab i sends billType i (0 全部, 1 收入, 2 支出).
 */
public class IntegralDetailFragment extends LazyBaseFragments {
    @BindView(R.id.rlv_content)
    RecyclerView rlvContent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    private IntegralListAdapter mIntegralAdapter;
    /**
     * Replaced in initView from the arguments before the first request.
     */
    private int mBillType = 0;
    private int mPage = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_refresh_list, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // The index is sent unchanged as billType; arguments must be set, and a missing "index"
        // key gives 0. Example: the third tab, index 2, sends billType 2.
        mBillType = getArguments().getInt("index", 0);
    }

    @Override
    public void initData() {
        llytNoData.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(layout -> {
            // A refresh always restarts at page 1, so the page-1 branch of onSuccess then replaces
            // the list rather than appending to it.
            mPage = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Incremented before sending so the request asks for the next page.
            mPage++;
            getData();
        });
        rlvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mIntegralAdapter = new IntegralListAdapter(mContext);
        rlvContent.setAdapter(mIntegralAdapter);
        getData();
    }

    private void getData() {
        // Every request, a pull refresh included, shows the loading dialog; success and both
        // failure callbacks dismiss it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_INTEGRAL_LIST)
                .addParam("billType", mBillType + "")
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.page_size + "")
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The list is taken from the records array of the data; null and empty are treated
                // alike.
                List<IntegralListBean> list = JSONUtils.parserArray(data, "records", IntegralListBean.class);
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (list != null && list.size() > 0) {
                        mIntegralAdapter.refreshList(list);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        llytNoData.setVisibility(View.VISIBLE);
                        // With no first-page items, load-more is switched off as well as the
                        // no-data view being shown.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        mIntegralAdapter.clear();
                    }
                } else if (list != null && list.size() > 0) {
                    refreshLayout.finishLoadMore();
                    mIntegralAdapter.appendToList(list);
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
        // Example: load-more from page 3 to 4 fails, mPage drops back to 3, and the next pull-up
        // requests page 4 again; a failed page 1 empties the list and shows the no-data view.
        if (mPage == 1) {
            llytNoData.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh();
            mIntegralAdapter.clear();
        } else {
            mPage--;
            refreshLayout.finishLoadMore();
        }
    }
}
