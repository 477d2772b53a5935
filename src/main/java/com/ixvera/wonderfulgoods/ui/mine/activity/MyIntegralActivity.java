/*
 * Shows the user's points screen. On start it requests a points summary into two text views and
 * the first page of a points record list into a RecyclerView, while SmartRefreshLayout drives
 * pull-to-refresh and load-more for that list. The field mPage is state shared by the refresh
 * listeners and the list callbacks: the listeners set or bump it before a request, and the
 * callbacks read it to choose between replacing and appending rows, and step it back when a later
 * page fails. Every request shows the shared loading dialog, and each of its callbacks dismisses
 * it. Taps open the points mall, the full detail screen, or fetch the points rule and show it in a
 * web view.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.NormalWebViewActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.home.activity.IntegralShoppingMallActivity;
import com.ixvera.wonderfulgoods.ui.mine.adapter.IntegralListAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.IntegralListBean;
import com.ixvera.wonderfulgoods.ui.mine.bean.IntegralRuleBean;
import com.ixvera.wonderfulgoods.ui.mine.bean.MyIntegralBean;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的积分
 */
public class MyIntegralActivity extends BaseActivity {

    @BindView(R.id.tv_integral_shop)
    TextView tvIntegralShop;
    @BindView(R.id.tv_integral_shop_lift)
    TextView tvIntegralShopLift;
    @BindView(R.id.tv_integral_use)
    TextView tvIntegralUse;
    @BindView(R.id.tv_integral_now)
    TextView tvIntegralNow;
    @BindView(R.id.tv_watch_all)
    TextView tvWatchAll;
    @BindView(R.id.rlv_integral)
    CustomRecyclerView rlvIntegral;
    private List<IntegralListBean> mIntegralListBeans = new ArrayList<>();
    /**
     * Created in initData; it is the only holder of the rows shown, which are replaced by
     * refreshList on page 1 and extended by appendToList on later pages.
     */
    private IntegralListAdapter mIntegralListAdapter;
    /**
     * One-based page number sent as pageNo. Refresh sets it to 1, load-more adds 1 before the
     * request, and a failed later page subtracts 1 again.
     */
    private int mPage = 1;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected void initData() {
        initTitle("我的积分");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_integral_question);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon is sized
        // to its minimum width and height first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTitle.setCompoundDrawables(drawable, null, null, null);
        // The list's own vertical scrolling is switched off here.
        rlvIntegral.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Stops the list from taking focus when the screen opens.
        rlvIntegral.setFocusable(false);
        mIntegralListAdapter = new IntegralListAdapter(mContext);
        rlvIntegral.setAdapter(mIntegralListAdapter);
        initRefreshLayout();
        getData();
        getDataList();
    }

    /**
     * Requests the summary once. A null parse result leaves both numbers as they were, and any
     * error only shows a toast.
     */
    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_INTEGRAL)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {


                    @Override
                    public void onSuccess(String json, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        MyIntegralBean bean = JSONUtils.jsonString2Bean(json, MyIntegralBean.class);
                        if (bean != null) {
                            // Appending an empty string turns each value into text for setText;
                            // net money goes to the "use" view and money to the "now" view.
                            tvIntegralUse.setText(bean.getNetMoney() + "");
                            tvIntegralNow.setText(bean.getMoney() + "");
                        }

                    }

                    @Override
                    public void onError(int errCode, String errorMsg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(errorMsg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                    }
                });

    }


    /**
     * Requests one page of records with billType 0, pageNo from mPage and pageSize from
     * Constants.page_size, then reads the rows from the "records" array of the reply.
     */
    private void getDataList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_INTEGRAL_LIST)
                .addParam("billType", "0")
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.page_size + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String json, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<IntegralListBean> list = JSONUtils.parserArray(
                                json, "records", IntegralListBean.class);
                        // Page 1 always closes the refresh header. With rows it replaces the list;
                        // with none it clears the list and marks load-more as finished.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (list != null && list.size() > 0) {
                                mIntegralListAdapter.refreshList(list);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                mIntegralListAdapter.clear();
                            }
                        } else {
                            // On a later page with rows, they are appended and the footer is
                            // closed. An empty later page marks no more data and keeps mPage as it
                            // is, so after page 3 comes back empty mPage stays 3.
                            if (list != null && list.size() > 0) {
                                refreshLayout.finishLoadMore();
                                mIntegralListAdapter.appendToList(list);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                    }

                    @Override
                    public void onError(int errCode, String errorMsg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // If page 1 fails, load-more is turned off. If a later page fails, the
                        // page is stepped back and the footer is closed, so load-more can fire again.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mPage--;
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Handles a network failure exactly like onError, so both kinds of failure
                        // leave paging in the same state. For example, load-more moves mPage from
                        // 2 to 3, the request fails, and mPage returns to 2.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mPage--;
                            refreshLayout.finishLoadMore();
                        }
                    }
                });

    }

    @OnClick({R.id.tv_integral_shop, R.id.tv_watch_all, R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_integral_shop:
                IntegralShoppingMallActivity.toActivity(mContext);
                break;
            case R.id.tv_watch_all:
                MyApplication.openActivity(mContext, IntegralDetailActivity.class);
                break;
            case R.id.right_title:
                // The rule is fetched again on each tap; nothing is cached.
                getRule();
                break;
        }
    }

    /**
     * Uses only the first element of the returned array. An empty or unparsed list just dismisses
     * the dialog and opens nothing.
     */
    private void getRule() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INTEGRAL_RULE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String json, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<IntegralRuleBean> list = JSONUtils.jsonString2Beans(json, IntegralRuleBean.class);
                        if (list != null && list.size() > 0) {
                            Bundle bundle = new Bundle();
                            // The rule's config value is passed under the "url" key together with
                            // isHtmlText set to true.
                            bundle.putString("url", list.get(0).getConfigValue() + "");
                            bundle.putString("title", list.get(0).getTitle() + "");
                            bundle.putBoolean("isHtmlText",true);
                            MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onError(int errCode, String errorMsg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, errorMsg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        // A pull resets paging to the first page, and that page replaces the whole list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getDataList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is bumped before the request. The failure callbacks in getDataList undo
            // this, so a retry asks for the same page.
            mPage++;
            getDataList();
        });
    }
}
