/*
 * Shows one store's details, a paged list of its services and a banner carousel, and lets the user
 * dial the store's phone after a confirmation popup. initData reads the store id from the
 * launching intent, sets up the banner, the refresh layout and the list, then sends three
 * independent requests: store detail, the first page of services, and banners. Each request opens
 * the loading dialog from the same StyledDialogUtils instance and dismisses it in every callback.
 * mPage is shared between the refresh and load-more listeners and the service-list callbacks.
 * mPhoneNumber and mBeanList are filled from responses and read later by the dial confirmation and
 * banner clicks.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppDate;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.NormalWebViewActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.PopUitls;
import com.ixvera.wonderfulgoods.ui.home.adapter.ServiceDetailsAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeBannerBean;
import com.ixvera.wonderfulgoods.ui.home.bean.ServiceDetailsBean;
import com.ixvera.wonderfulgoods.ui.home.bean.StoreBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;
import com.ixvera.wonderfulgoods.widget.CustomImageView4;
import com.ixvera.wonderfulgoods.widget.CustomRatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 服务详情列表
 */

public class ServiceDetailsActivity extends BaseActivity implements PopUitls.OnSureClickListener {


    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.niv_top_bg)
    CustomImageView4 nivTopBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_business_time)
    TextView tvBusinessTime;
    @BindView(R.id.ratingbar)
    CustomRatingBar ratingbar;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.rlyt_top)
    RelativeLayout rlytTop;
    @BindView(R.id.rlv_service_list)
    RecyclerView rlvServiceList;
    @BindView(R.id.stf_refresh)
    SmartRefreshLayout stfRefresh;
    @BindView(R.id.llyt_root)
    LinearLayout llytRoot;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_phone_subscribe)
    TextView tvPhoneSubscribe;

    /**
     * Created in initRecyclerView, which initData runs before getServiceListData, so the list
     * callbacks always find an adapter.
     */
    private ServiceDetailsAdapter mServiceDetailsAdapter;
    /**
     * Empty until the detail response arrives; onSureClick builds the dial URI from it, so before
     * that the intent carries only "tel:".
     */
    private String mPhoneNumber = "";
    /**
     * Banners currently shown; OnBannerClick indexes this by the clicked position, so it must be
     * the same list handed to bannerHome.setImages.
     */
    private List<HomeBannerBean> mBeanList;
    /**
     * Store id from the "id" extra; sent as "id" to the detail request and as "storeId" to the
     * service-list request.
     */
    private String mId = "";
    /**
     * One-based page of the service list: refresh resets it to 1, load-more increments it before
     * requesting, and a failed later page decrements it again.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_details;
    }

    /**
     * The "id" extra key must match the one initData reads into mId.
     */
    public static void toActivity(Activity context, String id) {
        Intent intent = new Intent(context, ServiceDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * The order matters: the banner loader and click listener are installed before any images can
     * arrive, and the adapter exists before any list response is handled.
     */
    @Override
    protected void initData() {
        centerTitle.setText("详情");
        mId = getIntent().getStringExtra("id");
        initBanner();
        initRefreshLayout();
        initRecyclerView();
        getDetail();
        getServiceListData();
        // Asks the banner endpoint for banner type 6.
        getBanner(6);
    }

    /**
     * 店铺详情
     */
    private void getDetail() {
        // Sends the store id together with the saved latitude and longitude; the distance returned
        // with the store is shown in the address line.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ACTIVITY_MAKE_SHOP_DETAIL)
                .addParam("id", "" + mId)
                .addParam("lat", "" + MyApplication.mPreferenceProvider.getLatitude())
                .addParam("lng", "" + MyApplication.mPreferenceProvider.getLongitude()).get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                StoreBean bean = JSONUtils.jsonString2Bean(data, StoreBean.class);
                // An unparseable or empty response gives a null bean and leaves the header as laid
                // out.
                if (bean != null) {
                    // Address and distance share one label, e.g. "<address> | 距您<distance>", with
                    // the distance formatted by ArithUtils.saveDistance; tvDistance is not
                    // touched.
                    tvAddress.setText(bean.getShopAddress() + " | 距您" + ArithUtils.saveDistance(bean.getDistances()));
                    String startTime = "";
                    // Each time is converted through AppDate.dataOne and then AppDate.tim only
                    // when present; a missing time leaves that side blank, so with neither time
                    // the label reads just "-".
                    if (!StringUtils.isEmpty(bean.getShopCreateTime())) {
                        startTime = AppDate.tim("" + AppDate.dataOne(bean.getShopCreateTime()));
                    }

                    String endTime = "";
                    if (!StringUtils.isEmpty(bean.getShopEndTime())) {
                        endTime = AppDate.tim("" + AppDate.dataOne(bean.getShopEndTime()));
                    }
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getShopPhoto()), nivTopBg, mContext, R.mipmap.ic_default_wide);
                    tvBusinessTime.setText(startTime + "-" + endTime);
                    tvTitle.setText(bean.getShopName() + "");
                    tvGrade.setText(bean.getShopScore() + "");
                    ratingbar.setStar(bean.getShopScore());
                    ratingbar.setClickable(false);
                    // Saved for onSureClick; "" + turns a null phone into the text "null".
                    mPhoneNumber = "" + bean.getShopPhone();
                    // The popup only gets its text and this activity as confirm listener once the
                    // detail has loaded; the phone clicks just show it.
                    PopUitls.getInstance(mContext).initPopWindow("拨打客服电话" + " \n\n" + bean.getShopPhone(), R.drawable.pop_layout_background);
                    PopUitls.getInstance(mContext).setOnSureClickListener(ServiceDetailsActivity.this);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors only close the dialog; the header keeps its layout defaults.
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * banner图
     *
     * @param type banner类型
     */
    private void getBanner(int type) {
        // Fetches the banner list for the given type and hands it to the carousel.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.BANNER_LIST)
                .addParam("type", type + "").get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<HomeBannerBean> beanList = JSONUtils.jsonString2Beans(data, HomeBannerBean.class);
                        // An empty or unparseable list keeps the previous images and mBeanList, so
                        // click positions still match what is shown.
                        if (beanList != null && beanList.size() > 0) {
                            mBeanList = beanList;
                            bannerHome.setImages(beanList);
                            bannerHome.start();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }


    /**
     * 服务列表
     */
    private void getServiceListData() {
        // Requests page mPage of this store's services with Constants.page_size items per page.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ACTIVITY_MAKE_SHOP_SERVICE)
                .addParam("pageNo", "" + mPage)
                .addParam("storeId", "" + mId)
                .addParam("pageSize", "" + Constants.page_size).get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The items are read from the "records" array inside data.
                List<ServiceDetailsBean> beanList = JSONUtils.parserArray(data, "records", ServiceDetailsBean.class);
                // Page 1 covers the first load and pull-to-refresh: the refresh indicator is
                // closed, then the list is replaced, or cleared and marked as having no more data
                // when empty.
                if (mPage == 1) {
                    stfRefresh.finishRefresh();
                    if (beanList != null && beanList.size() > 0) {
                        mServiceDetailsAdapter.refreshList(beanList);
                    } else {
                        stfRefresh.finishLoadMoreWithNoMoreData();
                        mServiceDetailsAdapter.clear();
                    }
                } else {
                    // Later pages are appended; an empty page marks the end so load-more stops.
                    if (beanList != null && beanList.size() > 0) {
                        stfRefresh.finishLoadMore();
                        mServiceDetailsAdapter.appendToList(beanList);
                    } else {
                        stfRefresh.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A failed first page clears the list; a failed later page undoes the increment so
                // the next load-more asks for it again, e.g. page 3 fails, mPage goes back to 2,
                // and the next swipe requests 3.
                if (mPage == 1) {
                    stfRefresh.finishRefresh();
                    mServiceDetailsAdapter.clear();
                } else {
                    mPage = mPage - 1;
                    stfRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures take the same path as server errors.
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    stfRefresh.finishRefresh();
                    mServiceDetailsAdapter.clear();
                } else {
                    mPage = mPage - 1;
                    stfRefresh.finishLoadMore();
                }
            }
        });
    }

    private void initRefreshLayout() {
        // Pull-to-refresh restarts paging at page 1; the callback's page-1 branch then replaces
        // the list.
        stfRefresh.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getServiceListData();
        });
        stfRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Advances the page before the request; the error callbacks roll it back.
            mPage = mPage + 1;
            getServiceListData();
        });
    }


    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rlvServiceList.setLayoutManager(layoutManager);
        mServiceDetailsAdapter = new ServiceDetailsAdapter(mContext);
        rlvServiceList.setAdapter(mServiceDetailsAdapter);
    }

    /**
     * The phone icon and the subscribe text do the same thing: both show the confirmation popup
     * anchored on llytRoot.
     */
    @OnClick({R.id.rl_back, R.id.iv_phone, R.id.tv_phone_subscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_phone:
                PopUitls.getInstance(mContext).showPopWindow(llytRoot);
                break;
            case R.id.tv_phone_subscribe:
                PopUitls.getInstance(mContext).showPopWindow(llytRoot);
                break;
        }
    }

    @Override
    public void onSureClick() {
        // ACTION_DIAL opens the dialer with the number filled in instead of placing the call.
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + mPhoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * 初始化banner
     */
    private void initBanner() {
        bannerHome.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The loader is given each element of the list passed to setImages, so every path
                // is a HomeBannerBean.
                HomeBannerBean resource = (HomeBannerBean) path;
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(resource.getImgUrl()), imageView, mContext, R.mipmap.ic_default_wide);
            }
        });
        //设置banner样式
        bannerHome.setBannerStyle(BannerConfig.NOT_INDICATOR);
        //设置轮播时间
        bannerHome.setDelayTime(3000);
        // Routes by linkType: "3" opens the web view with the link as url and the title, "1" opens
        // goods detail with the link as id, "2" uses the link to choose a mall screen, and any
        // other linkType does nothing.
        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bundle = new Bundle();
                if ("3".equals(mBeanList.get(position).getLinkType())) {
                    bundle.putString("url", "" + mBeanList.get(position).getLink());
                    bundle.putString("title", "" + mBeanList.get(position).getTitle());
                    MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                } else if ("1".equals(mBeanList.get(position).getLinkType())) {
                    bundle.putString("id", "" + mBeanList.get(position).getLink());
                    MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                } else if ("2".equals(mBeanList.get(position).getLinkType())) {
                    switch (mBeanList.get(position).getLink()) {
                        case "1":
                            // Link "1" opens the default mall with jumpType 1 and no id.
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
                        // Any other link value is passed to the default mall screen as its id.
                        default:
                            bundle.putString("id", mBeanList.get(position).getLink() + "");
                            MyApplication.openActivity(mContext, DefaultShoppingMallActivity.class, bundle);
                            break;
                    }
                }
            }
        });
    }
}
