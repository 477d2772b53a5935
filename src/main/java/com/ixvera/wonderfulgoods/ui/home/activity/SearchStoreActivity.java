/*
 * Searches stores by name and shows the matches in a paged vertical list with pull-to-refresh and
 * load-more. The keyword comes from the intent, is shown in the search box and is sent with each
 * request along with the page number. Tapping a row's phone icon stores that row's number in
 * mPhone and opens a confirm popup. The popup's handler, registered once in initData, opens the
 * dialer with mPhone. Tapping the navigation icon does nothing here; any other tap opens the
 * service details for the row's id.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.ixvera.wonderfulgoods.pop.PopUitls;
import com.ixvera.wonderfulgoods.ui.home.adapter.ReservationServiceAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.ReservationServiceBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 搜索店铺
 */
public class SearchStoreActivity extends BaseActivity
        implements AFinalRecyclerViewAdapter.OnItemClickListener<ReservationServiceBean> {

    private static final String SEARCH_CONTENT = "SEARCH_CONTENT";


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.rlv_store)
    RecyclerView rlvStore;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.llyt_root)
    LinearLayout llytRoot;

    /**
     * A value of 1 makes the next response replace the list; later values append.
     */
    private int mPage = 1;
    private ReservationServiceAdapter mServiceAdapter;


    private String mSearch = "";
    /**
     * Set on each phone tap and read when the popup is confirmed, so it holds the number of the
     * last tapped row.
     */
    private String mPhone = "";//联系电话
    private PopUitls mPopUitls;//确认拨打电话

    @Override
    protected void initData() {
        // The keyword is read from the extra named search.
        mSearch = getIntent().getStringExtra("search");

        mPopUitls = PopUitls.getInstance(mContext);
        // The confirm handler is registered once and reads mPhone at confirm time, so it dials
        // whichever row was tapped last.
        mPopUitls.setOnSureClickListener(new PopUitls.OnSureClickListener() {
            @Override
            public void onSureClick() {
                // ACTION_DIAL only fills in the number in the dialer; the user still places the
                // call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhone));
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialIntent);
            }
        });

        edtSearch.setText(mSearch);
        // The adapter is created before the first request is sent, so a response always finds it
        // in place.
        initRecyclerView();
        initRefreshLayout();
        getGoodsData();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rlvStore.setLayoutManager(linearLayoutManager);
        mServiceAdapter = new ReservationServiceAdapter(mContext);
        rlvStore.setAdapter(mServiceAdapter);
        mServiceAdapter.setOnItemClickListener(this);
    }

    private void initRefreshLayout() {
        // Pull-to-refresh restarts at page 1; load-more requests the next page.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mPage = 1;
            getGoodsData();
        });
        // With pages 1 and 2 shown, load-more asks for page 3. If that fails, onError or onFailure
        // returns mPage to 2, so the next load-more asks for page 3 again.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            mPage++;
            getGoodsData();
        });

    }

    /**
     * 获取店铺列表
     */
    private void getGoodsData() {
        // The loading dialog is dismissed in every callback branch.
        StyledDialogUtils.getInstance().loading(mContext);
        // Only the page, page size and store name are sent; this screen keeps no sort or filter
        // state.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ACTIVITY_MAKE_SEARCH_SHOP)
                .addParam("pageNo", "" + mPage)
                .addParam("storeName", "" + mSearch)
                .addParam("pageSize", "" + Constants.page_size)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Rows are parsed from the records array of the result.
                        List<ReservationServiceBean> reservationServiceBeans = JSONUtils.parserArray(result, "records", ReservationServiceBean.class);
                        // Page 1 replaces the list or, when it is empty, shows the empty view,
                        // clears the list and stops further loading. Later pages append, and an
                        // empty later page only marks the end of data.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (reservationServiceBeans != null && reservationServiceBeans.size() > 0) {
                                mServiceAdapter.refreshList(reservationServiceBeans);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                mServiceAdapter.clear();
                            }
                        } else {
                            if (reservationServiceBeans != null && reservationServiceBeans.size() > 0) {
                                refreshLayout.finishLoadMore();
                                mServiceAdapter.appendToList(reservationServiceBeans);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A failed first page clears the list and shows the empty view. A failed
                        // later page keeps the list, stops the load-more spinner and steps the page back.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mServiceAdapter.clear();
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
                            mServiceAdapter.clear();
                        } else {
                            mPage--;
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * The back icon behaves like the system back button.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_store;
    }

    @Override
    public void onItemClick(View v, int position, ReservationServiceBean entity) {
        // Taps inside a row are told apart by the id of the clicked view.
        if (v.getId() == R.id.iv_phone) {
            mPhone = entity.getShopPhone();
            // The popup message shows the number to be dialled. mPhone is set first so that the
            // confirm handler dials this row.
            mPopUitls.initPopWindow("拨打客服电话 \n\n" + entity.getShopPhone(), R.drawable.pop_layout_background);
            PopUitls.getInstance(mContext).showPopWindow(llytRoot);
        } else if (v.getId() != R.id.iv_navigation) {
            Bundle bundle = new Bundle();
            bundle.putString("id", "" + entity.getId());
            MyApplication.openActivity(mContext, ServiceDetailsActivity.class, bundle);
        }
    }

    /**
     * Long presses are ignored.
     */
    @Override
    public void onItemLongClick(View v, int position, ReservationServiceBean entity) {

    }
}
