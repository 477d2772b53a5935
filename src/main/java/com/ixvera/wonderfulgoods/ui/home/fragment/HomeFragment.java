/*
 * Builds the shop's home screen: a status-bar spacer, an image banner with custom dots, a category
 * grid, a flash-sale strip with a countdown, scrolling notices, a group-buy list, one advert image
 * and a paged two-column recommendation grid. initData first creates the banner, refresh layout
 * and the three list adapters, then starts the requests; the adapters must exist before any reply
 * arrives, because the callbacks use them without null checks. getHomeData fills every section
 * except the recommendation grid, which getChoicenessData pages through using mPage, a counter
 * shared with the pull-to-refresh and load-more listeners. A separate request decides whether to
 * show the new-user coupon popup, and onResume refreshes the unread-message dot and the city
 * label. Clicks on the banner, the advert and the category grid turn link codes or ids into
 * launches of other screens.
 */
package com.ixvera.wonderfulgoods.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.NormalWebViewActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.LazyBaseFragments;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.NewRedPopup;
import com.ixvera.wonderfulgoods.ui.home.activity.CitySelectActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.DefaultShoppingMallActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.GoodsDetailActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.GroupBookingActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.IntegralShoppingMallActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.LimitTimeSeckillActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.PlatformAptitudeActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.ReceiverDiscountActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.ReservationServiceActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.SearchActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.SecondSoppingMallActivity;
import com.ixvera.wonderfulgoods.ui.home.adapter.HomeGroupBookingAdapter;
import com.ixvera.wonderfulgoods.ui.home.adapter.HomeRecommendAdapter;
import com.ixvera.wonderfulgoods.ui.home.adapter.HomeShoppingMallAdapter;
import com.ixvera.wonderfulgoods.ui.home.adapter.HomeTimeLimitAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeBannerBean;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeDataBean;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeGroupBookingBean;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeNoticeBean;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeRecommendBean;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeShoppingMallBean;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeTimeLimitBean;
import com.ixvera.wonderfulgoods.ui.home.bean.NewRedBean;
import com.ixvera.wonderfulgoods.ui.login.activity.RegisterActivity;
import com.ixvera.wonderfulgoods.ui.message.activity.MessageActivity;
import com.ixvera.wonderfulgoods.utils.LoginCheckUtils;
import com.ixvera.wonderfulgoods.utils.TimerUtil;
import com.ixvera.wonderfulgoods.widget.AutoMaticPageGridView;
import com.ixvera.wonderfulgoods.widget.NoticeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tmall.ultraviewpager.UltraViewPager;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class HomeFragment extends LazyBaseFragments implements NoticeView.OnNoticeClickListener, HomeShoppingMallAdapter.OnShoppingMallClickListener {


    private static final String TAG = "HomeFragment";

    /**
     * Spacer whose height initView sets to the status bar height, so the content starts below the
     * status bar.
     */
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_unread)
    ImageView ivUnread;
    @BindView(R.id.llyt_location)
    LinearLayout llytLocation;
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.vp_banner)
    UltraViewPager vpBanner;
    @BindView(R.id.llyt_dot)
    LinearLayout llytDot;
    @BindView(R.id.home_gridView)
    AutoMaticPageGridView homeGridView;
    @BindView(R.id.rlv_time_limit)
    RecyclerView rlvTimeLimit;
    @BindView(R.id.rlyt_banner)
    RelativeLayout rlytBanner;
    @BindView(R.id.notice_view)
    NoticeView noticeView;
    @BindView(R.id.rlv_group_booking)
    RecyclerView rlvGroupBooking;
    @BindView(R.id.stf_refresh)
    SmartRefreshLayout stfRefresh;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_limit_state)
    TextView tvLimitState;
    @BindView(R.id.rlyt_time_limit)
    RelativeLayout rlytTimeLimit;
    @BindView(R.id.iv_discount)
    ImageView ivDiscount;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rlv_choiceness)
    RecyclerView rlvChoiceness;
    @BindView(R.id.llyt_day)
    LinearLayout llytDay;
    @BindView(R.id.llyt_down_time)
    LinearLayout llytDownTime;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.iv_time_limit)
    ImageView ivTimeLimit;
    @BindView(R.id.iv_aptitude)
    ImageView ivAptitude;
    @BindView(R.id.rlyt_group_booking_more)
    RelativeLayout rlytGroupBookingMore;


    /**
     * Countdown for the flash-sale section. getHomeData destroys the old one and creates a new one
     * only when the reply has both sale items and a time.
     */
    private TimerUtil mTimerUtil;


    /**
     * 1-based page number for the recommendation grid. A refresh resets it to 1, load-more
     * increments it before the request, and a failed later page decrements it again. For example,
     * if page 3 fails it goes back to 2, so the next load-more asks for page 3 again.
     */
    private int mPage = 1;

    /**
     * Replaced by each home-data reply that has banners. The banner click handler and the dot
     * listener index into this list by banner position, so it must stay in step with the images
     * handed to bannerHome.
     */
    private List<HomeBannerBean> mBannerBean = new ArrayList<>();
  //当前banner图索引
    private int mCurBannerIndex = 0;
    //显示选中dot
    private View mSelectDotView;
    //没有选中的dot
    private View mNoSelectDotView;

    //顶部九宫格
    private HomeShoppingMallAdapter mMallAdapter;
    //限时秒杀
    private HomeTimeLimitAdapter mTimeLimitAdapter;
    //团购拼团
    private HomeGroupBookingAdapter mHomeGroupBookingAdapter;
    //精品推荐
    private HomeRecommendAdapter mHomeRecommendAdapter;
    //本地广告
    private HomeDataBean.AdvertisementListBean mAdverBean = null;
    //红包
    private NewRedPopup mNewRedPopup;

    /**
     * Inflates the home layout with no parent view, keeps it in mRootView and returns it.
     */
    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_home, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Makes the top spacer exactly as tall as the status bar reported by StatusBarUtils.
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        ViewGroup.LayoutParams layoutParams = rlytBanner.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The banner box is 37% of the screen width, truncated to an int. For a width of 1080 this
        // gives 399.6, stored as 399.
        layoutParams.height = (int) (MyApplication.getWidth() * 0.37);
        rlytBanner.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        // The banner, refresh layout and list adapters are set up before the requests start,
        // because each reply writes into them directly.
        initBanner();
        initRefreshLayout();
        initTimeLimitView();
        initGroupBooking();
        initChoiceness();
        // The first recommendation request uses the initial mPage of 1, so its reply takes the
        // refresh branch in getChoicenessData.
        getChoicenessData();
        getHomeData();
        getNewRed();
    }

    @Override
    public void onResume() {
        // The unread request is sent only for a logged-in user; otherwise the dot keeps whatever
        // visibility it had.
        super.onResume();
        if (LoginCheckUtils.checkUserIsLogin(mContext))
            getUnread();
        // The stored city is read again on every resume, so a city chosen on another screen shows
        // when this fragment comes back. An empty value leaves the current label unchanged.
        if (!StringUtils.isEmpty(MyApplication.mPreferenceProvider.getCity())) {
            tvLocation.setText(MyApplication.mPreferenceProvider.getCity() + "");
        }

    }

    /**
    * 获取新人券
    */
    private void getNewRed() {
        // Fetches the new-user coupon state and shows or hides the coupon popup. A null bean, an
        // error or a network failure all dismiss any existing popup.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SPLASH_NEW_RED)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        // Every callback in this class dismisses the shared loading dialog,
                        // whether or not this request opened it.
                        StyledDialogUtils.getInstance().dismissLoading();
                        NewRedBean bean = JSONUtils.jsonString2Bean(json, NewRedBean.class);
                        try {
                            if (bean != null) {
                                // A non-empty isNewCoupon other than "0" hides the popup. "0",
                                // null or an empty value falls through to the else branch, which
                                // shows it.
                                if (!"0".equals(bean.getIsNewCoupon()) && !StringUtils.isEmpty(bean.getIsNewCoupon())) {//红包已领取
                                    if (mNewRedPopup != null)
                                        mNewRedPopup.dismiss();
                                } else {//红包在领取时间内
                                    // A new popup is built only when none exists or the last one
                                    // is no longer showing, so repeated replies never stack two
                                    // popups.
                                    if (mNewRedPopup == null || !mNewRedPopup.isShowing()) {
                                        mNewRedPopup = new NewRedPopup(mContext, bean, new NewRedPopup.OnNewRedCallback() {
                                            @Override
                                            public void onRedCallback(String id, int type) {
                                                // The popup closes before the claim. A logged-in
                                                // user claims the coupon at once; anyone else goes
                                                // to registration, with the coupon id and type
                                                // passed as the extras "redId" and "type".
                                                mNewRedPopup.dismiss();
                                                if (LoginCheckUtils.checkUserIsLogin(mContext)) {
                                                    receiverRed(type, id);
                                                } else {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("redId", "" + id);
                                                    bundle.putInt("type", type);
                                                    MyApplication.openActivity(mContext, RegisterActivity.class, bundle);
                                                }

                                            }
                                        });
                                        // tvHour serves only as the parent view for placement;
                                        // Gravity.CENTER with zero offsets puts the popup in the
                                        // middle.
                                        mNewRedPopup.showAtLocation(tvHour, Gravity.CENTER, 0, 0);
                                    }
                                }
                            } else {
                                if (mNewRedPopup != null)
                                    mNewRedPopup.dismiss();
                            }
                        } catch (Exception e) {
                            // Any exception while building or showing the popup is printed and
                            // otherwise ignored, so the reply can't crash the fragment.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mNewRedPopup != null)
                            mNewRedPopup.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mNewRedPopup != null)
                            mNewRedPopup.dismiss();
                    }
                });
    }

    /**
     * 领取优惠券
     *
     * @param type
     * @param redId
     */
    private void receiverRed(int type, String redId) {
        // Claims a reward for the popup. Type 1 posts the coupon id as couponId to the
        // discount-claim URL. Any other type posts with no parameters to the integral URL. The
        // server message is shown as a toast on success and on error, and a network failure shows
        // the generic service-error text.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        if (type == 1) {
            builder.url(NetUrlUtils.MINE_DISCOUNT_RECEIVER)
                    .addParam("couponId", redId + "")
                    .post();
        } else {
            builder.url(NetUrlUtils.SPLASH_RECEIVER_INTEGRAL)
                    .post();
        }

        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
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
     * 获取未读数量
     */
    private void getUnread() {
        // Sets the unread dot from the server count. The dot is hidden first and shown again only
        // for a count above zero, so a missing or null unredaCount or a parse error leaves it
        // hidden. An error or network failure leaves the dot as it was.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_UNREAD_NUMBER)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ivUnread.setVisibility(View.GONE);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.has("unredaCount") && !jsonObject.isNull("unredaCount")) {
                                int unRead = jsonObject.getInt("unredaCount");
                                if (unRead > 0)
                                    ivUnread.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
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
     * 获取头部数据
     */
    private void getHomeData() {
        // Loads the home data and updates each section independently. An empty or missing list
        // hides its section, or clears its adapter, instead of leaving stale data. A null bean
        // changes nothing on screen.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_INFO)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        HomeDataBean homeBean = JSONUtils.jsonString2Bean(json, HomeDataBean.class);
                        if (homeBean != null) {
                            //获取轮播图数据
                            if (homeBean.getBannerList() != null && homeBean.getBannerList().size() > 0) {
                                // The banner needs its images set before start(). The dots are
                                // rebuilt afterwards from the same list, so there is one dot per
                                // image.
                                mBannerBean = homeBean.getBannerList();
                                if (mBannerBean != null && mBannerBean.size() > 0) {
                                    bannerHome.setImages(mBannerBean);
                                    //banner设置方法全部调用完毕时最后调用
                                    bannerHome.start();
                                    //设置轮换圆点
                                    setOvalBannerLayout();
                                }
                            }

                            //顶部九宫格数据
                            if (homeBean.getMainCategoryList() != null && homeBean.getMainCategoryList().size() > 0) {
                                // The grid adapter is created only on the first reply with
                                // categories. Later refreshes keep the first category list even if
                                // the server sends a different one.
                                if (mMallAdapter == null) {
                                    mMallAdapter = new HomeShoppingMallAdapter(mContext, homeBean.getMainCategoryList());
                                    homeGridView.setAdapter(mMallAdapter);
                                    mMallAdapter.setOnShoppingMallClickListener(HomeFragment.this);
                                }
                            }


                            // The previous countdown is always stopped first, even when the new
                            // reply has no flash sale. This keeps two timers from writing to the
                            // same day, hour, minute and second views.
                            if (mTimerUtil != null)
                                mTimerUtil.onDestroy();

                            //限时秒杀
                            if (homeBean.getSeckillList() != null && homeBean.getSeckillList().size() > 0) {
                                mTimeLimitAdapter.refreshList(homeBean.getSeckillList());
                                rlytTimeLimit.setVisibility(View.VISIBLE);
                                if (!StringUtils.isEmpty(homeBean.getTime())) {
                                    // TimerUtil reads this static value when it is constructed, so
                                    // it must be set first. The server time is in seconds; for
                                    // example "3600" becomes 3,600,000 ms.
                                    TimerUtil.millisInFuture = Long.parseLong(homeBean.getTime()) * 1000;
                                    mTimerUtil = new TimerUtil(tvDay, llytDay, tvHour, tvMinute, tvSecond, null);
                                    mTimerUtil.dayHourTimers();
                                    llytDownTime.setVisibility(View.VISIBLE);
                                } else {
                                    llytDownTime.setVisibility(View.GONE);
                                }

                                // Only "0" shows the time until the sale starts. Any other value,
                                // including null, shows the time until it ends.
                                if ("0".equals(homeBean.getIsStart())) {
                                    tvLimitState.setText("距开始");
                                } else {
                                    tvLimitState.setText("距结束");
                                }
                            } else {
                                rlytTimeLimit.setVisibility(View.GONE);
                                mTimeLimitAdapter.clear();
                            }

                            //网站通知
                            if (homeBean.getConfigMessage() != null && homeBean.getConfigMessage().size() > 0) {
                                noticeView.addNoticeData(homeBean.getConfigMessage());// 填充滚动提示信息列表,可填充多个提示信息,通过addNoticeData方法
                                noticeView.startFlipping();// 开始通告滚动
                                //监听
                                noticeView.setmOnNoticeClickListener(HomeFragment.this);
                                noticeView.setVisibility(View.VISIBLE);
                            } else {
                                noticeView.setVisibility(View.GONE);
                            }


                            //团购
                            if (homeBean.getTeamActivityList() != null && homeBean.getTeamActivityList().size() > 0) {
                                // The "more" header and the list go together: both are filled when
                                // there are group-buy items, and otherwise the header is hidden
                                // and the list emptied.
                                rlytGroupBookingMore.setVisibility(View.VISIBLE);
                                mHomeGroupBookingAdapter.refreshList(homeBean.getTeamActivityList());
                            } else {
                                rlytGroupBookingMore.setVisibility(View.GONE);
                                mHomeGroupBookingAdapter.clear();
                            }


                            //本地广告
                            if (homeBean.getAdvertisementList() != null && homeBean.getAdvertisementList().size() > 0) {
                                // Only the first advert is used. Its image loads with ic_discount
                                // as the fallback, and the bean is kept for the click handler.
                                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(homeBean.getAdvertisementList().get(0).getImgUrl()), ivDiscount, mContext, R.mipmap.ic_discount);
                                ivDiscount.setVisibility(View.VISIBLE);
                                mAdverBean = homeBean.getAdvertisementList().get(0);
                            } else {
                                // mAdverBean keeps its previous value here, but the hidden image
                                // cannot be clicked, so the stale value is never used.
                                ivDiscount.setVisibility(View.GONE);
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

    /**
     * Pull-to-refresh resets to page 1 and reloads both the home data and the recommendations.
     * Load-more advances the page and fetches only recommendations.
     */
    private void initRefreshLayout() {
        stfRefresh.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getHomeData();
            getChoicenessData();
        });
        stfRefresh.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getChoicenessData();
        });
    }


    /**
     * 获取数据
     */
    private void getChoicenessData() {
        // Requests one page of recommendations using mPage and Constants.page_size, and reads the
        // "records" array. The mPage check happens when the reply arrives, which selects the
        // refresh path for page 1 and the load-more path otherwise.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_GOODS_LIST)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.page_size + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<HomeRecommendBean> list = JSONUtils.parserArray(json, "records", HomeRecommendBean.class);

                        if (mPage == 1) {
                            stfRefresh.finishRefresh();
                            // A non-empty first page replaces the grid's contents. An empty first
                            // page only turns off load-more and leaves the current items in place.
                            if (list != null && list.size() > 0) {
                                mHomeRecommendAdapter.refreshList(list);
                            } else {
                                stfRefresh.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            stfRefresh.finishLoadMore();
                            // Later pages are appended. An empty page marks the end, and no
                            // further load-more is triggered until a refresh resets this state.
                            if (list != null && list.size() > 0) {
                                mHomeRecommendAdapter.appendToList(list);
                            } else {
                                stfRefresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A failed first page empties the list and disables load-more. A failed
                        // later page stops the loading indicator and steps the page number back.
                        if (mPage == 1) {
                            stfRefresh.finishRefresh();
                            mHomeRecommendAdapter.clear();
                            stfRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            stfRefresh.finishLoadMore();
                            mPage--;
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A network failure is handled exactly like a server error.
                        if (mPage == 1) {
                            stfRefresh.finishRefresh();
                            mHomeRecommendAdapter.clear();
                            stfRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            stfRefresh.finishLoadMore();
                            mPage--;
                        }
                    }
                });
    }

    /**
     * 精品推荐
     */
    private void initChoiceness() {
        // Two-column grid. A tap opens the goods detail with the item id as a string; the "" +
        // concatenation turns a null id into the text "null".
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rlvChoiceness.setLayoutManager(manager);
        mHomeRecommendAdapter = new HomeRecommendAdapter(mContext);
        rlvChoiceness.setAdapter(mHomeRecommendAdapter);
        mHomeRecommendAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeRecommendBean>() {
            @Override
            public void onItemClick(View view, int position, HomeRecommendBean homeRecommendBean) {
                //普通商品
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + homeRecommendBean.getId());
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, HomeRecommendBean homeRecommendBean) {

            }
        });
    }

    /**
     * 团购拼团
     */
    private void initGroupBooking() {

        // Vertical list. A tap opens goods detail with the same id sent as both "id" and "teamId",
        // plus type 7.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rlvGroupBooking.setLayoutManager(layoutManager);
        mHomeGroupBookingAdapter = new HomeGroupBookingAdapter(mContext);
        rlvGroupBooking.setAdapter(mHomeGroupBookingAdapter);
        mHomeGroupBookingAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeGroupBookingBean>() {
            @Override
            public void onItemClick(View view, int position, HomeGroupBookingBean homeGroupBookingBean) {
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + homeGroupBookingBean.getId());
                bundle.putString("teamId", "" + homeGroupBookingBean.getId());
                bundle.putInt("type", 7);
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, HomeGroupBookingBean homeGroupBookingBean) {

            }
        });
    }

    /**
     * 初始化顶部限时秒杀数据
     */
    private void initTimeLimitView() {
        // Horizontal strip of flash-sale items. A tap opens goods detail with the item id and type
        // 6.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvTimeLimit.setLayoutManager(layoutManager);
        mTimeLimitAdapter = new HomeTimeLimitAdapter(mContext);
        rlvTimeLimit.setAdapter(mTimeLimitAdapter);
        mTimeLimitAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeTimeLimitBean>() {
            @Override
            public void onItemClick(View view, int position, HomeTimeLimitBean homeTimeLimitBean) {
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + homeTimeLimitBean.getId());
                bundle.putInt("type", 6);
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, HomeTimeLimitBean homeTimeLimitBean) {

            }
        });


    }


    /**
     * Dispatches taps on the header and section views. Most cases open a fixed screen; the message
     * icon first requires a login.
     */
    @OnClick({R.id.iv_message, R.id.tv_search, R.id.llyt_location, R.id.rlyt_time_limit, R.id.iv_discount, R.id.rlyt_group_booking_more, R.id.iv_aptitude})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                // checkLoginShowDialog returns false for a logged-out user, and the message screen
                // is then skipped.
                if (!LoginCheckUtils.checkLoginShowDialog(mContext))
                    return;
                MessageActivity.toActivity(mContext);
                break;
            case R.id.tv_search:
                SearchActivity.toActivity(mContext, SearchActivity.HOME_TYPE);
                break;
            case R.id.llyt_location:
                CitySelectActivity.toActivity(mContext);
                break;
            case R.id.rlyt_time_limit:
                LimitTimeSeckillActivity.toActivity(mContext);
                break;
            case R.id.rlyt_group_booking_more:
                GroupBookingActivity.toActivity(mContext);
                break;
            case R.id.iv_aptitude:
                PlatformAptitudeActivity.toActivity(mContext);
                break;
            case R.id.iv_discount:
                // Nothing happens until a home-data reply has supplied an advert.
                if (mAdverBean == null)
                    return;
                Bundle bundle1 = new Bundle();
                // linkType "3" opens the web view with link as the url, "1" opens goods detail
                // with link as the id, and "2" treats link as a series code. Any other linkType
                // does nothing.
                if ("3".equals(mAdverBean.getLinkType())) {
                    bundle1.putString("url", "" + mAdverBean.getLink());
                    bundle1.putString("title", "" + mAdverBean.getTitle());
                    MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle1);
                } else if ("1".equals(mAdverBean.getLinkType())) {//普通商品
                    bundle1.putString("id", "" + mAdverBean.getLink());
                    MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle1);
                } else if ("2".equals(mAdverBean.getLinkType())) {//特殊系列商品
                    // getLink() must not be null here, because a switch on a null String throws
                    // NullPointerException. Unknown codes fall to the default, which opens the
                    // default mall with the link as the id.
                    switch (mAdverBean.getLink()) {
                        case "1":
                            bundle1.putInt("jumpType", 1);
                            MyApplication.openActivity(mContext, DefaultShoppingMallActivity.class, bundle1);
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
                            bundle1.putString("id", "" + mAdverBean.getLink());
                            MyApplication.openActivity(mContext, DefaultShoppingMallActivity.class, bundle1);
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * 点击网站通知获取通知详情
     *
     * @param view
     * @param position
     * @param bean
     */
    @Override
    public void onNoticeClick(View view, int position, HomeNoticeBean bean) {
        // A tap on the llyt_all view is ignored; a tap anywhere else fetches that notice's detail.
        if (view.getId() != R.id.llyt_all) {
            getMessage(bean.getId());
        }
    }

    /**
     * Fetches one notice by id and opens it in the web view. A missing or null title or content
     * becomes an empty string.
     */
    private void getMessage(String id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_MESSAGE_DETAIL)
                .addParam("id", "" + id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String content = jsonObject.has("content") && !jsonObject.isNull("content") ? jsonObject.getString("content") : "";
                            String title = jsonObject.has("title") && !jsonObject.isNull("title") ? jsonObject.getString("title") : "";
                            Bundle bundle = new Bundle();
                            // The notice body goes in the "url" extra, and isHtmlText=true marks
                            // it as text, not an address.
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
                        // A server error shows its message, while a network failure shows the
                        // generic service-error string.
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
     * Maps a category id to a screen. Ids "1" to "10" each open a fixed screen, and any other id
     * opens the default mall with that id. The mapping differs from the banner and advert for "8"
     * and above: here "8" is reservations, "9" claims discounts and "10" is the reduce mall.
     */
    @Override
    public void onShoppingMallClick(View view, int position, HomeShoppingMallBean mallBean) {
        Bundle bundle = new Bundle();
        // mallBean.getId() must not be null, since switching on a null String throws
        // NullPointerException.
        switch (mallBean.getId()) {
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
                ReservationServiceActivity.toActivity(mContext);
                break;
            case "9":
                MyApplication.openActivity(mContext, ReceiverDiscountActivity.class);
                break;
            case "10":
                SecondSoppingMallActivity.toActivity(mContext, SecondSoppingMallActivity.RECUCE);
                break;
            default:
                bundle.putString("id", "" + mallBean.getId());
                MyApplication.openActivity(mContext, DefaultShoppingMallActivity.class, bundle);
                break;
        }
    }

    /**
     * 自定义部分：新增一个用于放置轮播圆点小LinearLayout容器，
     */
    private void setOvalBannerLayout() {
        // Old dots are removed first, so a refresh with fewer banners leaves no extra dots.
        llytDot.removeAllViews();
        for (int i = 0; i < mBannerBean.size(); i++) {
            //首先添加圆点
            llytDot.addView(LayoutInflater.from(mContext).inflate(R.layout.layout_home_banner_dot, null));
        }
        //默认选中第一张图
        mCurBannerIndex = 0;
        // The first dot starts selected. Selected dots are 12 by 4 dp and unselected ones 4 by 4
        // dp, so the current page shows as a wider bar.
        mSelectDotView = llytDot.getChildAt(0).findViewById(R.id.v_dot);
        mSelectDotView.setBackgroundResource(R.drawable.dot_banner_select);
        //获取该view的LayoutParams参数
        ViewGroup.LayoutParams layoutParams = mSelectDotView.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(mContext, 12f);
        layoutParams.height = DensityUtil.dip2px(mContext, 4);
        mSelectDotView.setLayoutParams(layoutParams);

        //给轮播图设置改变监听，切换选中的圆点
        bannerHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses position directly as a child index into llytDot. The dot at mCurBannerIndex
                // shrinks to 4 dp and the dot at position widens to 12 dp, and mCurBannerIndex
                // then moves to position. For example, moving from page 0 to page 1 shrinks dot 0
                // and widens dot 1.
                mNoSelectDotView = llytDot.getChildAt(mCurBannerIndex).findViewById(R.id.v_dot);
                ViewGroup.LayoutParams layoutParams2 = mNoSelectDotView.getLayoutParams();
                layoutParams2.width = DensityUtil.dip2px(mContext, 4f);
                layoutParams2.height = DensityUtil.dip2px(mContext, 4);
                mNoSelectDotView.setLayoutParams(layoutParams2);
                mNoSelectDotView.setBackgroundResource(R.drawable.dot_banner_no_select);
                mSelectDotView = llytDot.getChildAt(position).findViewById(R.id.v_dot);
                ViewGroup.LayoutParams layoutParams = mSelectDotView.getLayoutParams();
                layoutParams.width = DensityUtil.dip2px(mContext, 12f);
                layoutParams.height = DensityUtil.dip2px(mContext, 4);
                mSelectDotView.setLayoutParams(layoutParams);
                mSelectDotView.setBackgroundResource(R.drawable.dot_banner_select);
                mCurBannerIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Sets up the banner once; each home-data reply then only supplies images and starts it.
     */
    private void initBanner() {
        //设置图片加载器
        bannerHome.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner gets HomeBannerBean objects through setImages, so each path is cast
                // back to a bean and its image URL is loaded with ic_default_wide as the fallback.
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(((HomeBannerBean) path).getImgUrl()), imageView, mContext, R.mipmap.ic_default_wide);
            }
        });
        //设置轮播样式
        bannerHome.setBannerStyle(0);
        //设置轮播间隔时间
        bannerHome.setDelayTime(3000);
        //设置banner点击监听，不设置的话默认是没有点击事件的
        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bundle = new Bundle();
                // Same link rules as the advert image: "3" is a web page, "1" is a goods id and
                // "2" is a series code. Position indexes mBannerBean, so the list has to match the
                // images the banner is showing.
                if ("3".equals(mBannerBean.get(position).getLinkType())) {
                    bundle.putString("url", "" + mBannerBean.get(position).getLink());
                    bundle.putString("title", "" + mBannerBean.get(position).getTitle());
                    MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);

                } else if ("1".equals(mBannerBean.get(position).getLinkType())) {//普通商品
                    bundle.putString("id", "" + mBannerBean.get(position).getLink());
                    MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                } else if ("2".equals(mBannerBean.get(position).getLinkType())) {//特殊系列商品
                    // Same code-to-screen table as the advert. A null link would throw
                    // NullPointerException, and unknown codes open the default mall with the link
                    // as the id.
                    switch (mBannerBean.get(position).getLink()) {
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
                            bundle.putString("id", "" + mBannerBean.get(position).getLink());
                            MyApplication.openActivity(mContext, DefaultShoppingMallActivity.class, bundle);
                            break;
                    }
                }

            }
        });
    }


}
