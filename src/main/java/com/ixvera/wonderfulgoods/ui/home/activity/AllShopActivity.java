/*
 * Shows a screen of shops with a banner carousel, a flipping notice strip and a paged shop list
 * that can be filtered. initData sizes the banner, configures paging and the pager, creates the
 * list adapter, then starts independent asynchronous requests whose callbacks fill each widget;
 * every request shows the shared loading dialog and dismisses it in all three of its callbacks.
 * The shop list request reads the shared fields mPage and mClassifyId, which pull-to-refresh,
 * load-more, the filter buttons and the category popup change before calling it again. The
 * category popup is built after its first successful fetch and reused after that.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.ClassifySelectPopup;
import com.ixvera.wonderfulgoods.pop.bean.ClassifySelectBean;
import com.ixvera.wonderfulgoods.ui.home.adapter.HomeBannerAdapter;
import com.ixvera.wonderfulgoods.ui.home.adapter.ShopListAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeBannerBean;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeDataBean;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeNoticeBean;
import com.ixvera.wonderfulgoods.ui.home.bean.ShopListBean;
import com.ixvera.wonderfulgoods.ui.message.activity.PlatformMessageListActivity;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;
import com.ixvera.wonderfulgoods.widget.NoticeView;
import com.ixvera.wonderfulgoods.widget.ViewPagerGallyPageTransformer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tmall.ultraviewpager.UltraViewPager;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotated view fields are assigned by AllShopActivity_ViewBinding, whose constructor looks
 * each one up by its id.
 */
