/*
 * Shows a goods grid and a banner carousel for one of four promotions, chosen by an int extra that
 * toActivity puts on the intent and getType reads back. initData sizes the banner, builds the
 * filter popup and wires the banner. It then calls initView, which sets the title and header image
 * and starts the first list and banner requests, and afterwards sets up pull-to-refresh and the
 * two-column grid adapter. The first list request is sent from initView before initGoodsLayout
 * creates the adapter, so its callbacks rely on the response arriving after initData has finished.
 * Sort tabs, the filter popup, pull-down and pull-up all edit the shared mPage, mType, mBrandIds,
 * mStartPrice and mEndPrice fields, then call whichever of the four list loaders matches the
 * promotion type, and each loader reads those fields when it builds its request.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.NormalWebViewActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.PopFiltrate;
import com.ixvera.wonderfulgoods.ui.home.adapter.SecondGoodsListAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeBannerBean;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeRecommendBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * @describe 二级商城
 *
 */
public class SecondSoppingMallActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<HomeRecommendBean> {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_synthesize)
    TextView tvSynthesize;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Arrow next to the price tab; onViewClicked swaps its image each time the price sort
     * direction flips.
     */
    @BindView(R.id.iv_price_sort)
    ImageView ivPriceSort;
    @BindView(R.id.llyt_price_sort)
    LinearLayout llytPriceSort;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.view_line)
    View viewLine;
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
    /**
     * Carousel whose images are the HomeBannerBean list that getBanner loads; initBanner gives it
     * the loader and click handler before any data arrives.
     */
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.rlyt_banner)
    RelativeLayout rlytBanner;
    /**
     * Header background; initView picks it per promotion, and the discount and full-reduction
     * promotions share the same image.
     */
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    /**
     * Root layout used as the anchor view when the filter popup is shown.
     */
    @BindView(R.id.llyt_root)
    LinearLayout llytRoot;

    /**
     * 买一送一
     */
    public static final int BUG_ONE_SEND_ONE = 0;
    /**
     * 优选上新
     */
    public static final int OPTIMIZATION = 1;
    /**
     * 折扣直降
     */
    public static final int DISCOUNT = 2;
    /**
     * 满减钜惠
     */
    public static final int RECUCE = 3;

    /**
     * Intent extra key holding the promotion type int, written by toActivity and read by getType.
     */
    private static final String TO_ACTIVITY = "TO_ACTIVITY";


    /**
     * Starts this screen for one promotion; pass one of BUG_ONE_SEND_ONE, OPTIMIZATION, DISCOUNT
     * or RECUCE so that the switches in this class find a matching case.
     */
    public static void toActivity(Activity activity, int mType) {
        Intent intent = new Intent(activity, SecondSoppingMallActivity.class);
        intent.putExtra(TO_ACTIVITY, mType);
        activity.startActivity(intent);
    }

    /**
     * Falls back to 0 (BUG_ONE_SEND_ONE) when the extra is missing. A value outside 0..3 matches
     * no case anywhere, so no title is set, no list or banner is requested, and onItemClick sends
     * showType 0.
     */
    private int getType() {
        return getIntent().getIntExtra(TO_ACTIVITY, 0);
    }

    /**
     * Grid adapter created in initGoodsLayout; every list callback replaces, clears or appends its
     * contents.
     */
    private SecondGoodsListAdapter mGoodsListAdapter;
    /**
     * Direction flag for the price tab; it starts false, so the first tap sends sortType "3" and
     * sets the flag true, and the next tap sends "2".
     */
    private boolean mIsTopSales = false;
    /**
     * One-based page number shared by all four loaders. Refresh, sort and filter reset it to 1,
     * load-more raises it, and a failed later page lowers it again.
     */
    private int mPage = 1;
    /**
     * Stays empty until a sort tab is tapped, so the first requests send an empty sortType.
     */
    private String mType = "";  //1:综合排序 2、3:价格排序 4:销量排序
    /**
     * Together with the two price fields below, this is set only from the filter popup's confirm
     * callback and is kept across later sort changes, refreshes and page loads.
     */
    private String mBrandIds = "";  //品牌Id
    private String mStartPrice = "";    //开始金额
    private String mEndPrice = "";  //结束金额

    /**
     * Spec id taken from the intent only when isSecond is true; onItemClick forwards it for the
     * buy-one-get-one promotion.
     */
    private String mSpecId = "";
    /**
     * Read from the "second" boolean extra, which defaults to false; it controls whether specId is
     * read and forwarded.
     */
    private boolean isSecond = false;

    /**
     * The order matters here: initBanner runs before initView so the banner has its loader and
     * click listener before getBanner's data can arrive, and initRefreshLayout runs before any
     * user pull can happen.
     */
    @Override
    protected void initData() {

        // Sets the banner height to 28% of the value MyApplication.getWidth returns, truncated by
        // the int cast; for example, a width of 1080 gives 302.4, which becomes 302.
        ViewGroup.LayoutParams layoutParams = rlytBanner.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = (int) (MyApplication.getWidth() * 0.28);
        rlytBanner.setLayoutParams(layoutParams);

        // The flag defaults to false, so without the extra mSpecId stays empty.
        isSecond = getIntent().getBooleanExtra("second", false);
        if (isSecond) {
            mSpecId = getIntent().getStringExtra("specId");
        }
        //加载筛选pop布局
        PopFiltrate.getInstance(mContext).initPopWindow();
        // Gives the carousel its image loader, style, delay and click handling before any banner
        // data is loaded.
        initBanner();
        // Starts the first page-1 list request and the banner request for the current promotion.
        initView();
        initRefreshLayout();
        initGoodsLayout();
        getGoodsData();
    }

    /**
     * 设置标题及布局
     */
    private void initView() {
        // Maps each promotion to its banner type: buy-one-get-one to 3, new arrivals to 4,
        // discount to 5 and full reduction to 8. Each case also fires its list request with the
        // current default sort and filter fields.
        switch (getType()) {
            case BUG_ONE_SEND_ONE: //买一送一
                centerTitle.setText("买一送一");
                ivTopBg.setImageResource(R.mipmap.ic_top_bug_send_bg);
                getPurchaseGive();
                getBanner(3);
                break;
            case OPTIMIZATION:  //优选上新
                centerTitle.setText("优选上新");
                ivTopBg.setImageResource(R.mipmap.ic_top_optimization_bg);
                getUpdateNew();
                getBanner(4);
                break;
            case DISCOUNT:  //折扣直降
                centerTitle.setText("折扣直降");
                ivTopBg.setImageResource(R.mipmap.ic_top_discount_bg);
                getDiscount();
                getBanner(5);
                break;
            case RECUCE:    //满减钜惠
                centerTitle.setText("满减钜惠");
                ivTopBg.setImageResource(R.mipmap.ic_top_discount_bg);
                getReduce();
                getBanner(8);
                break;
        }
    }

    /**
     * Latest non-empty banner list; it is kept in step with the images given to bannerHome, so a
     * carousel position indexes the same bean in OnBannerClick.
     */
    private List<HomeBannerBean> mBeanList;


    /**
     * 获取banner信息
     *
     * @param type 3买一送一
     *             4优选上新
     *             5折扣直降
     *             8满减钜惠
     */
    private void getBanner(int type) {
        // Requests banners of the given type, shows the loading dialog, and dismisses it on
        // success, server error or network failure.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BANNER_LIST)
                .addParam("type", type + "")
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The local list shadows the field and is copied into it only when non-empty, so
                // an empty or unparsable response leaves the earlier banner and mBeanList as they
                // were.
                List<HomeBannerBean> mBeanList = JSONUtils.jsonString2Beans(data, HomeBannerBean.class);
                if (mBeanList != null && mBeanList.size() > 0) {
                    SecondSoppingMallActivity.this.mBeanList = mBeanList;
                    bannerHome.setImages(mBeanList);
                    bannerHome.start();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On error the dialog is simply dismissed; the carousel keeps whatever it showed
                // before.
                StyledDialogUtils.getInstance().dismissLoading();

            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();

            }
        });
    }

    /**
     * 获取买一送一列表
     */
    private void getPurchaseGive() {
        // Sends the shared page, sort and filter fields as strings; fields that have not been set
        // go out as empty strings.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ACTIVITY_PURCHASE_GIVE_ONE)
                .addParam("pageNo", mPage + "")
                .addParam("sortType", mType + "")
                .addParam("pageSize", Constants.page_size + "")
                .addParam("brandId", mBrandIds + "")
                .addParam("beginPrice", mStartPrice + "")
                .addParam("endPrice", mEndPrice + "")
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The goods list is taken from the "records" array inside the response data.
                List<HomeRecommendBean> jsonBeans = JSONUtils.parserArray(data, "records", HomeRecommendBean.class);
                // Page 1 replaces the whole list. An empty first page shows the no-data view,
                // clears the adapter and marks loading as finished, so pulling up does not ask for
                // page 2.
                if (mPage == 1) {
                    stfRefresh.finishRefresh();
                    if (jsonBeans != null && jsonBeans.size() > 0) {
                        mGoodsListAdapter.refreshList(jsonBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        llytNoData.setVisibility(View.VISIBLE);
                        stfRefresh.finishLoadMoreWithNoMoreData();
                        mGoodsListAdapter.clear();
                    }
                } else {
                    // For pages after the first, an empty result ends loading with no more data,
                    // while a non-empty one is appended below what is already shown.
                    if (jsonBeans == null || jsonBeans.size() <= 0) {
                        stfRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        stfRefresh.finishLoadMore();
                        mGoodsListAdapter.appendToList(jsonBeans);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A failed first page shows the no-data view and empties the grid, so stale
                // results from an earlier sort or filter are not left on screen.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    stfRefresh.finishRefresh();
                    mGoodsListAdapter.clear();
                } else {
                    // On a failed later page the list is left as it is and mPage is stepped back,
                    // so the next pull-up asks for the same page again.
                    mPage--;
                    stfRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures are handled the same way as server errors: page 1 is emptied,
                // and a later page is rolled back.
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    stfRefresh.finishRefresh();
                    mGoodsListAdapter.clear();
                } else {
                    mPage--;
                    stfRefresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * 获取折扣直降列表
     */
    private void getDiscount() {
        // Same request and result handling as getPurchaseGive, only against the discount endpoint.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ACTIVITY_DISCOUNT_LIST)
                .addParam("pageNo", mPage + "")
                .addParam("sortType", mType + "")
                .addParam("pageSize", Constants.page_size + "")
                .addParam("brandId", mBrandIds + "")
                .addParam("beginPrice", mStartPrice + "")
                .addParam("endPrice", mEndPrice + "")
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<HomeRecommendBean> jsonBeans = JSONUtils.parserArray(data, "records", HomeRecommendBean.class);
                if (mPage == 1) {
                    stfRefresh.finishRefresh();
                    if (jsonBeans != null && jsonBeans.size() > 0) {
                        mGoodsListAdapter.refreshList(jsonBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        llytNoData.setVisibility(View.VISIBLE);
                        stfRefresh.finishLoadMoreWithNoMoreData();
                        mGoodsListAdapter.clear();
                    }
                } else {
                    if (jsonBeans == null || jsonBeans.size() <= 0) {
                        stfRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        stfRefresh.finishLoadMore();
                        mGoodsListAdapter.appendToList(jsonBeans);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    stfRefresh.finishRefresh();
                    mGoodsListAdapter.clear();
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
                    mGoodsListAdapter.clear();
                } else {
                    mPage--;
                    stfRefresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * 满减钜惠
     */
    private void getReduce() {
        // Same request and result handling as getPurchaseGive, only against the full-reduction
        // endpoint.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ACTIVITY_REDUCE_LIST)
                .addParam("pageNo", mPage + "")
                .addParam("sortType", mType + "")
                .addParam("pageSize", Constants.page_size + "")
                .addParam("brandId", mBrandIds + "")
                .addParam("beginPrice", mStartPrice + "")
                .addParam("endPrice", mEndPrice + "")
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<HomeRecommendBean> jsonBeans = JSONUtils.parserArray(data, "records", HomeRecommendBean.class);
                if (mPage == 1) {
                    stfRefresh.finishRefresh();
                    if (jsonBeans != null && jsonBeans.size() > 0) {
                        mGoodsListAdapter.refreshList(jsonBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        llytNoData.setVisibility(View.VISIBLE);
                        stfRefresh.finishLoadMoreWithNoMoreData();
                        mGoodsListAdapter.clear();
                    }
                } else {
                    if (jsonBeans == null || jsonBeans.size() <= 0) {
                        stfRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        stfRefresh.finishLoadMore();
                        mGoodsListAdapter.appendToList(jsonBeans);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    stfRefresh.finishRefresh();
                    mGoodsListAdapter.clear();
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
                    mGoodsListAdapter.clear();
                } else {
                    mPage--;
                    stfRefresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * 优选上新
     */
    private void getUpdateNew() {
        // Same request and result handling as getPurchaseGive, only against the new-arrivals
        // endpoint.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ACTIVITY_UPDATE_NEW)
                .addParam("pageNo", mPage + "")
                .addParam("sortType", mType + "")
                .addParam("pageSize", Constants.page_size + "")
                .addParam("brandId", mBrandIds + "")
                .addParam("beginPrice", mStartPrice + "")
                .addParam("endPrice", mEndPrice + "")
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<HomeRecommendBean> jsonBeans = JSONUtils.parserArray(data, "records", HomeRecommendBean.class);
                if (mPage == 1) {
                    stfRefresh.finishRefresh();
                    if (jsonBeans != null && jsonBeans.size() > 0) {
                        mGoodsListAdapter.refreshList(jsonBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        llytNoData.setVisibility(View.VISIBLE);
                        stfRefresh.finishLoadMoreWithNoMoreData();
                        mGoodsListAdapter.clear();
                    }
                } else {
                    if (jsonBeans == null || jsonBeans.size() <= 0) {
                        stfRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        stfRefresh.finishLoadMore();
                        mGoodsListAdapter.appendToList(jsonBeans);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    stfRefresh.finishRefresh();
                    mGoodsListAdapter.clear();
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
                    mGoodsListAdapter.clear();
                } else {
                    mPage--;
                    stfRefresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * 下拉刷新上拉加载
     */
    private void initRefreshLayout() {
        // Pull-down reloads page 1 for the current promotion and keeps the chosen sort and filter;
        // the banner is not reloaded.
        stfRefresh.setOnRefreshListener(refreshlayout -> {
            mPage = 1;
            switch (getType()) {
                case BUG_ONE_SEND_ONE: //买一送一
                    getPurchaseGive();
                    break;
                case OPTIMIZATION:  //优选上新
                    getUpdateNew();
                    break;
                case DISCOUNT:  //折扣直降
                    getDiscount();
                    break;
                case RECUCE:    //满减钜惠
                    getReduce();
                    break;
            }
        });
        // mPage is raised before the request. For example, with page 2 shown, a pull-up sends
        // pageNo 3; if that fails, the callback sets mPage back to 2, and the next pull-up asks
        // for page 3 again.
        stfRefresh.setOnLoadMoreListener(refreshlayout -> {
            mPage++;
            switch (getType()) {
                case BUG_ONE_SEND_ONE: //买一送一
                    getPurchaseGive();
                    break;
                case OPTIMIZATION:  //优选上新
                    getUpdateNew();
                    break;
                case DISCOUNT:  //折扣直降
                    getDiscount();
                    break;
                case RECUCE:    //满减钜惠
                    getReduce();
                    break;
            }
        });
    }

    /**
     * 初始化商品布局
     */
    private void initGoodsLayout() {
        // Two-column grid. The adapter is told the promotion type and reports taps back to this
        // activity through onItemClick.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        rlvDefault.setLayoutManager(gridLayoutManager);
        mGoodsListAdapter = new SecondGoodsListAdapter(mContext);
        rlvDefault.setAdapter(mGoodsListAdapter);
        mGoodsListAdapter.setmShowType(getType());
        mGoodsListAdapter.setOnItemClickListener(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_shopping_mall;
    }


    private void getGoodsData() {
    }

    /**
     * onRefreshView first dims all four tabs, and then only the tapped tab is darkened, so at most
     * one tab looks selected; the back button also passes through the reset before finish.
     */
    @OnClick({R.id.tv_synthesize, R.id.llyt_price_sort, R.id.tv_sales, R.id.llyt_filtrate, R.id.rl_back})
    public void onViewClicked(View view) {
        onRefreshView();
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Overall sort: sends sortType "1" and reloads from page 1, keeping the filter fields.
            case R.id.tv_synthesize: //综合排序
                tvSynthesize.setTextColor(mContext.getResources().getColor(R.color.color_80000000));
                mType = "1";
                mPage = 1;
                switch (getType()) {
                    case BUG_ONE_SEND_ONE: //买一送一
                        getPurchaseGive();
                        break;
                    case OPTIMIZATION:  //优选上新
                        getUpdateNew();
                        break;
                    case DISCOUNT:  //折扣直降
                        getDiscount();
                        break;
                    case RECUCE:    //满减钜惠
                        getReduce();
                        break;
                }
                break;
            // Each tap flips the direction. From the start state, the first tap sends "3" with the
            // up arrow, the second sends "2" with the down arrow, the third sends "3" again, and
            // every tap reloads from page 1.
            case R.id.llyt_price_sort: //价格排序
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_80000000));
                if (!mIsTopSales) {
                    mType = "3";
                    mIsTopSales = true;
                    ivPriceSort.setImageResource(R.mipmap.ic_goods_title_top);
                } else {
                    mType = "2";
                    mIsTopSales = false;
                    ivPriceSort.setImageResource(R.mipmap.ic_goods_title_bottom);
                }
                mPage = 1;
                switch (getType()) {
                    case BUG_ONE_SEND_ONE: //买一送一
                        getPurchaseGive();
                        break;
                    case OPTIMIZATION:  //优选上新
                        getUpdateNew();
                        break;
                    case DISCOUNT:  //折扣直降
                        getDiscount();
                        break;
                    case RECUCE:    //满减钜惠
                        getReduce();
                        break;
                }
                break;
            // Sales sort: sends sortType "4" and reloads from page 1.
            case R.id.tv_sales: //销量排序
                tvSales.setTextColor(mContext.getResources().getColor(R.color.color_80000000));
                mType = "4";
                mPage = 1;
                switch (getType()) {
                    case BUG_ONE_SEND_ONE: //买一送一
                        getPurchaseGive();
                        break;
                    case OPTIMIZATION:  //优选上新
                        getUpdateNew();
                        break;
                    case DISCOUNT:  //折扣直降
                        getDiscount();
                        break;
                    case RECUCE:    //满减钜惠
                        getReduce();
                        break;
                }
                break;
            // Only shows the popup; no reload happens until the user confirms. The confirm
            // callback stores the brand ids and price range, then reloads page 1 with the current
            // mType kept.
            case R.id.llyt_filtrate: //商品筛选
                tvFiltrate.setTextColor(mContext.getResources().getColor(R.color.color_80000000));
                PopFiltrate.getInstance(mContext).showPopWindow(llytRoot, new PopFiltrate.OnSureClickListener() {
                    @Override
                    public void onSureClick(String brandIds, String id, String startPrice, String endPrice) {
                        mBrandIds = brandIds;
                        mStartPrice = startPrice;
                        mEndPrice = endPrice;
                        mPage = 1;
                        switch (getType()) {
                            case BUG_ONE_SEND_ONE: //买一送一
                                getPurchaseGive();
                                break;
                            case OPTIMIZATION:  //优选上新
                                getUpdateNew();
                                break;
                            case DISCOUNT:  //折扣直降
                                getDiscount();
                                break;
                            case RECUCE:    //满减钜惠
                                getReduce();
                                break;
                        }
                    }
                });
                break;
        }
    }

    /**
     * Resets all four sort and filter tabs to the dimmed text colour before the tapped one is
     * highlighted.
     */
    private void onRefreshView() {
        tvSynthesize.setTextColor(mContext.getResources().getColor(R.color.color_30000000));
        tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_30000000));
        tvSales.setTextColor(mContext.getResources().getColor(R.color.color_30000000));
        tvFiltrate.setTextColor(mContext.getResources().getColor(R.color.color_30000000));
    }

    /**
     * Opens goods detail with a type code per promotion: 2, 3, 4 and 8. For the first three these
     * differ from the banner type numbers 3, 4 and 5. Only buy-one-get-one adds specId and
     * isSecond, and only when the screen was opened with the second flag; the goods id is sent as
     * a string.
     */
    @Override
    public void onItemClick(View view, int position, HomeRecommendBean data) {
        Bundle bundle = new Bundle();
        int showType = 0;
        switch (getType()) {
            case BUG_ONE_SEND_ONE: //买一送一
                showType = 2;
                //二级分销
                if (isSecond) {
                    bundle.putString("specId", mSpecId + "");
                    bundle.putBoolean("isSecond", true);
                }
                break;
            case OPTIMIZATION:  //优选上新
                showType = 3;
                break;
            case DISCOUNT:  //折扣直降
                showType = 4;
                break;
            case RECUCE:    //满减钜惠
                showType = 8;
                break;
        }
        bundle.putInt("type", showType);
        bundle.putString("id", data.getId() + "");
        MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
    }

    /**
     * Long presses on a goods item do nothing.
     */
    @Override
    public void onItemLongClick(View view, int position, HomeRecommendBean data) {

    }

    /**
     * The loader casts each path to HomeBannerBean because getBanner hands the bean list itself to
     * setImages. It builds the full image address with createPhotoUrl and shows ic_default_wide as
     * the placeholder.
     */
    private void initBanner() {
        bannerHome.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(((HomeBannerBean) path).getImgUrl()), imageView, mContext,
                        R.mipmap.ic_default_wide);
            }
        });

        //设置banner样式(不显示指示器)
        bannerHome.setBannerStyle(0);
        //设置轮播时间
        bannerHome.setDelayTime(3000);
        // Dispatches on the banner's link type. "3" opens a web page with the link as URL and the
        // title, "1" opens goods detail with the link as id, and "2" treats the link as a section
        // code; any other link type does nothing.
        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bundle = new Bundle();
                if ("3".equals(mBeanList.get(position).getLinkType())) {
                    bundle.putString("url", mBeanList.get(position).getLink() + "");
                    bundle.putString("title", mBeanList.get(position).getTitle() + "");
                    MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                } else if ("1".equals(mBeanList.get(position).getLinkType())) {
                    bundle.putString("id", mBeanList.get(position).getLink() + "");
                    MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                } else if ("2".equals(mBeanList.get(position).getLinkType())) {

                    // Section codes differ from this class's constants: "2" opens BUG_ONE_SEND_ONE
                    // (0), "3" OPTIMIZATION, "4" DISCOUNT and "8" RECUCE, while "1" opens the
                    // category mall with jumpType 1. Any unlisted code is passed as an id to
                    // DefaultShoppingMallActivity.
                    switch (mBeanList.get(position).getLink()) {
                        case "1":   //商品分类
                            bundle.putInt("jumpType", 1);
                            MyApplication.openActivity(mContext, DefaultShoppingMallActivity.class, bundle);
                            break;
                        case "2":   //买一送一
                            SecondSoppingMallActivity.toActivity(mContext, SecondSoppingMallActivity.BUG_ONE_SEND_ONE);
                            break;
                        case "3":   //优选上新
                            SecondSoppingMallActivity.toActivity(mContext, SecondSoppingMallActivity.OPTIMIZATION);
                            break;
                        case "4":   //折扣直降
                            SecondSoppingMallActivity.toActivity(mContext, SecondSoppingMallActivity.DISCOUNT);
                            break;
                        case "5":   //积分商城
                            IntegralShoppingMallActivity.toActivity(mContext);
                            break;
                        case "6":   //限时秒杀
                            LimitTimeSeckillActivity.toActivity(mContext);
                            break;
                        case "7":   //拼团
                            GroupBookingActivity.toActivity(mContext);
                            break;
                        case "8":   //满减钜惠
                            SecondSoppingMallActivity.toActivity(mContext, SecondSoppingMallActivity.RECUCE);
                            break;
                        default:    //其他
                            bundle.putString("id", mBeanList.get(position).getLink() + "");
                            MyApplication.openActivity(mContext, DefaultShoppingMallActivity.class, bundle);
                            break;
                    }
                }
            }
        });
    }
}
