/*
 * Shows the user's exchange records as a paged list: pulling down reloads from page 1, and pulling
 * up fetches the next page. initData sets up the refresh layout and the adapter, then requests
 * page 1. Every request goes through getRecordData, whose callbacks read mPage to decide whether
 * to replace or append rows. mPage is shared by the two refresh listeners and the callbacks, so
 * each listener sets it before calling getRecordData, and the error paths roll it back. Tapping a
 * row opens the goods detail screen for that record's goods id.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.home.adapter.ExchangeRecordAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.ExchangeRecordBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class ExchangeRecordActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<ExchangeRecordBean> {

    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rlv_record)
    RecyclerView rlvRecord;
    @BindView(R.id.stf_refresh)
    SmartRefreshLayout stfRefresh;
    /**
     * One-based page number sent as pageNo. It holds the page currently being fetched, because the
     * listeners change it before the request rather than after the reply.
     */
    private int mPage = 1;
    private ExchangeRecordAdapter mRecordAdapte;

    public static void toActivity(Activity activity) {
        Intent intent = new Intent(activity, ExchangeRecordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    protected void initData() {
        centerTitle.setText("兑换记录");
        // Both setup steps run before getRecordData because its callbacks call the refresh layout
        // and the adapter, which initRecyclerView creates.
        initRefreshLayout();
        initRecyclerView();
        getRecordData();
    }

    private void getRecordData() {
        // Every callback path dismisses this loading dialog, so it closes whether the call
        // succeeds, returns an error or fails to connect.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ACTIVITY_INTEGRAL_RECORD)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.page_size + "")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Reads the "records" array from the response data; a null or empty result is
                // treated as no rows.
                List<ExchangeRecordBean> list = JSONUtils.parserArray(data, "records", ExchangeRecordBean.class);
                // Page 1 replaces the list, or when it is empty, clears it, shows the empty view
                // and turns off further loading. Later pages append, and an empty later page marks
                // the end. For example, with three pages of records, a fourth pull-up gets an
                // empty page 4 and load-more stops.
                if (mPage == 1) {
                    stfRefresh.finishRefresh();
                    if (list != null && list.size() > 0) {
                        mRecordAdapte.refreshList(list);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        llytNoData.setVisibility(View.VISIBLE);
                        stfRefresh.finishLoadMoreWithNoMoreData();
                        mRecordAdapte.clear();
                    }
                } else {
                    if (list != null && list.size() > 0) {
                        stfRefresh.finishLoadMore();
                        mRecordAdapte.appendToList(list);
                    } else {
                        stfRefresh.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A failed first page clears stale rows and shows the empty view. A failed later
                // page stops the load-more spinner and steps the page back, so it is asked for again.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    stfRefresh.finishRefresh();
                    mRecordAdapte.clear();
                } else {
                    mPage--;
                    stfRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Network failures take the same path as the server errors handled in onError.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    stfRefresh.finishRefresh();
                    mRecordAdapte.clear();
                } else {
                    // For example, if mPage went from 2 to 3 and page 3 failed, it returns to 2,
                    // and the next pull-up requests page 3 again.
                    mPage--;
                    stfRefresh.finishLoadMore();
                }
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rlvRecord.setLayoutManager(manager);
        mRecordAdapte = new ExchangeRecordAdapter(mContext);
        rlvRecord.setAdapter(mRecordAdapte);
        mRecordAdapte.setOnItemClickListener(this);
    }

    private void initRefreshLayout() {
        // Pull-to-refresh restarts from page 1, which makes the success path replace the rows
        // rather than append to them.
        stfRefresh.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getRecordData();
        });
        stfRefresh.setOnLoadMoreListener(refreshLayout -> {
            ++mPage;
            getRecordData();
        });
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(View view, int position, ExchangeRecordBean model) {
        Bundle bundle = new Bundle();
        // Passes the goods id as a string built from getGoodsId, together with type 5, for
        // GoodsDetailActivity to read.
        bundle.putInt("type", 5);
        bundle.putString("id", "" + model.getGoodsId());
        MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(View view, int position, ExchangeRecordBean model) {

    }
}