public class AllShopActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.llyt_area)
    LinearLayout llytArea;
    @BindView(R.id.rlv_shop)
    CustomRecyclerView rlvShop;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.notice_view)
    NoticeView noticeView;
    @BindView(R.id.vp_banner)
    UltraViewPager vpBanner;
    @BindView(R.id.rlyt_banner)
    RelativeLayout rlytBanner;
    @BindView(R.id.llyt_all)
    LinearLayout llytAll;
    @BindView(R.id.llyt_place)
    LinearLayout llytPlace;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    /**
     * Page number for the shop list request, starting at 1; refresh and filter changes reset it to
     * 1, load-more increments it, and a failed load-more steps it back.
     */
    private int mPage = 1;
    private ShopListAdapter mShopListAdapter;
    /**
     * Stays null until a category request succeeds; onViewClicked uses that null to choose between
     * fetching categories and showing the existing popup again.
     */
    private ClassifySelectPopup mSelectPopup;

    /**
     * Sent as storeCateId on every shop list request; it starts empty, a popup choice sets it, and
     * the area and place buttons reset it to empty.
     */
    private String mClassifyId = "";

    /**
     * Replaced by a new adapter on every banner response that has at least one entry.
     */
    private HomeBannerAdapter mHomeBannerAdapter;


    @Override
    protected void initData() {
        // The banner container's height follows the screen width so its proportions stay fixed: a
        // width of 1080 gives (int) 399.6 = 399.
        ViewGroup.LayoutParams layoutParams = rlytBanner.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = (int) (MyApplication.getWidth() * 0.37);
        rlytBanner.setLayoutParams(layoutParams);

        initTitle("全部门店");
        // Refresh listeners and pager settings are installed before any request starts, so they
        // are already in place when the data arrives.
        initRefreshLayout();
        initBanner();
        getHomeData();
        // Creates mShopListAdapter, which the shop list callbacks use, so it has to run before
        // getReservationServiceData is called.
        getData();
        getReservationServiceData();
        getBanner();
        getNotice();
    }

    /**
     * Issues no request; it only prepares the shop list. Because the layout manager's
     * canScrollVertically returns false, the RecyclerView never scrolls vertically by itself, and
     * setFocusable(false) keeps it from taking focus.
     */
    private void getData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvShop.setLayoutManager(layoutManager);
        mShopListAdapter = new ShopListAdapter(mContext);
        rlvShop.setAdapter(mShopListAdapter);
        rlvShop.setFocusable(false);
    }

    /**
     * Requests banner entries with type "6" and, when at least one comes back, installs a new
     * HomeBannerAdapter whose click listener routes by linkType.
     */
    private void getBanner() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BANNER_LIST)
                .addParam("type", "6")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<HomeBannerBean> beanList = JSONUtils.jsonString2Beans(data, HomeBannerBean.class);
                        // A null or empty list leaves the pager as it was, so on first load it has
                        // no adapter.
                        if (beanList != null && beanList.size() > 0) {
                            mHomeBannerAdapter = new HomeBannerAdapter(beanList, mContext);
                            vpBanner.setAdapter(mHomeBannerAdapter);
                            mHomeBannerAdapter.setOnPageItemClickListener(new HomeBannerAdapter.OnPageItemClickListener() {
                                @Override
                                public void onPageItemClick(View itemView, int position, HomeBannerBean entity) {
                                    Bundle bundle = new Bundle();
                                    // linkType "3" uses link as a web address with the entry's
                                    // title, "1" uses link as a goods id, and "2" treats link as a
                                    // section selector; any other linkType makes the click do
                                    // nothing.
                                    if ("3".equals(entity.getLinkType())) {
                                        bundle.putString("url", "" + entity.getLink());
                                        bundle.putString("title", "" + entity.getTitle());
                                        MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                                    } else if ("1".equals(entity.getLinkType())) {
                                        bundle.putString("id", "" + entity.getLink());
                                        MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                                    } else if ("2".equals(entity.getLinkType())) {
                                        // link must be non-null here, because a switch on a null
                                        // String throws NullPointerException.
                                        switch (entity.getLink()) {
                                            case "1":
                                                // Value "1" passes jumpType 1 with no id, whereas
                                                // the default branch passes the link itself as the
                                                // id.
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
                                            // Any link value outside "1" to "8" is sent to
                                            // DefaultShoppingMallActivity as an id.
                                            default:
                                                bundle.putString("id", "" + entity.getLink());
                                                MyApplication.openActivity(mContext, DefaultShoppingMallActivity.class, bundle);
                                                break;
                                        }
                                    }
                                }
                            });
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
     * 获取公告信息
     */
    private void getNotice() {
        // Requests notices with infoType "1"; a null or empty result leaves the notice view
        // untouched and not flipping.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.NOTICE_LIST)
                .addParam("infoType", "1")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<HomeNoticeBean> beanList = JSONUtils.jsonString2Beans(data, HomeNoticeBean.class);
                        if (beanList != null && beanList.size() > 0) {
                            noticeView.addNoticeData(beanList);
                            noticeView.startFlipping();
                            noticeView.setmOnNoticeClickListener(new NoticeView.OnNoticeClickListener() {
                                @Override
                                public void onNoticeClick(View itemView, int position, HomeNoticeBean entity) {
                                    // The listener tells targets apart by the id of the clicked
                                    // view: llyt_all opens the full message list, and any other
                                    // view fetches the detail of that single notice.
                                    if (itemView.getId() == R.id.llyt_all) {
                                        MyApplication.openActivity(mContext, PlatformMessageListActivity.class);
                                    } else {
                                        getMessage(entity.getId());
                                    }
                                }
                            });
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
     * 获取消息详情
     *
     * @param id
     */
    private void getMessage(String id) {
        // Fetches one message by id and opens it in NormalWebViewActivity; the id is concatenated
        // into a string, so a null id is sent as the text "null".
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_MESSAGE_DETAIL)
                .addParam("id", "" + id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String content = "";
                            // A missing or JSON-null field becomes an empty string, so the bundle
                            // never receives a null url or title.
                            if (jsonObject.has("content") && !jsonObject.isNull("content")) {
                                content = jsonObject.getString("content");
                            }
                            String title = "";
                            if (jsonObject.has("title") && !jsonObject.isNull("title")) {
                                title = jsonObject.getString("title");
                            }
                            Bundle bundle = new Bundle();
                            // The message body is passed in the url extra together with isHtmlText
                            // set to true; how those extras are read is up to
                            // NormalWebViewActivity.
                            bundle.putString("url", "" + content);
                            bundle.putString("title", "" + title);
                            bundle.putBoolean("isHtmlText", true);
                            MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Unlike the other requests in this class, this one tells the user:
                        // onError shows the server's message, and onFailure shows the generic
                        // service error string.
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * 获取预约服务数据
     */
    private void getReservationServiceData() {
        // Requests one page of shops using the current mPage, the category in mClassifyId,
        // Constants.page_size, and the latitude and longitude stored in preferences.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ACTIVITY_MAKE_SHOP_LIST)
                .addParam("pageNo", "" + mPage)
                .addParam("storeCateId", "" + mClassifyId)
                .addParam("pageSize", "" + Constants.page_size)
                .addParam("lat", "" + MyApplication.mPreferenceProvider.getLatitude())
                .addParam("lng", "" + MyApplication.mPreferenceProvider.getLongitude())
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Shops are read from the pageList array inside the response.
                        List<ShopListBean> beanList = JSONUtils.parserArray(data, "pageList", ShopListBean.class);
                        // Page 1 is a refresh, so results replace the list; an empty first page
                        // clears the list and marks that there is no more data. Later pages
                        // append, and an empty later page only marks the end.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (beanList != null && beanList.size() > 0) {
                                mShopListAdapter.refreshList(beanList);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                mShopListAdapter.clear();
                            }
                        } else {
                            if (beanList != null && beanList.size() > 0) {
                                refreshLayout.finishLoadMore();
                                mShopListAdapter.appendToList(beanList);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A failed first page clears the list. A failed later page steps mPage
                        // back so the next load-more asks for the same page again: loading from 2
                        // to 3 fails, mPage returns to 2, and the next pull requests 3 again.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mShopListAdapter.clear();
                        } else {
                            mPage--;
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mShopListAdapter.clear();
                        } else {
                            mPage--;
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 获取分类
     */
    private void getClassify() {
        // Fetches categories with no parameters, then builds the popup and anchors it under tvAll;
        // if the request fails, mSelectPopup stays null and the next tap tries again.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ACTIVITY_MAKE_CLASSIFY)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<ClassifySelectBean> list = JSONUtils.jsonString2Beans(data, ClassifySelectBean.class);
                        mSelectPopup = new ClassifySelectPopup(mContext, list, new AFinalRecyclerViewAdapter.OnItemClickListener<ClassifySelectBean>() {
                            @Override
                            public void onItemClick(View itemView, int position, ClassifySelectBean entity) {
                                // Choosing a category dismisses the popup, shows its name, stores
                                // its id, restarts at page 1 and reloads; the "all" label is set
                                // to color_80000000 and the other two labels to color_30000000.
                                mSelectPopup.dismiss();
                                tvAll.setText("" + entity.getCategoryName());
                                mClassifyId = entity.getId();
                                mPage = 1;
                                tvAll.setTextColor(getResources().getColor(R.color.color_80000000));
                                tvArea.setTextColor(getResources().getColor(R.color.color_30000000));
                                tvPlace.setTextColor(getResources().getColor(R.color.color_30000000));
                                getReservationServiceData();
                            }

                            @Override
                            public void onItemLongClick(View itemView, int position, ClassifySelectBean entity) {

                            }
                        });
                        mSelectPopup.showAsDropDown(tvAll);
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
     * Configures the pager before getBanner sets its adapter: horizontal paging, a gallery page
     * transformer, a 0.8f multi-screen ratio, infinite looping and automatic scrolling every 3000
     * ms.
     */
    private void initBanner() {
        vpBanner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        vpBanner.setPageTransformer(true, new ViewPagerGallyPageTransformer());
        vpBanner.setMultiScreen(0.8f);
        vpBanner.setInfiniteLoop(true);
        vpBanner.setAutoScroll(3000);
    }

    /**
     * 获取首页信息
     */
    private void getHomeData() {
        // Fetches the home info and parses it into a HomeDataBean; all three callbacks dismiss the
        // loading dialog.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_INFO)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        HomeDataBean bean = JSONUtils.jsonString2Bean(data, HomeDataBean.class);
                        if (bean != null) {
                            if (bean.getConfigMessage() != null) {
                                bean.getConfigMessage().size();
                            }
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

    private void initRefreshLayout() {
        // Pull-to-refresh returns to page 1, and load-more increments mPage before the request, so
        // the callback sees the page that was asked for and can step it back if the request fails.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getReservationServiceData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getReservationServiceData();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_shop;
    }

    /**
     * The "all" container shows the category popup and fetches categories only when no popup
     * exists yet. The area and place containers both clear the category, restart at page 1,
     * reload, and set their own label to color_80000000 and the other two labels to
     * color_30000000.
     */
    @OnClick({R.id.llyt_all, R.id.llyt_area, R.id.llyt_place})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llyt_all:
                if (mSelectPopup == null) {
                    getClassify();
                } else {
                    mSelectPopup.showAsDropDown(tvAll);
                }
                break;
            case R.id.llyt_area:
                mPage = 1;
                mClassifyId = "";
                getReservationServiceData();
                tvArea.setTextColor(getResources().getColor(R.color.color_80000000));
                tvAll.setTextColor(getResources().getColor(R.color.color_30000000));
                tvPlace.setTextColor(getResources().getColor(R.color.color_30000000));
                break;
            case R.id.llyt_place:
                mPage = 1;
                mClassifyId = "";
                getReservationServiceData();
                tvPlace.setTextColor(getResources().getColor(R.color.color_80000000));
                tvArea.setTextColor(getResources().getColor(R.color.color_30000000));
                tvAll.setTextColor(getResources().getColor(R.color.color_30000000));
                break;
            default:
                break;
        }
    }
}
