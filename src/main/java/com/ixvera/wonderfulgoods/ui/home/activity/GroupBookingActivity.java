/*
 * Shows a paged list of group-buy goods that the user can sort and filter, under an image
 * carousel, and opens a goods detail or another screen when a row or a slide is tapped. initData
 * sizes the carousel and wires up the refresh layout and the list. It then sends two independent
 * requests: the list query and the carousel query with type 7. Pull-to-refresh, load-more, the
 * sort tabs and the filter popup all change the shared query fields (mPage, mType, mBrandIds,
 * mStartPrice, mEndPrice) and call getGroupBookingData again. Its callback replaces the list when
 * mPage is 1 and appends to it otherwise. The carousel click handler reads mBeanList, which only a
 * non-empty carousel response fills.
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

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.ixvera.wonderfulgoods.ui.home.adapter.GroupBookingAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeBannerBean;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeGroupBookingBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 拼团
 */
public class GroupBookingActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<HomeGroupBookingBean> {

    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.tv_synthesize)
    TextView tvSynthesize;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price_sort)
    ImageView ivPriceSort;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.iv_filtrate)
    ImageView ivFiltrate;
    @BindView(R.id.rlv_default)
    RecyclerView rlvDefault;
    @BindView(R.id.stf_refresh)
    SmartRefreshLayout stfRefresh;
    @BindView(R.id.llyt_root)
    LinearLayout llytRoot;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.llyt_price_sort)
    LinearLayout llytPriceSort;
    @BindView(R.id.llyt_filtrate)
    LinearLayout llytFiltrate;
    @BindView(R.id.rlyt_banner)
    RelativeLayout rlytBanner;
    /**
     * Created in initRecyclerView, which initData runs before the first request, so the response
     * callbacks always find it set.
     */
    private GroupBookingAdapter mGroupBookingAdapter;

    /**
     * @param activity 上下文
     */
    public static void toActivity(Activity activity) {
        // No extras are passed. The carousel handler below also calls this for screen code "7", so
        // the screen can open a new copy of itself.
        Intent intent = new Intent(activity, GroupBookingActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Flipped by each tap on the price tab. While it is false, the next tap asks for type "3" and
     * shows the up icon. While it is true, the next tap asks for "2" and shows the down icon.
     */
    private boolean mIsTopSales = false;
    /**
     * 1-based page sent as pageNo. Refresh, every sort tab and filter confirm reset it to 1.
     * Load-more raises it, and a failed load-more steps it back.
     */
    private int mPage = 1;
    /**
     * Sort code sent as priceOrSales. It stays empty until a tab is tapped, then becomes "1"
     * (tv_synthesize), "2" or "3" (price) or "4" (tv_sales). A sort code lasts until another tab
     * replaces it, including across refreshes.
     */
    private String mType = "";
    /**
     * The three filter values change only when the filter popup is confirmed, so empty strings are
     * sent until then.
     */
    private String mBrandIds = "";
    private String mStartPrice = "";
    private String mEndPrice = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_shopping_mall;
    }

    @Override
    protected void initData() {
        // The carousel container gets full width and a height of 28% of MyApplication.getWidth();
        // for example, a width of 1080 gives (int) 302.4 = 302.
        ViewGroup.LayoutParams bannerParams = rlytBanner.getLayoutParams();
        bannerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        bannerParams.height = (int) (MyApplication.getWidth() * 0.28);
        rlytBanner.setLayoutParams(bannerParams);
        centerTitle.setText("品质拼团");
        // The popup is prepared once here, and the filter tab later shows this same instance.
        PopFiltrate.getInstance(mContext).initPopWindow();
        // Order matters here: the refresh listeners and the adapter must exist before the list
        // request can return. Likewise, initBanner sets the image loader and click listener before
        // getBanner can hand the carousel any images.
        initRefreshLayout();
        initRecyclerView();
        getGroupBookingData();
        initBanner();
        getBanner(7);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rlvDefault.setLayoutManager(linearLayoutManager);
        mGroupBookingAdapter = new GroupBookingAdapter(mContext);
        rlvDefault.setAdapter(mGroupBookingAdapter);
        mGroupBookingAdapter.setOnItemClickListener(this);
    }

    /**
     * Sends a GET carrying all six query fields as strings. The "" + prefix turns the int page,
     * the page size and any null field into text. The loading dialog opened here is dismissed in
     * each of the three callbacks.
     */
    private void getGroupBookingData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ACTIVITY_TEAM_LIST)
                .addParam("pageNo", "" + mPage)
                .addParam("priceOrSales", "" + mType)
                .addParam("pageSize", "" + Constants.page_size)
                .addParam("brandId", "" + mBrandIds)
                .addParam("beginPrice", "" + mStartPrice)
                .addParam("endPrice", "" + mEndPrice)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Only the "records" array inside the response data is read as the rows.
                        List<HomeGroupBookingBean> homeGroupBookingBeans = JSONUtils.parserArray(data, "records", HomeGroupBookingBean.class);
                        // Page 1 ends the pull-to-refresh and replaces the whole list, whether it
                        // came from refresh, a sort tab or a filter. Later pages end the load-more
                        // and append.
                        if (mPage == 1) {
                            stfRefresh.finishRefresh();
                            if (homeGroupBookingBeans != null && homeGroupBookingBeans.size() > 0) {
                                mGroupBookingAdapter.refreshList(homeGroupBookingBeans);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                llytNoData.setVisibility(View.VISIBLE);
                                // An empty first page shows the no-data view, marks load-more as
                                // having no more data and empties any rows left from an earlier
                                // query.
                                stfRefresh.finishLoadMoreWithNoMoreData();
                                mGroupBookingAdapter.clear();
                            }
                        } else {
                            // On a later page, rows are appended; an empty page only marks that
                            // there is no more data, and mPage keeps its raised value.
                            if (homeGroupBookingBeans != null && homeGroupBookingBeans.size() > 0) {
                                stfRefresh.finishLoadMore();
                                mGroupBookingAdapter.appendToList(homeGroupBookingBeans);
                            } else {
                                stfRefresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    // On page 1 a server error shows the no-data view and clears the list. On
                    // later pages the load-more is ended, the page counter is stepped back so the
                    // same page is asked for again, and the rows already shown stay.
                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            stfRefresh.finishRefresh();
                            mGroupBookingAdapter.clear();
                        } else {
                            mPage--;
                            stfRefresh.finishLoadMore();
                        }
                    }

                    // Transport failures, where no server reply arrives, get the same handling as
                    // the server errors above.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            stfRefresh.finishRefresh();
                            mGroupBookingAdapter.clear();
                        } else {
                            mPage--;
                            stfRefresh.finishLoadMore();
                        }
                    }
                });

    }

    /**
     * Slides currently in the carousel; it is set only when a carousel response is non-empty.
     * Because the same list is passed to setImages, a click position indexes the matching slide.
     */
    private List<HomeBannerBean> mBeanList;

    /**
     * Loads carousel slides for the given category; this screen always passes 7. An error, a
     * failure or an empty result leaves the carousel and mBeanList as they were.
     */
    private void getBanner(int type) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BANNER_LIST)
                .addParam("type", "" + type)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The whole data payload is parsed as an array of banners, unlike the list
                        // request, which reads its "records" field.
                        List<HomeBannerBean> homeBannerBeans = JSONUtils.jsonString2Beans(data, HomeBannerBean.class);
                        if (homeBannerBeans != null && homeBannerBeans.size() > 0) {
                            mBeanList = homeBannerBeans;
                            bannerHome.setImages(homeBannerBeans);
                            bannerHome.start();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    private void initRefreshLayout() {

        // Pull-to-refresh starts again from page 1 and keeps the current sort and filter values.
        stfRefresh.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getGroupBookingData();
        });
        // The page is raised before the request, so getGroupBookingData asks for the next page;
        // the error and failure callbacks undo this.
        stfRefresh.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getGroupBookingData();
        });
    }

    @OnClick({R.id.rl_back, R.id.tv_synthesize, R.id.llyt_price_sort, R.id.tv_sales, R.id.llyt_filtrate})
    public void onViewClicked(View view) {
        // Every tap, including back, first dims all four tab labels; each case then highlights
        // only the tapped one. Every sort case resets to page 1 and keeps the filter values.
        onRefreshView();
        switch (view.getId()) {
            case R.id.tv_synthesize:
                tvSynthesize.setTextColor(mContext.getResources().getColor(R.color.color_80000000));
                mType = "1";
                mPage = 1;
                getGroupBookingData();
                break;
            case R.id.llyt_price_sort:
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_80000000));
                // The price tab alternates: the first tap sends "3" with the up icon, the second
                // sends "2" with the down icon, and the third sends "3" again.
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
                getGroupBookingData();
                break;
            case R.id.tv_sales:
                tvSales.setTextColor(mContext.getResources().getColor(R.color.color_80000000));
                mType = "4";
                mPage = 1;
                getGroupBookingData();
                break;
            case R.id.llyt_filtrate:
                tvFiltrate.setTextColor(mContext.getResources().getColor(R.color.color_80000000));
                // On confirm, the popup's brand and price values are stored and the list reloads
                // from page 1 under the current sort code.
                PopFiltrate.getInstance(mContext).showPopWindow(llytRoot, new PopFiltrate.OnSureClickListener() {
                    @Override
                    public void onSureClick(String brandIds, String type, String startPrice, String endPrice) {
                        mBrandIds = brandIds;
                        mStartPrice = startPrice;
                        mEndPrice = endPrice;
                        mPage = 1;
                        getGroupBookingData();
                    }
                });
                break;
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the four tab labels back to the dim color; onViewClicked then re-highlights the tapped
     * one.
     */
    private void onRefreshView() {
        tvSynthesize.setTextColor(mContext.getResources().getColor(R.color.color_30000000));
        tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_30000000));
        tvSales.setTextColor(mContext.getResources().getColor(R.color.color_30000000));
        tvFiltrate.setTextColor(mContext.getResources().getColor(R.color.color_30000000));
    }

    @Override
    public void onItemClick(View view, int position, HomeGroupBookingBean homeGroupBookingBean) {
        // The detail screen receives type 7, and the row's id is sent as both "id" and "teamId".
        Bundle bundle = new Bundle();
        bundle.putInt("type", 7);
        bundle.putString("id", "" + homeGroupBookingBean.getId());
        bundle.putString("teamId", "" + homeGroupBookingBean.getId());
        MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(View view, int position, HomeGroupBookingBean homeGroupBookingBean) {

    }

    private void initBanner() {
        // The carousel is given HomeBannerBean objects rather than URLs, so each one is cast back
        // and its image path is made into a full URL by createPhotoUrl. ic_default_wide is used as
        // the default image.
        bannerHome.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object o, ImageView imageView) {
                HomeBannerBean bean = (HomeBannerBean) o;
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getImgUrl()), imageView, mContext, R.mipmap.ic_default_wide);
            }
        });
        //设置banner样式
        bannerHome.setBannerStyle(0);
        //设置轮播时间
        bannerHome.setDelayTime(3000);
        //设置监听
        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bundle = new Bundle();
                // Routing by linkType: "3" opens a web page, using link as the url and title as
                // the title. "1" opens a goods detail with link as the id. "2" treats link as a
                // screen code. Any other linkType does nothing.
                if ("3".equals(mBeanList.get(position).getLinkType())) {
                    bundle.putString("url", "" + mBeanList.get(position).getLink());
                    bundle.putString("title", "" + mBeanList.get(position).getTitle());
                    MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                } else if ("1".equals(mBeanList.get(position).getLinkType())) {
                    bundle.putString("id", "" + mBeanList.get(position).getLink());
                    MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                } else if ("2".equals(mBeanList.get(position).getLinkType())) {
                    // Screen codes "1" to "8" each open a fixed screen, and "7" opens this screen
                    // again. Any other code opens DefaultShoppingMallActivity, with link as the
                    // id.
                    switch (mBeanList.get(position).getLink()) {
                        case "1":
                            bundle.putInt("jumpType", 1);
                            MyApplication.openActivity(mContext, DefaultShoppingMallActivity.class, bundle);
                            break;
                        case "2":
                            SecondSoppingMallActivity.toActivity(mContext, SecondSoppingMallActivity.BUG_ONE_SEND_ONE);
                            break;
                        case "3":
                            SecondSoppingMallActivity.toActivity(mContext, SecondSoppingMallActivity.OPTIMIZATION);
                            break;
                        case "4":
                            SecondSoppingMallActivity.toActivity(mContext, SecondSoppingMallActivity.DISCOUNT);
                            break;
                        case "5":
                            IntegralShoppingMallActivity.toActivity(mContext);
                            break;
                        case "6":
                            LimitTimeSeckillActivity.toActivity(mContext);
                            break;
                        case "7":
                            GroupBookingActivity.toActivity(mContext);
                            break;
                        case "8":
                            SecondSoppingMallActivity.toActivity(mContext, SecondSoppingMallActivity.RECUCE);
                            break;
                        default:
                            bundle.putString("id", "" + mBeanList.get(position).getLink());
                            MyApplication.openActivity(mContext, DefaultShoppingMallActivity.class, bundle);
                            break;

                    }
                }
            }
        });
    }
}
