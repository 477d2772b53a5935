/*
 * Shows one order-status tab as a paged list, set up through the base fragment's bindLayout,
 * initView and initData hooks. initView reads the tab index, and initData wires the refresh layout
 * and the adapter before asking for page 1. Each pull-to-refresh or load-more changes the shared
 * page counter and then calls getData again. getData sends the tab filter and the page to the
 * order list endpoint. Its callbacks replace the rows on page 1, append them on later pages, or
 * send failures to onLoadFailed, which undoes the page step.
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
import com.ixvera.wonderfulgoods.ui.mine.adapter.OrderListAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.OrderListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 商城订单: one status tab of OrderListActivity, paged.
 */
public class OrderListFragment extends LazyBaseFragments {
    @BindView(R.id.rlv_order)
    RecyclerView rlvOrder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**无数据布局*/
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    /**
     * Created in initData before the first request; the callbacks replace its rows, append to them
     * or clear them.
     */
    private OrderListAdapter mOrderListAdapter;
    /**
     * Tab index from the "index" argument: 0 sends no orderStatus, tab 6 (退款/售后) sends "9",
     * the others their own number.
     */
    private int mType = 0;
    /**
     * One-based page number shared by refresh and load-more: refresh resets it to 1, load-more
     * raises it before the request, and onLoadFailed lowers it again when that page fails.
     */
    private int mPage = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_order_list, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // getArguments() returns null for a fragment created without arguments, so the creator
        // must always pass a Bundle; a missing "index" key falls back to 0, the unfiltered tab.
        mType = getArguments().getInt("index", 0);
    }

    @Override
    public void initData() {
        initRefreshLayout();
        rlvOrder.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter's dialogs cast its activity to AppCompatActivity.
        mOrderListAdapter = new OrderListAdapter(mContext);
        rlvOrder.setAdapter(mOrderListAdapter);
        // The first request uses mPage 1, so its reply takes the replace branch.
        getData();
    }

    /**获取订单列表*/
    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.get().url(NetUrlUtils.ORDER_LIST);
        // Tab 0 adds no orderStatus, so the server gets no status filter; for example mType 3
        // sends "3" and mType 6 sends "9".
        if (mType != 0) {
            builder.addParam("orderStatus", mType == 6 ? "9" : mType + "");
        }
        builder.addParam("pageNo", mPage + "");
        // A page shorter than pageSize is still appended and leaves load-more open; only an empty
        // page ends it.
        builder.addParam("pageSize", Constants.page_size + "");
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Rows come from the "records" array of the reply; a null or empty list is treated
                // as no data below.
                List<OrderListBean> orderListBeans = JSONUtils.parserArray(data, "records", OrderListBean.class);
                // Page 1 comes from initData or a refresh, so it replaces the adapter contents
                // instead of appending.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (orderListBeans != null && orderListBeans.size() > 0) {
                        mOrderListAdapter.refreshList(orderListBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        llytNoData.setVisibility(View.VISIBLE);
                        // Marks load-more as exhausted, so pulling up does not ask for page 2 of
                        // an empty list.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        mOrderListAdapter.clear();
                    }
                } else if (orderListBeans != null && orderListBeans.size() > 0) {
                    refreshLayout.finishLoadMore();
                    mOrderListAdapter.appendToList(orderListBeans);
                } else {
                    // An empty later page ends load-more; mPage stays at that page number until a
                    // refresh resets it to 1.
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

    /** A failed first page shows the no-data layout; a failed later page keeps the rows. */
    private void onLoadFailed() {
        StyledDialogUtils.getInstance().dismissLoading();
        if (mPage == 1) {
            llytNoData.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh();
            mOrderListAdapter.clear();
        } else {
            // Undoes the increment from the load-more listener so the next pull asks for the same
            // page; for example, if page 3 fails, mPage returns to 2 and the next pull requests 3
            // again.
            mPage--;
            refreshLayout.finishLoadMore();
        }
    }

    private void initRefreshLayout() {
        llytNoData.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            // A refresh always restarts from the first page, which replaces the rows.
            mPage = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            // Raised before the request; onLoadFailed reverts it if the request fails.
            mPage++;
            getData();
        });
    }
}
