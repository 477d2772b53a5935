/*
 * Shows a paged list of logistics companies and returns the one the user taps to the caller, as
 * the "bean" extra with RESULT_OK. initData sets up the list and the refresh listeners, then loads
 * page 1. A pull-down resets mPage to 1 and a pull-up increments it, each before calling getData.
 * getData parses the "records" array and either replaces the list (page 1) or appends to it. The
 * empty view appears when page 1 comes back empty or fails.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.mine.adapter.LogisticsCompanyAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.LogisticsCompanyBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SelectCompanyActivity extends BaseActivity {

    @BindView(R.id.rlv_company)
    RecyclerView rlvCompany;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private LogisticsCompanyAdapter mCompanyAdapter;
    private List<LogisticsCompanyBean> mCompanyBeans = new ArrayList<>();
    /**
     * Page number sent as pageNo. It starts at 1, is incremented before a load-more request, and
     * is decremented again if that request errors or fails, so the next pull-up retries the same
     * page.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_company;
    }

    @Override
    protected void initData() {
        initTitle("选择物流公司");
        llytNoData.setVisibility(View.GONE);
        initRefreshLayout();
        rlvCompany.setLayoutManager(new LinearLayoutManager(mContext));
        mCompanyAdapter = new LogisticsCompanyAdapter(mContext);
        rlvCompany.setAdapter(mCompanyAdapter);
        mCompanyAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<LogisticsCompanyBean>() {
            @Override
            public void onItemClick(View itemView, int position, LogisticsCompanyBean item) {
                // Hands the tapped bean back under the "bean" key and closes; the caller reads it
                // from its activity result.
                Intent intent = new Intent();
                intent.putExtra("bean", item);
                setResult(RESULT_OK, intent);
                finish();
            }
            @Override
            public void onItemLongClick(View itemView, int position, LogisticsCompanyBean item) {

            }
        });
        getData();
    }

    /**
     * 获取物流公司列表
     */
    private void getData() {
        // The loading dialog is shown for every page, including pull-to-refresh and load-more
        // requests.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_LOGISTICS_COMPANY)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.page_size + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String o, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<LogisticsCompanyBean> companyBeanList = JSONUtils.parserArray(o, "records", LogisticsCompanyBean.class);
                        // Page 1 replaces the adapter contents. For example, 5 records leave
                        // exactly those 5 rows. A null or empty list clears the rows, shows the
                        // empty view and marks that no more data exists.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (null != companyBeanList && companyBeanList.size() > 0) {
                                mCompanyAdapter.refreshList(companyBeanList);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                mCompanyAdapter.clear();
                            }
                        } else {
                            // On later pages an empty result ends loading without changing mPage.
                            // For example, if page 3 comes back empty, mPage stays 3.
                            if (null != companyBeanList && companyBeanList.size() > 0) {
                                refreshLayout.finishLoadMore();
                                mCompanyAdapter.appendToList(companyBeanList);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On page 1 an error clears the list and shows the empty view. On a later
                        // page mPage is rolled back, for example from 3 to 2, so the next pull-up
                        // asks for page 3 again.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mCompanyAdapter.clear();
                        } else {
                            mPage--;
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Handled the same way as onError.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mCompanyAdapter.clear();
                        } else {
                            mPage--;
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        llytNoData.setVisibility(View.GONE);
        //下拉刷新
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            // A refresh restarts at page 1, so its result replaces the list instead of being
            // appended to it.
            mPage = 1;
            getData();
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            // Incremented before the request, so getData sends the next page number.
            mPage++;
            getData();
        });
    }
}
