/*
 * Shows a two-column, paged grid of goods matching a keyword, fetched from the search endpoint.
 * The keyword, sort type, page number and brand and price filters live in fields that every
 * request reads. The search box, the sort and filter controls and the pull-to-refresh and
 * load-more gestures each change some of these fields and then call getGoodsData. Every change
 * except load-more resets the page to 1, so the response replaces the list instead of appending to
 * it. Tapping a goods item opens its detail screen with the item id.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.SoftInputUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.PopFiltrate;
import com.ixvera.wonderfulgoods.ui.home.adapter.HomeRecommendAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeRecommendBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SearchResultActivity extends BaseActivity implements
        AFinalRecyclerViewAdapter.OnItemClickListener<HomeRecommendBean> {

    /**
     * Intent extra key used by both toActivity and getSearchContent; the two must agree for the
     * keyword to arrive.
     */
    private static final String SEARCH_CONTENT = "SEARCH_CONTENT";


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_synthesize)
    TextView tvSynthesize;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price_sort)
    ImageView ivPriceSort;
    @BindView(R.id.llyt_price_sort)
    LinearLayout llytPriceSort;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.iv_filtrate)
    ImageView ivFiltrate;
    @BindView(R.id.llyt_filtrate)
    LinearLayout llytFiltrate;
    @BindView(R.id.rlv_default)
    RecyclerView rlvDefault;
    @BindView(R.id.stf_refresh)
    SmartRefreshLayout stfRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.llyt_root)
    LinearLayout llytRoot;

    /**
     * Flips on every price tap, and the other sort buttons leave it alone. Tapping price, then
     * sales, then price again therefore gives sort types 2, 4 and then 3.
     */
    private boolean mIsTopSales = false;//价格 升序 true  降序 false

    private List<HomeRecommendBean> mRecommendBeans = new ArrayList<>();
    private HomeRecommendAdapter mHomeRecommendAdapter;
    /**
     * Sent as sortType with every request; only onViewClicked changes it.
     */
    private String mType = "1";  //搜索类型 1=综合 2=价格升序 3=价格降序 4=销量
    /**
     * A value of 1 makes the next response replace the list, and higher values append. Load-more
     * raises it, and a failed later page lowers it again.
     */
    private int mPage = 1;//分页
    /**
     * The brand and price filters start empty and are set only by the filter popup. They stay in
     * force across sort changes and new keywords until the popup sets them again.
     */
    private String mBrandIds = "";
    private String mStartPrice = "";
    private String mEndPrice = "";
    /**
     * Current keyword. Text typed in the search box only replaces it once the keyboard's search
     * action fires.
     */
    private String mSearch = "";

    /**
     * Starts this screen with the keyword in the intent extras; initData reads it and sends it
     * with the first request.
     */
    public static void toActivity(Activity activity, String search) {
        Intent intent = new Intent(activity, SearchResultActivity.class);
        intent.putExtra(SEARCH_CONTENT, search);
        activity.startActivity(intent);
    }

    private String getSearchContent() {
        return getIntent().getStringExtra(SEARCH_CONTENT);
    }

    /**
     * Copies the keyword from the intent and prepares the filter popup before any tap can show it.
     * It then wires the list and refresh gestures and loads page 1.
     */
    @Override
    protected void initData() {
        mSearch = getSearchContent();
        edtSearch.setText(getSearchContent());
        PopFiltrate.getInstance(mContext).initPopWindow();

        initRefreshLayout();
        initGoodsLayout();
        getGoodsData();

        // Blank or whitespace-only text only shows a toast and keeps the old keyword. Otherwise
        // the trimmed text becomes the keyword and page 1 is loaded. Returning true consumes the
        // search action; other actions return false and get default handling.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(v.getText().toString().trim())) {
                        Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    mSearch = v.getText().toString().trim();
                    // Reset so the new keyword's results replace the old ones rather than being
                    // appended to them.
                    mPage = 1;
                    SoftInputUtils.hideSoftInput(mContext);
                    getGoodsData();
                    return true;
                }
                return false;
            }
        });
    }

    private void initRefreshLayout() {
        // Pull-to-refresh reloads from page 1. Load-more asks for the next page: with 2 pages
        // shown, the page becomes 3 before the call.
        stfRefresh.setOnRefreshListener(refreshlayout -> {
            mPage = 1;
            getGoodsData();
        });
        stfRefresh.setOnLoadMoreListener(refreshlayout -> {
            mPage++;
            getGoodsData();
        });

    }

    private void initGoodsLayout() {
        // Two items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        rlvDefault.setLayoutManager(gridLayoutManager);
        mHomeRecommendAdapter = new HomeRecommendAdapter(mContext);
        rlvDefault.setAdapter(mHomeRecommendAdapter);
        mHomeRecommendAdapter.setOnItemClickListener(this);
    }

    /**
     * 获取商品列表
     */
    private void getGoodsData() {
        // Each request shows a loading dialog, and every callback branch dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        // Every field goes into every query, so sort and filter choices from earlier taps carry
        // over. The "" + turns each value into a String for addParam.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_SEARCH_RESULT)
                .get()
                .addParam("pageNo", "" + mPage)
                .addParam("sortType", "" + mType)
                .addParam("pageSize", "" + Constants.page_size)
                .addParam("brandId", "" + mBrandIds)
                .addParam("beginPrice", "" + mStartPrice)
                .addParam("endPrice", "" + mEndPrice)
                .addParam("keywords", "" + mSearch)
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        //获取商品列表
                        List<HomeRecommendBean> homeRecommendBeans = JSONUtils.parserArray(result, "records", HomeRecommendBean.class);
                        // Page 1 ends the refresh gesture and replaces the list. An empty or
                        // missing first page shows the empty view, clears the list and marks that
                        // no more data can load.
                        if (mPage == 1) {
                            stfRefresh.finishRefresh();
                            if (homeRecommendBeans != null && homeRecommendBeans.size() > 0) {
                                mHomeRecommendAdapter.refreshList(homeRecommendBeans);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                llytNoData.setVisibility(View.VISIBLE);
                                stfRefresh.finishLoadMoreWithNoMoreData();
                                mHomeRecommendAdapter.clear();
                            }
                        } else {
                            // A later page appends when it has items. An empty later page only
                            // tells the layout there is no more data; mPage and the shown list
                            // stay as they are.
                            if (homeRecommendBeans != null && homeRecommendBeans.size() > 0) {
                                stfRefresh.finishLoadMore();
                                mHomeRecommendAdapter.appendToList(homeRecommendBeans);
                            } else {
                                stfRefresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A failed first page clears the list and shows the empty view. A failed
                        // later page keeps the list, stops the load-more spinner and steps the
                        // page back so the same page is requested again.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            stfRefresh.finishRefresh();
                            mHomeRecommendAdapter.clear();
                        } else {
                            mPage--;
                            stfRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            stfRefresh.finishRefresh();
                            mHomeRecommendAdapter.clear();
                        } else {
                            mPage--;
                            stfRefresh.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Five controls share this handler and are told apart by view id. Each sort button dims all
     * labels, darkens its own, sets the sort type and reloads page 1.
     */
    @OnClick({R.id.iv_back, R.id.tv_synthesize, R.id.llyt_price_sort, R.id.tv_sales, R.id.llyt_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_synthesize://综合
                // Dimming comes first and highlighting second, so the tapped label ends up as the
                // only dark one.
                onRefreshView();
                tvSynthesize.setTextColor(mContext.getResources().getColor(R.color.color_80000000));
                mType = "1";
                mPage = 1;
                getGoodsData();
                break;
            case R.id.llyt_price_sort://价格排序
                onRefreshView();
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_80000000));
                // When the flag is false the tap gives ascending order (type 2, up arrow); when
                // true it gives descending (type 3, down arrow). The first price tap after opening
                // the screen gives ascending.
                if (!mIsTopSales) {
                    mIsTopSales = true;
                    mType = "2";
                    ivPriceSort.setImageResource(R.mipmap.ic_goods_title_top);
                } else {
                    mIsTopSales = false;
                    mType = "3";
                    ivPriceSort.setImageResource(R.mipmap.ic_goods_title_bottom);
                }
                mPage = 1;
                getGoodsData();
                break;
            case R.id.tv_sales://销量排序
                onRefreshView();
                tvSales.setTextColor(mContext.getResources().getColor(R.color.color_80000000));
                mType = "4";
                mPage = 1;
                getGoodsData();
                break;
            case R.id.llyt_filtrate://筛选
                onRefreshView();
                tvFiltrate.setTextColor(mContext.getResources().getColor(R.color.color_80000000));
                // The request is sent only from the confirm callback, which sets the brand and the
                // price bounds and restarts at page 1.
                PopFiltrate.getInstance(mContext).showPopWindow(llytRoot, new PopFiltrate.OnSureClickListener() {
                    @Override
                    public void onSureClick(String brandId, String typeStr, String startPrice, String endPrice) {

                        mPage = 1;
                        mBrandIds = brandId;//品牌
                        mStartPrice = startPrice;//开始价格
                        mEndPrice = endPrice;//结束价格

                        getGoodsData();
                    }
                });
                break;
        }
    }

    /**
     * Sets all four sort and filter labels to the dimmed colour; callers then darken the chosen
     * one.
     */
    private void onRefreshView() {
        tvSynthesize.setTextColor(mContext.getResources().getColor(R.color.color_30000000));
        tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_30000000));
        tvSales.setTextColor(mContext.getResources().getColor(R.color.color_30000000));
        tvFiltrate.setTextColor(mContext.getResources().getColor(R.color.color_30000000));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(View v, int position, HomeRecommendBean entity) {
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + entity.getId());
        MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
    }

    /**
     * Long presses are ignored.
     */
    @Override
    public void onItemLongClick(View v, int position, HomeRecommendBean entity) {

    }
}
