/*
 * Shows a paged list of points-mall goods for one category. The goods come from
 * ACTIVITY_INTEGRAL_GOODS, and the list is refreshed by pull-down, extended by pull-up, and
 * queried again whenever a ScreenBean filter event arrives on RxBus. initView reads the category
 * id, and initData wires up the refresh layout and the list before making the first request. Every
 * request goes through getIntegralData, whose callbacks check mPage to decide whether to replace
 * rows or append them. The RxBus observer, the refresh listeners and the network callbacks all
 * share the filter fields, mPage and the adapter.
 */
package com.ixvera.wonderfulgoods.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.LazyBaseFragments;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.home.activity.GoodsDetailActivity;
import com.ixvera.wonderfulgoods.ui.home.adapter.IntegralShoppingMallAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.IntegralShoppingMallBean;
import com.ixvera.wonderfulgoods.ui.home.bean.ScreenBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 积分商城fragment
 */
public class IntegralShoppingMallFragment extends LazyBaseFragments implements AFinalRecyclerViewAdapter.OnItemClickListener<IntegralShoppingMallBean> {

    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rlv_reservation_service)
    RecyclerView rlvReservationService;
    @BindView(R.id.stf_refresh)
    SmartRefreshLayout stfRefresh;
    @BindView(R.id.llyt_root)
    LinearLayout llytRoot;

    /**
     * Category id taken from the fragment arguments and sent as categoryId on every request.
     */
    private String mId = "";
    private String mType = "";
    /**
     * Page number to request, counted from 1. Pull-down and filter events reset it to 1, pull-up
     * increments it before requesting, and a failed later page decrements it so the same page is
     * asked for again.
     */
    private int mPage = 1;
    /**
     * Brand and price filters copied from the latest ScreenBean. They persist across refreshes and
     * load-mores until another event replaces them.
     */
    private String mBrandIds = "";
    private String mStartPrice = "";
    private String mEndPrice = "";
    private IntegralShoppingMallAdapter mIntegralAdpate;
    /**
     * Collects the RxBus subscription so onDestroy can end it. It is created in the constructor so
     * that it exists before initData subscribes.
     */
    private CompositeDisposable mCompositeDisposable;

    public IntegralShoppingMallFragment() {
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Uses the same layout as ReservationServiceFragment, so both bind the same view ids.
        return inflater.inflate(R.layout.frag_reservation_service, null);
    }

    @Override
    public void initView() {
        // Needs an arguments Bundle set on the fragment. A missing "id" key falls back to an empty
        // string, which is then sent as categoryId.
        mId = getArguments().getString("id", "");
    }

    @Override
    public void initData() {
        // Each filter event replaces all three filter values and restarts from page 1. For
        // example, while page 3 is showing, a new price range sets mPage to 1, so the first-page
        // branch of onSuccess replaces the rows instead of appending to them.
        RxBus.getInstance().
                toObservable(ScreenBean.class).
                subscribe(new Observer<ScreenBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ScreenBean mScreenBean) {
                        LogUtils.e("TAG", "TYPE=" + JSONUtils.toJsonString(mScreenBean));
                        if (mScreenBean != null) {
                            mBrandIds = mScreenBean.getBreadIds();
                            mStartPrice = mScreenBean.getStartPrice();
                            mEndPrice = mScreenBean.getEndPrice();
                            mPage = 1;
                            getIntegralData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // The refresh listeners and the adapter are set up before the first request, because the
        // request's callbacks call stfRefresh and mIntegralAdpate.
        initRefreshLayout();
        initRecyclerView();
        getIntegralData();
    }

    /**
     * @Description 积分商城列表接口
     */
    private void getIntegralData() {
        // A loading dialog opens for each request, and each callback below dismisses it before
        // doing anything else.
        StyledDialogUtils.getInstance().loading(mContext);

        // Every value is turned into a String by concatenation, so a filter that was never set is
        // passed as an empty string. pageSize is read from Constants.page_size.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ACTIVITY_INTEGRAL_GOODS)
                .addParam("pageNo", "" + mPage)
                .addParam("categoryId", "" + mId)
                .addParam("brandId", "" + mBrandIds)
                .addParam("beginPrice", "" + mStartPrice)
                .addParam("endPrice", "" + mEndPrice)
                .addParam("sortType", "" + mType)
                .addParam("pageSize", "" + Constants.page_size)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Rows are read from the "records" array of the response data. The checks
                        // below treat a null result and an empty list the same way.
                        List<IntegralShoppingMallBean> mShoppingMallBeans = JSONUtils.parserArray(data, "records", IntegralShoppingMallBean.class);
                        // Page 1 replaces the whole list, while later pages append to it. An empty
                        // first page shows the no-data view, clears the old rows and marks the
                        // footer as having no more data.
                        if (mPage == 1) {
                            stfRefresh.finishRefresh();
                            if (mShoppingMallBeans != null && mShoppingMallBeans.size() > 0) {
                                mIntegralAdpate.refreshList(mShoppingMallBeans);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                llytNoData.setVisibility(View.VISIBLE);
                                stfRefresh.finishLoadMoreWithNoMoreData();
                                mIntegralAdpate.clear();
                            }

                        } else {
                            // An empty later page marks no more data and leaves mPage at the page
                            // just requested, for example 4 when page 4 came back empty.
                            if (mShoppingMallBeans != null && mShoppingMallBeans.size() > 0) {
                                stfRefresh.finishLoadMore();
                                mIntegralAdpate.appendToList(mShoppingMallBeans);
                            } else {
                                stfRefresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A failed first page clears the list and shows the no-data view. A failed
                        // later page stops the load-more spinner and steps the page back, so loaded
                        // items stay.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            stfRefresh.finishRefresh();
                            mIntegralAdpate.clear();
                        } else {
                            mPage--;
                            stfRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // If pull-up moved mPage from 2 to 3 and the request then throws an
                        // IOException, mPage goes back to 2. The next pull-up therefore asks for
                        // page 3 again.
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            stfRefresh.finishRefresh();
                            mIntegralAdpate.clear();
                        } else {
                            mPage--;
                            stfRefresh.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * @Description 初始化列表
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rlvReservationService.setLayoutManager(manager);
        // The adapter is created only here, and the callbacks in getIntegralData assume it already
        // exists.
        mIntegralAdpate = new IntegralShoppingMallAdapter(mContext);
        rlvReservationService.setAdapter(mIntegralAdpate);
        // Row taps come back to onItemClick along with the tapped row's bean.
        mIntegralAdpate.setOnItemClickListener(this);
    }

    /**
     * @Description 下拉刷新和加载更多设置
     */
    private void initRefreshLayout() {
        // Pull-down sets page 1, so onSuccess replaces the list. Pull-up increments first, so from
        // page 1 the next request carries pageNo=2.
        stfRefresh.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getIntegralData();
        });
        stfRefresh.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getIntegralData();
        });
    }

    @Override
    public void onItemClick(View view, int position, IntegralShoppingMallBean data) {
        //积分商品
        Bundle bundle = new Bundle();
        // The id is passed as a String together with a fixed type of 5, and both reach
        // GoodsDetailActivity through MyApplication.openActivity.
        bundle.putString("id", "" + data.getId());
        bundle.putInt("type", 5);
        MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(View view, int position, IntegralShoppingMallBean data) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ending the subscription stops filter events from starting requests after the fragment is
        // destroyed. The isDisposed check skips a container that has already been disposed.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }
}
