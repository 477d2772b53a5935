/*
 * Shows a paged list of retail orders in a pull-to-refresh list, loaded from one of two order-list
 * endpoints depending on the isMember argument. The fragment arguments choose the status filter,
 * the endpoint and the member id, and initData then wires the refresh layout and adapter and loads
 * page 1. Pull-down resets mPage to 1 and pull-up increments it before calling the same loader, so
 * mPage is the shared state each callback reads to decide whether to replace or append rows. A
 * failed request for a later page rolls mPage back so the next pull-up asks for that page again.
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
import com.ixvera.wonderfulgoods.ui.mine.adapter.RetailOrderAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.RetailOrderBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RetailOrderFragment extends LazyBaseFragments {
    /**数据*/
    @BindView(R.id.rlv_order)
    RecyclerView rlvOrder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**无数据布局*/
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    /**无数据布局*/
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private List<RetailOrderBean> mOrderListBeans = new ArrayList<>();
    private RetailOrderAdapter mOrderListAdapter;
    /**
     * Tab index from the "index" argument; 0 sends no orderStatus at all, 5 is sent as orderStatus
     * 9, and any other value is sent unchanged.
     */
    private int mType = 0;
    /**页码*/
    private int mPage = 1;
    /**
     * From the "isMember" argument; when true every load goes through getDataMember instead of
     * getData.
     */
    private boolean isMember = false;
    private String mMemberId = "";

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_order_list, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // getArguments() is null when the fragment was created without a Bundle, so these reads
        // need arguments to have been set before the fragment starts.
        mType = getArguments().getInt("index", 0);
        isMember = getArguments().getBoolean("isMember", false);
        mMemberId = getArguments().getString("memberId");
    }

    @Override
    public void initData() {
        initRefreshLayout();

        // The adapter must be attached before the first load, because the callbacks push rows only
        // through mOrderListAdapter.
        rlvOrder.setLayoutManager(new LinearLayoutManager(mContext));
        mOrderListAdapter = new RetailOrderAdapter(mContext);
        rlvOrder.setAdapter(mOrderListAdapter);

        // Loads page 1 with the endpoint chosen by isMember; later pages come only from the
        // refresh layout listeners.
        if (isMember) {
            getDataMember();
        } else {
            getData();
        }
    }

    /**获取订单列表*/
    private void getData() {
        // Every callback branch dismisses this dialog, whether the request succeeds, returns an
        // error code or fails on the network.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.get().url(NetUrlUtils.MINE_MEMBER_ORDER_LIST);

        // Example: tab 3 adds orderStatus=3, tab 5 adds orderStatus=9, and tab 0 adds no status
        // parameter.
        if (mType != 0) {
            builder.addParam("orderStatus", mType == 5 ? "9" + "" : mType + "");
        }
        // mPage is read when the request is built, so the listeners must change it before calling
        // this method.
        builder.addParam("pageNo", mPage + "");
        builder.addParam("pageSize", Constants.page_size + "");

        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Rows come from the "records" array inside data; a null or empty result is
                // handled the same way below.
                List<RetailOrderBean> orderListBeans = JSONUtils.parserArray(data, "records", RetailOrderBean.class);
                // Page 1 replaces the whole list, and any later page is appended to what is
                // already shown.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (orderListBeans != null && orderListBeans.size() > 0) {
                        //刷新列表数据
                        mOrderListAdapter.refreshList(orderListBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        llytNoData.setVisibility(View.VISIBLE);
                        // An empty first page also marks the list as having no more data, so
                        // pull-up does not request page 2.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        mOrderListAdapter.clear();
                    }
                } else {
                    if (orderListBeans != null && orderListBeans.size() > 0) {
                        refreshLayout.finishLoadMore();
                        mOrderListAdapter.appendToList(orderListBeans);
                    } else {
                        // An empty later page marks the end of the list; mPage stays on that empty
                        // page number.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A failed first page shows the empty view and drops the rows from any earlier
                // load.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mOrderListAdapter.clear();
                } else {
                    // Example: if loading page 3 fails, mPage goes back to 2, so the next pull-up
                    // requests page 3 again.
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
                    mOrderListAdapter.clear();
                } else {
                    mPage--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Same request and callbacks as getData, but it queries ORDER_LIST and also sends memberId, so
     * the orders of the member given in the arguments are listed.
     */
    private void getDataMember() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.get().url(NetUrlUtils.ORDER_LIST);
        if (mType != 0) {
            builder.addParam("orderStatus", mType == 5 ? "9" + "" : mType + "");
        }
        builder.addParam("pageNo", mPage + "");
        // mMemberId comes from the "memberId" argument and is sent unchanged on every page.
        builder.addParam("memberId", mMemberId + "");
        builder.addParam("pageSize", Constants.page_size + "");

        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<RetailOrderBean> orderListBeans = JSONUtils.parserArray(data, "records", RetailOrderBean.class);
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (orderListBeans != null && orderListBeans.size() > 0) {
                        //刷新列表数据
                        mOrderListAdapter.refreshList(orderListBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        llytNoData.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        mOrderListAdapter.clear();
                    }
                } else {
                    if (orderListBeans != null && orderListBeans.size() > 0) {
                        refreshLayout.finishLoadMore();
                        mOrderListAdapter.appendToList(orderListBeans);
                    } else {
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
                    mOrderListAdapter.clear();
                } else {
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
                    mOrderListAdapter.clear();
                } else {
                    mPage--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void initRefreshLayout(){
        // The empty view starts hidden; only a load callback shows it.
        llytNoData.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            // Closes the pull indicator at once; the loading dialog covers the request, and the
            // page-1 callback calls finishRefresh again.
            refreshLayout.finishRefresh();
            // Going back to page 1 makes the callback replace the list instead of appending to it.
            mPage = 1;
            if (isMember) {
                getDataMember();
            } else {
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            refreshLayout.finishLoadMore();
            // Incremented before the request, so onError and onFailure can decrement it when this
            // page fails.
            mPage++;
            if (isMember) {
                getDataMember();
            } else {
                getData();
            }
        });
    }
}
