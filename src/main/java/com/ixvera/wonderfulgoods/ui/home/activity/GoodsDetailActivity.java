/*
 * Shows the detail page of one goods item and drives every purchase action from it. initData reads
 * the goods id, team id, goods type and second-pick flag from the launching Intent. It then
 * switches the layout for that type, wires the lists and banner, and calls getData. The
 * GoodsDetailBean that getData parses into mDetailBean then fills prices, gallery pages, coupons,
 * comments, team lists and the flash-sale countdown. Taps arrive in onViewClicked, which mostly
 * demands a login and a loaded mDetailBean, fetching again when it is missing, before opening a
 * popup. Spec popups call back with a quantity and spec id, which become a Bundle for order
 * confirmation, the second-pick mall, or an addCar request.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.MainActivity;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.MainViewPagerAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.base.LazyBaseFragments;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.GoodsDiscountPopup;
import com.ixvera.wonderfulgoods.pop.GoodsEnsurePopup;
import com.ixvera.wonderfulgoods.pop.GoodsReducePopup;
import com.ixvera.wonderfulgoods.pop.GoodsSpecPopup;
import com.ixvera.wonderfulgoods.pop.SharePopup;
import com.ixvera.wonderfulgoods.pop.TeamConfirmPopup;
import com.ixvera.wonderfulgoods.pop.TeamListPopup;
import com.ixvera.wonderfulgoods.ui.home.adapter.CommentListAdapter;
import com.ixvera.wonderfulgoods.ui.home.adapter.GoodsPhotoAdapter;
import com.ixvera.wonderfulgoods.ui.home.adapter.TeamListAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.GoodsDetailBean;
import com.ixvera.wonderfulgoods.ui.home.bean.TeamListBean;
import com.ixvera.wonderfulgoods.ui.home.fragment.BannerFragment;
import com.ixvera.wonderfulgoods.ui.shopcar.activity.ConfirmOrderActivity;
import com.ixvera.wonderfulgoods.utils.ArithUtils;
import com.ixvera.wonderfulgoods.utils.LoginCheckUtils;
import com.ixvera.wonderfulgoods.utils.TimerUtil;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.VisitorInfo;
import com.hyphenate.helpdesk.model.VisitorTrack;
import com.superplayer.library.SuperPlayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class GoodsDetailActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Gallery container; initData sets its height from the screen width before any image arrives.
     */
    @BindView(R.id.rlyt_banner)
    RelativeLayout rlytBanner;
    @BindView(R.id.banner_home)
    Banner bannerHome;
    /**
     * Inline video player. initData hides its own back button and title. It is made visible and
     * started only by a banner tap while the video icon shows, and getData hides it when the
     * response has no video cover.
     */
    @BindView(R.id.super_player)
    SuperPlayer player;
    /**
     * Video icon over the first gallery page; hidden by getData when there is no video cover, and
     * hidden again once the banner tap starts playback.
     */
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    /**
     * Holds the page counter. Its background is swapped for type 2, and getData hides it while a
     * flash sale has not started yet.
     */
    @BindView(R.id.llyt_number)
    LinearLayout llytNumber;
    /**
     * Page counter text in the form "current/total", kept in step by the vpBanner page listener.
     */
    @BindView(R.id.tv_page)
    TextView tvPage;

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    /**
     * Description photo list, filled from the comma-separated descriptionUrl of the detail.
     */
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;
    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    /**
     * Pager that holds the BannerFragment pages built in getData; its page listener in initBanner
     * keeps tvPage current.
     */
    @BindView(R.id.vp_banner)
    ViewPager vpBanner;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_discount_down)
    TextView tvDiscountDown;
    @BindView(R.id.tv_surplus)
    TextView tvSurplus;
    /**
     * Open group-buy teams; filled only for type 7 when the response lists teams. Its rows start
     * the join flow set up in initData.
     */
    @BindView(R.id.rlv_team)
    CustomRecyclerView rlvTeam;
    @BindView(R.id.tv_select_spec)
    TextView tvSelectSpec;
    @BindView(R.id.tv_team_all)
    TextView tvTeamAll;
    @BindView(R.id.tv_team_num)
    TextView tvTeamNum;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    /**
     * Comment list; getData gives it a new layout manager and adapter on each call before the
     * response refills it.
     */
    @BindView(R.id.rlv_comment)
    CustomRecyclerView rlvComment;
    @BindView(R.id.tv_comment_number)
    TextView tvCommentNumber;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_all_shop)
    TextView tvAllShop;
    /**
     * Struck-through original price of the activity price row, shown only when the list price
     * differs as text from the price shown beside it.
     */
    @BindView(R.id.tv_integral_old_price)
    TextView tvIntegralOldPrice;
    /**
     * Main price of the activity price row; getData fills it for every type, and type 7 then
     * replaces it with the team price.
     */
    @BindView(R.id.tv_integral_price)
    TextView tvIntegralPrice;
    @BindView(R.id.llyt_shop)
    LinearLayout llytShop;
    @BindView(R.id.tv_exchange_num)
    TextView tvExchangeNum;
    @BindView(R.id.view_line)
    View viewLine;
    /**
     * Badge shown in place of the page counter while a flash sale has not begun.
     */
    @BindView(R.id.iv_limit_no_start)
    ImageView ivLimitNoStart;
    /**
     * Day part of the countdown; passed to TimerUtil with the hour, minute, second and millisecond
     * texts.
     */
    @BindView(R.id.llyt_day)
    LinearLayout llytDay;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_millisecond)
    TextView tvMillisecond;
    /**
     * Countdown digits container, made visible only when a flash sale is running at load time.
     */
    @BindView(R.id.llyt_clock)
    LinearLayout llytClock;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.llyt_price)
    LinearLayout llytPrice;
    @BindView(R.id.llyt_team)
    LinearLayout llytTeam;
    @BindView(R.id.llyt_integral_price)
    LinearLayout llytIntegralPrice;
    @BindView(R.id.rlyt_bottom)
    RelativeLayout rlytBottom;
    /**
     * Normal price row, hidden for types 5, 7, 4, 6 and 2 in favour of rlytIntegral; type 8 and
     * unlisted types keep it.
     */
    @BindView(R.id.llyt_normal)
    RelativeLayout llytNormal;
    @BindView(R.id.rlyt_integral)
    RelativeLayout rlytIntegral;
    //优惠劵
    @BindView(R.id.rlyt_discount)
    RelativeLayout rlytDiscount;
    @BindView(R.id.view_discount)
    View viewDiscount;
    @BindView(R.id.tv_team_title)
    TextView tvTeamTitle;
    @BindView(R.id.tv_lately)
    TextView tvLately;
    //店铺活动
    @BindView(R.id.rlyt_shop)
    RelativeLayout rlytShop;
    /**
     * Reduction rules joined with tabs; filled only for type 8 when the response carries rules.
     */
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.rlyt_reduce)
    RelativeLayout rlytReduce;

    /**
     * Goods id from the Intent extra "id". It is sent as "id" or "goodsId" in most requests, and
     * getTeamAll sends it as "teamId".
     */
    private String mId = "";
    /**
     * Team id from the Intent extra "teamId"; initData replaces an empty value with "" before
     * getData sends it as a query parameter.
     */
    private String mTeamId = "";
    /**
     * Goods type from the Intent extra "type", 0 when absent. It selects the layout branch in
     * initData, the type blocks in getData, the share route, the spec popup mode and the order
     * Bundle. It also goes to the server as "type", "goodsType" or "activityType".
     */
    private int mGoodsType = 0;
    /**
     * Parsed detail response, null until a getData success. The click handlers test it and fetch
     * again instead of acting when it is still null.
     */
    private GoodsDetailBean mDetailBean;

    private GoodsPhotoAdapter mPhotoAdapter;
    private TeamListAdapter mTeamAdapter;
    private CommentListAdapter mCommentListAdapter;

    /**
     * Coupon popup built in getData from the coupon list; the tv_receiver tap uses its null state
     * as the sign that no detail has loaded.
     */
    private GoodsDiscountPopup mDiscountPopup;
    private GoodsEnsurePopup mEnsurePopup;
    /**
     * Replaced by a new instance on each purchase, add-to-cart, spec-row or team tap, so each
     * popup carries the callbacks of the tap that built it.
     */
    private GoodsSpecPopup mSpecPopup;
    private SharePopup mSharePopup;
    private TeamListPopup mTeamListPopup;

    /**
     * Kept in a field because its own confirm listener has to dismiss it before the spec popup
     * opens.
     */
    private TeamConfirmPopup mTeamConfirmPopup;

    /**
     * Image paths in page order, with the video cover first when there is one; its size is the
     * denominator of the page counter.
     */
    private List<String> mBannerList = new ArrayList<>();
    private MainViewPagerAdapter mPagerAdapter;
    /**
     * Compared with 0 by the banner tap handler to decide whether the tap should start the video.
     */
    private int mBannerPage = 0;

    /**
     * Spec id chosen on the first pick, read from the Intent only when isSecond is true. The
     * second pick sends it after the new spec as "new,first".
     */
    private String mFirstSpecId = "";

    /**
     * True when this page was opened for the second item of a type 2 order. It changes the spec
     * popup button text and the contents of the order Bundle.
     */
    private boolean isSecond = false;

    /**
     * BannerFragment pages handed to MainViewPagerAdapter; getData appends one page for the video
     * and one per image.
     */
    private List<LazyBaseFragments> mFragment = new ArrayList<>();

    private GoodsReducePopup mReducePopup; //店铺活动弹出框

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    /**
     * Runs the one-time setup in this order: Intent extras, per-type layout, list managers and
     * adapters, banner listeners, then the detail request and, for a logged-in user, the
     * browse-history record. The type layout is set here, before any data arrives, so getData only
     * fills texts and toggles the views that depend on the response.
     */
    @Override
    protected void initData() {
        initTitle("商品详情");
        //隐藏播放器返回按钮
        player.findViewById(R.id.app_video_finish).setVisibility(View.GONE);
        //隐藏播放器内置标题
        player.findViewById(R.id.app_video_title).setVisibility(View.GONE);

        // Missing extras fall back to null for the two ids, 0 for the type and false for isSecond.
        mId = getIntent().getStringExtra("id");
        mTeamId = getIntent().getStringExtra("teamId");
        mGoodsType = getIntent().getIntExtra("type", 0);
        isSecond = getIntent().getBooleanExtra("isSecond", false);
        // setCompoundDrawables uses the drawable's current bounds, which start empty, so the share
        // icon first gets its own minimum size. The clock and collection icons follow the same
        // pattern.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_goods_share);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTitle.setCompoundDrawables(null, null, drawable, null);

        if (StringUtils.isEmpty(mTeamId)) {
            mTeamId = "";
        }

        // Only a second pick needs the first spec id; on a first pick mFirstSpecId stays "".
        if (isSecond) {
            mFirstSpecId = getIntent().getStringExtra("specId");
        }

        // Each activity type below swaps the normal price row for rlytIntegral and hides the
        // coupon row and its divider. Types not listed, such as the default 0, keep the layout as
        // inflated. Type 8 is the only listed type that keeps the normal row and divider, trading
        // just the coupon row for the reduction row.
        if (mGoodsType == 5) {
            //积分
            llytNormal.setVisibility(View.GONE);
            // Type 5 drops the add-to-cart button; the single button reads "立即兑换" (redeem now) and
            // keeps the layout's price unit.
            rlytIntegral.setVisibility(View.VISIBLE);
            tvAddCar.setVisibility(View.GONE);
            tvPurchase.setText("立即兑换");
            tvPurchase.setBackgroundResource(R.drawable.filtrate_affirm_bg);
            rlytDiscount.setVisibility(View.GONE);
            viewDiscount.setVisibility(View.GONE);
        } else if (mGoodsType == 7) {
            //拼团
            llytNormal.setVisibility(View.GONE);
            // Type 7 keeps both buttons. tvAddCar becomes the single-buy button and tvPurchase the
            // group-buy button, and getData later adds each price on a second line.
            rlytIntegral.setVisibility(View.VISIBLE);
            tvTeamTitle.setVisibility(View.VISIBLE);
            rlytDiscount.setVisibility(View.GONE);
            viewDiscount.setVisibility(View.GONE);
            llytTeam.setVisibility(View.VISIBLE);
            tvPriceUnit.setText("¥");
            tvAddCar.setBackgroundResource(R.drawable.shape_alone_purchase);
            tvPurchase.setBackgroundResource(R.drawable.shape_two_purchase);
            tvAddCar.setText("单独购买");
            tvPurchase.setText("拼团购买");
        } else if (mGoodsType == 4) {
            //折扣
            llytNormal.setVisibility(View.GONE);
            // Type 4 hides the exchange and stock counters; tvDiscountDown later receives the
            // discount rate from getData.
            rlytIntegral.setVisibility(View.VISIBLE);
            rlytDiscount.setVisibility(View.GONE);
            viewDiscount.setVisibility(View.GONE);
            tvExchangeNum.setVisibility(View.GONE);
            tvSurplus.setVisibility(View.GONE);
            tvGoodsType.setVisibility(View.VISIBLE);
            tvDiscountDown.setVisibility(View.VISIBLE);
            tvPriceUnit.setText("¥");
        } else if (mGoodsType == 6) {
            //限时秒杀
            rlytIntegral.setVisibility(View.VISIBLE);
            llytNormal.setVisibility(View.GONE);
            rlytDiscount.setVisibility(View.GONE);
            viewDiscount.setVisibility(View.GONE);
            tvExchangeNum.setVisibility(View.GONE);
            tvSurplus.setVisibility(View.GONE);
            tvGoodsType.setVisibility(View.VISIBLE);
            tvGoodsType.setText("距结束");
            Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_limit_time_clock);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tvGoodsType.setCompoundDrawables(drawable1, null, null, null);
            tvGoodsType.setTextColor(Color.parseColor("#FFEBA120"));
            tvDiscountDown.setVisibility(View.VISIBLE);
            tvDiscountDown.setText("秒杀价");
            tvPriceUnit.setText("¥");
            tvAddCar.setVisibility(View.GONE);
            tvPurchase.setBackgroundResource(R.drawable.filtrate_affirm_bg);
        } else if (mGoodsType == 2) {
            //买一送一
            llytNormal.setVisibility(View.GONE);
            rlytIntegral.setVisibility(View.VISIBLE);
            rlytDiscount.setVisibility(View.GONE);
            viewDiscount.setVisibility(View.GONE);
            tvExchangeNum.setVisibility(View.GONE);
            tvSurplus.setVisibility(View.GONE);
            llytNumber.setBackgroundResource(R.mipmap.ic_goods_give_one);
            tvGoodsType.setVisibility(View.VISIBLE);
            tvGoodsType.setText("买一送一");
            tvDiscountDown.setVisibility(View.VISIBLE);
            tvDiscountDown.setText("买一送一");
            tvDiscountDown.setTextColor(getResources().getColor(R.color.goods_give_one_color));
            tvDiscountDown.setBackgroundResource(R.drawable.shape_5radius_afc997);
            tvAddCar.setVisibility(View.GONE);
            tvPurchase.setText("立即购买");
            tvPurchase.setBackgroundResource(R.drawable.filtrate_affirm_bg);
            tvPriceUnit.setText("¥");
            rlytIntegral.setBackgroundResource(R.color.goods_give_one_color_bg);
        } else if (mGoodsType == 8) {
            //满减
            rlytDiscount.setVisibility(View.GONE);
            rlytReduce.setVisibility(View.VISIBLE);
        }

        // Gallery height is 80% of MyApplication.getWidth(), truncated by the int cast. A width of
        // 1080 gives 864, and 1081 also gives 864 because 864.8 is cut down.
        ViewGroup.LayoutParams params = rlytBanner.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = (int) (MyApplication.getWidth() * 0.8);
        rlytBanner.setLayoutParams(params);

        // Vertical scrolling is switched off for this list, so it does not take vertical drags
        // itself; the team and comment lists get the same manager.
        rlvPhoto.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mPhotoAdapter = new GoodsPhotoAdapter(mContext);
        rlvPhoto.setAdapter(mPhotoAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Team rows come from getData and are filled only for type 7.
        rlvTeam.setLayoutManager(manager);
        rlvTeam.setFocusable(false);
        mTeamAdapter = new TeamListAdapter(mContext);
        rlvTeam.setAdapter(mTeamAdapter);
        // Tapping a listed team starts a join. The user must be logged in and the detail loaded. A
        // confirm popup shows the founder's nickname, picture, end time and open places, which are
        // needer minus joiner: needer 5 and joiner 3 gives "2". Confirming opens the spec popup.
        mTeamAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<TeamListBean>() {
            @Override
            public void onItemClick(View view, int position, TeamListBean model) {
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                if (mDetailBean == null) {
                    getData();
                    ToastUtils.show(mContext, "网络异常，请稍后再试...");
                    return;
                }
                mTeamConfirmPopup = new TeamConfirmPopup(mContext, model.getNickName(), (model.getNeeder() - model.getJoiner()) + "", model.getHeadPic(),
                        model.getFoundEndTime(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTeamConfirmPopup.dismiss();
                        // The spec callback acts only for type 7. It opens order confirmation with
                        // the picked team's id and alone 3, where the add-to-cart button sends
                        // alone 1 and the purchase button and spec row send alone 2.
                        mSpecPopup = new GoodsSpecPopup(mContext, mDetailBean, new GoodsSpecPopup.OnSelectSpec() {
                            @Override
                            public void onCallback(int number, String specId, String value) {
                                Bundle bundle = new Bundle();
                                if (mGoodsType == 7) {
                                    bundle.putInt("number", number);
                                    bundle.putString("specId", specId + "");
                                    bundle.putInt("type", mGoodsType);
                                    bundle.putString("teamId", model.getId() + "");
                                    bundle.putInt("alone", 3);
                                    MyApplication.openActivity(mContext, ConfirmOrderActivity.class, bundle);
                                }
                            }

                            @Override
                            public void onAddCarCallback(int number, String specId, String value) {

                            }
                        }, mGoodsType);
                        // Type 2 relabels the submit button "再选一件" (pick one more) on the first
                        // pick and "立即购买" (buy now) on the second. The purchase, spec-row and
                        // team-list popups repeat this check.
                        if (mGoodsType == 2 && !isSecond) {
                            mSpecPopup.setSubmit("再选一件");
                        } else if (mGoodsType == 2 && isSecond) {
                            mSpecPopup.setSubmit("立即购买");
                        }
                        mSpecPopup.showAtLocation(tvCar, Gravity.BOTTOM, 0, 0);
                    }
                });
                mTeamConfirmPopup.showAtLocation(tvAddCar, Gravity.CENTER, 0, 0);

            }

            @Override
            public void onItemLongClick(View view, int position, TeamListBean positon) {

            }
        });

        // Banner listeners are registered before the detail request, so they are in place when
        // getData sets the pager adapter.
        initBanner();
        getData();

        // Browse history is recorded only for a logged-in user, in parallel with the detail
        // request.
        if (LoginCheckUtils.checkUserIsLogin(mContext)) {
            addFoot();
        }
    }

    /**
     * 获取商品详情
     */
    private void getData() {
        // The comment list gets a fresh layout manager and adapter on every call. Each retry from
        // a click handler therefore starts from an empty comment adapter that the response then
        // refills.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvComment.setLayoutManager(layoutManager);
        rlvComment.setFocusable(false);
        mCommentListAdapter = new CommentListAdapter(mContext);
        rlvComment.setAdapter(mCommentListAdapter);

        // The loading dialog opened here is closed first thing in each of the three callbacks.
        StyledDialogUtils.getInstance().loading(mContext);
        // GET request carrying the goods id, team id and type, plus the city code and coordinates
        // read from saved preferences; each value is appended to "" to make it a string parameter.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_DETAIL)
                .addParam("id", mId + "")
                .addParam("teamId", mTeamId + "")
                .addParam("cityCode", MyApplication.mPreferenceProvider.getCityCode() + "")
                .addParam("type", mGoodsType + "")
                .addParam("lat", MyApplication.mPreferenceProvider.getLatitude() + "")
                .addParam("lng", MyApplication.mPreferenceProvider.getLongitude() + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A response that does not parse into a bean falls through to the final
                        // else branch: the goods is treated as taken off sale and the page closes.
                        mDetailBean = JSONUtils.jsonString2Bean(json, GoodsDetailBean.class);
                        if (mDetailBean != null) {
                            // Prices are compared as strings with equals. For promotion "79" and
                            // price "99", tvPrice shows the formatted 79 and tvOldPrice shows ¥
                            // plus the formatted 99, struck through.
                            if (!StringUtils.isEmpty(mDetailBean.getPromotionPrice())) {
                                tvPrice.setText(ArithUtils.saveSecond(mDetailBean.getPromotionPrice()) + "");
                                if (!mDetailBean.getPrice().equals(mDetailBean.getPromotionPrice())) {
                                    tvOldPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPrice()));
                                    // setFlags replaces all paint flags with the strike-through
                                    // flag, so anti-aliasing has to be switched back on by the
                                    // next call.
                                    tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                    tvOldPrice.getPaint().setAntiAlias(true);
                                    tvOldPrice.setVisibility(View.VISIBLE);
                                } else {
                                    tvOldPrice.setVisibility(View.GONE);
                                }
                            } else {
                                // No promotion price: the list price is shown alone and the
                                // struck-through line is hidden.
                                tvOldPrice.setVisibility(View.GONE);
                                tvPrice.setText(ArithUtils.saveSecond(mDetailBean.getPrice()) + "");
                            }
                            // Both the normal price row and the activity price row are filled for
                            // every type. The type-specific blocks below then override tvPrice for
                            // types 5 and 4, and tvIntegralPrice (the shown one) for 7.
                            if (!StringUtils.isEmpty(mDetailBean.getPromotionPrice())) {
                                if (!mDetailBean.getPrice().equals(mDetailBean.getPromotionPrice())) {
                                    tvIntegralOldPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPrice()));
                                    tvIntegralOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                    tvIntegralOldPrice.getPaint().setAntiAlias(true);
                                    tvIntegralOldPrice.setVisibility(View.VISIBLE);
                                } else {
                                    tvIntegralOldPrice.setVisibility(View.GONE);
                                }
                                tvIntegralPrice.setText(ArithUtils.saveSecond(mDetailBean.getPromotionPrice()) + "");
                            } else {
                                tvIntegralOldPrice.setVisibility(View.GONE);
                                tvIntegralPrice.setText(ArithUtils.saveSecond(mDetailBean.getPrice()) + "");
                            }

                            tvName.setText(mDetailBean.getGoodsName() + "");
                            // The sales count follows "月销" (monthly sales), so a count of 120
                            // reads "月销120".
                            tvSaleNum.setText("月销" + mDetailBean.getRealSales());
                            String value = "";
                            // Coupon names are joined with tabs, the first without one. Names A
                            // and B give "A\tB", and an empty list leaves the row blank.
                            for (int i = 0; i < mDetailBean.getCouponVOList().size(); i++) {
                                if ("".equals(value)) {
                                    value = mDetailBean.getCouponVOList().get(i).getCouponName();
                                } else {
                                    value = value + "\t" + mDetailBean.getCouponVOList().get(i).getCouponName();
                                }
                            }
                            tvDiscount.setText(value + "");
                            // Aftersale title, freight title and origin are shown as given. The
                            // full aftersale and freight texts open later from the tv_tips and
                            // tv_freight taps.
                            tvTips.setText(mDetailBean.getAftersaleTitle() + "");
                            tvFreight.setText(mDetailBean.getFreightTitle() + "");
                            tvPlace.setText(mDetailBean.getOrigin() + "");
                            // The good-rating value sits between "好评率" and a percent sign, so 98
                            // reads "好评率98%".
                            tvAllComment.setText("好评率" + mDetailBean.getGoodEvaluate() + "%");

                            // Store row: the name, then the address and the formatted distance
                            // joined by " | ". With no store the row is hidden, and the
                            // tv_all_shop tap refuses to open.
                            if (mDetailBean.getStore() != null) {
                                tvShopName.setText(mDetailBean.getStore().getShopName() + "");
                                tvLocation.setText(mDetailBean.getStore().getShopAddress() + " | "
                                        + ArithUtils.saveDistance(mDetailBean.getStore().getDistance()));
                                rlytShop.setVisibility(View.VISIBLE);
                            } else {
                                rlytShop.setVisibility(View.GONE);
                            }

                            // Builds the gallery pages: a video page first when videoPic is set,
                            // then one page per comma-separated image. With a cover and
                            // "a.jpg,b.jpg" the counter reads "1/3". Without a cover the inline
                            // player and video icon are hidden. An exception while building keeps
                            // whatever pages were added and is only printed.
                            if (mDetailBean.getImgIdArray() != null
                                    && !"".equals(mDetailBean.getImgIdArray())) {
                                try {
                                    mBannerList.clear();
                                    //视频
                                    if (!StringUtils.isEmpty(mDetailBean.getVideoPic())) {
                                        mBannerList.add(mDetailBean.getVideoPic());
                                        BannerFragment fragment = new BannerFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("videoUrl", mDetailBean.getVideoUrl() + "");
                                        bundle.putString("photo", mDetailBean.getVideoPic() + "");
                                        fragment.setArguments(bundle);
                                        mFragment.add(fragment);
                                    } else {
                                        ivVideo.setVisibility(View.GONE);
                                        player.setVisibility(View.GONE);
                                    }
                                    String[] arrayString = mDetailBean.getImgIdArray().split(",");
                                    for (int i = 0; i < arrayString.length; i++) {
                                        mBannerList.add(arrayString[i]);
                                        // Each image page gets the whole comma list and an index
                                        // that counts images only. With a video page in front, the
                                        // image on the second page carries index 0 and the next
                                        // one index 1.
                                        BannerFragment fragment = new BannerFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("photo", arrayString[i] + "");
                                        bundle.putString("list", mDetailBean.getImgIdArray() + "");
                                        bundle.putInt("index", i);
                                        fragment.setArguments(bundle);
                                        mFragment.add(fragment);
                                    }
                                    // The counter starts at page 1 of all pages, video page
                                    // included.
                                    tvPage.setText("1/" + mBannerList.size());

                                    // Each successful load sets a new adapter over the fragment
                                    // list built so far.
                                    mPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), mFragment);
                                    vpBanner.setAdapter(mPagerAdapter);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            // Description images arrive as one comma-separated string and are
                            // split in order into the photo list; an empty string leaves the
                            // adapter untouched.
                            if (!StringUtils.isEmpty(mDetailBean.getDescriptionUrl())) {
                                try {
                                    String[] allPhoto = mDetailBean.getDescriptionUrl().split(",");
                                    List<String> mList = new ArrayList<>();
                                    for (int i = 0; i < allPhoto.length; i++) {
                                        mList.add(allPhoto[i]);
                                    }
                                    mPhotoAdapter.refreshList(mList);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // "0" means not collected and "1" collected; any other value leaves
                            // the button as inflated. collection() later flips this same field
                            // after a successful toggle.
                            if ("0".equals(mDetailBean.getIsCollection())) {
                                Drawable drawable = getResources().getDrawable(R.mipmap.ic_goods_collection);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tvCollection.setCompoundDrawables(null, drawable, null, null);
                                tvCollection.setText("收藏");
                            } else if ("1".equals(mDetailBean.getIsCollection())) {
                                Drawable drawable = getResources().getDrawable(R.mipmap.ic_goods_collectioned);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tvCollection.setCompoundDrawables(null, drawable, null, null);
                                tvCollection.setText("已收藏");
                            }

                            // Rebuilt after every successful load, so the popup always holds the
                            // coupon list of the latest response.
                            mDiscountPopup = new GoodsDiscountPopup(mContext, mDetailBean.getCouponVOList());

                            // Comments and their total come from the same response; the total sits
                            // inside full-width parentheses after "商品评价".
                            mCommentListAdapter.refreshList(mDetailBean.getEvaluateList());
                            tvCommentNumber.setText("商品评价（" + mDetailBean.getEvaluates() + "）");

                            // Reduction rules apply only to type 8 with a non-empty list. Each
                            // explanation is prefixed with a tab, so rules X and Y give "\tX\tY".
                            // Without rules mReducePopup stays null and the reduction row ignores
                            // taps.
                            if (mGoodsType == 8
                                    && mDetailBean.getShopReduction() != null
                                    && mDetailBean.getShopReduction().size() > 0) {
                                //满减
                                String reduce = "";
                                for (int i = 0; i < mDetailBean.getShopReduction().size(); i++) {
                                    reduce = reduce + "\t" + mDetailBean.getShopReduction().get(i).getReductionExplain();
                                }
                                tvReduce.setText("" + reduce);
                                mReducePopup = new GoodsReducePopup(mContext, mDetailBean.getShopReduction());
                            }
                            //秒杀、限时类型
                            if (mGoodsType == 6) {
                                if (!StringUtils.isEmpty(mDetailBean.getSeckillStartTime())) {
                                    // The start time is converted with DateUtils and compared in
                                    // milliseconds against System.currentTimeMillis().
                                    long startTime = DateUtils.getTime(DateUtils.YmdHmsToDate(mDetailBean.getSeckillStartTime()));
                                    long systemTime = System.currentTimeMillis();
                                    if (startTime - systemTime > 0) {
                                        //未开始
                                        llytNumber.setVisibility(View.GONE);
                                        ivLimitNoStart.setVisibility(View.VISIBLE);
                                        tvPurchase.setEnabled(false);
                                        tvSelectSpec.setEnabled(false);
                                        tvPurchase.setText("即将开始");
                                        tvPurchase.setBackgroundResource(R.drawable.limit_no_start);
                                    } else {
                                        if (!StringUtils.isEmpty(mDetailBean.getSeckillEndTime())) {
                                            long end = DateUtils.getTime(DateUtils.YmdHmsToDate(mDetailBean.getSeckillEndTime()));
                                            // Remaining time in milliseconds: an end 90 minutes
                                            // ahead gives have = 5,400,000.
                                            long have = end - System.currentTimeMillis();
                                            if (have > 0) {
                                                //进行中
                                                llytClock.setVisibility(View.VISIBLE);
                                                // The duration goes through the static
                                                // TimerUtil.millisInFuture rather than the
                                                // constructor, so it is assigned before the timer is
                                                // built and started. Being static, it is shared by
                                                // every TimerUtil.
                                                TimerUtil.millisInFuture = have;
                                                TimerUtil timer = new TimerUtil(tvDay, llytDay, tvHour, tvMinute, tvSecond, tvMillisecond);
                                                timer.dayHourTimers();
                                            }
                                        }
                                    }
                                } else {
                                    // No start time: only the end time decides whether the
                                    // countdown runs.
                                    if (!StringUtils.isEmpty(mDetailBean.getSeckillEndTime())) {
                                        long end = DateUtils.getTime(DateUtils.YmdHmsToDate(mDetailBean.getSeckillEndTime()));
                                        long systemTime = System.currentTimeMillis();
                                        long have = end - systemTime;
                                        if (have > 0) {
                                            //进行中
                                            llytClock.setVisibility(View.VISIBLE);
                                            TimerUtil.millisInFuture = have;
                                            TimerUtil timer = new TimerUtil(tvDay, llytDay, tvHour, tvMinute, tvSecond, tvMillisecond);
                                            timer.dayHourTimers();
                                        }
                                    }
                                }
                            }
                            // Type 5 writes the redeem price into tvPrice and the struck original
                            // into tvIntegralOldPrice. The redeemed count follows "已兑" (redeemed),
                            // while the stock text is set and then kept hidden.
                            if (mGoodsType == 5) {
                                if (!StringUtils.isEmpty(mDetailBean.getPromotionPrice())) {
                                    if (!mDetailBean.getPrice().equals(mDetailBean.getPromotionPrice())) {
                                        tvIntegralOldPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPrice()));
                                        tvIntegralOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                        tvIntegralOldPrice.getPaint().setAntiAlias(true);
                                        tvIntegralOldPrice.setVisibility(View.VISIBLE);
                                    } else {
                                        tvIntegralOldPrice.setVisibility(View.GONE);
                                    }
                                    tvPrice.setText(ArithUtils.saveSecond(mDetailBean.getPromotionPrice()) + "");
                                } else {
                                    tvIntegralOldPrice.setVisibility(View.GONE);
                                    tvPrice.setText(ArithUtils.saveSecond(mDetailBean.getPrice()) + "");
                                }
                                tvExchangeNum.setText("已兑" + mDetailBean.getIntrgralJoiner());
                                tvSurplus.setText("剩余" + mDetailBean.getStock());
                                tvSurplus.setVisibility(View.GONE);
                            }
                            // Type 4 sets tvPrice to the promotion price in both branches; the
                            // branch only decides whether the original price is struck through.
                            // The discount rate is followed by "折", so 8.5 reads "8.5折".
                            if (mGoodsType == 4) {
                                if (!StringUtils.isEmpty(mDetailBean.getPrice())) {
                                    if (!mDetailBean.getPrice().equals(mDetailBean.getPromotionPrice())) {
                                        tvIntegralOldPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPrice()));
                                        tvIntegralOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                        tvIntegralOldPrice.getPaint().setAntiAlias(true);
                                        tvIntegralOldPrice.setVisibility(View.VISIBLE);
                                    } else {
                                        tvIntegralOldPrice.setVisibility(View.GONE);
                                    }
                                    tvPrice.setText(ArithUtils.saveSecond(mDetailBean.getPromotionPrice()) + "");
                                } else {
                                    tvIntegralOldPrice.setVisibility(View.GONE);
                                    tvPrice.setText(ArithUtils.saveSecond(mDetailBean.getPromotionPrice()) + "");
                                }
                                tvDiscountDown.setText(mDetailBean.getDiscountPrice() + "折");
                            }
                            // Type 7 puts the single-buy price, which is the promotion price, and
                            // the team price on second button lines at text size 10.
                            // tvIntegralPrice shows the team price, with the list price struck
                            // through when the two differ as text.
                            if (mGoodsType == 7) {
                                tvAddCar.setText("单独购买\n¥" + ArithUtils.saveSecond(mDetailBean.getPromotionPrice()));
                                tvPurchase.setText("拼团购买\n¥" + ArithUtils.saveSecond(mDetailBean.getTeamPrice()));
                                tvAddCar.setTextSize(10);
                                tvPurchase.setTextSize(10);
                                if (!StringUtils.isEmpty(mDetailBean.getTeamPrice())) {
                                    if (!mDetailBean.getPrice().equals(mDetailBean.getTeamPrice())) {
                                        tvIntegralOldPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPrice()));
                                        tvIntegralOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                        tvIntegralOldPrice.getPaint().setAntiAlias(true);
                                        tvIntegralOldPrice.setVisibility(View.VISIBLE);
                                    } else {
                                        tvIntegralOldPrice.setVisibility(View.GONE);
                                    }
                                    tvIntegralPrice.setText(ArithUtils.saveSecond(mDetailBean.getTeamPrice()) + "");
                                } else {
                                    tvIntegralOldPrice.setVisibility(View.GONE);
                                    tvIntegralPrice.setText(ArithUtils.saveSecond(mDetailBean.getTeamPrice()) + "");
                                }
                                // Needer gives "N人团" (N-person team), virtualNum gives the "已拼…件"
                                // count, and open teams fill the team list together with their
                                // count.
                                tvExchangeNum.setText(mDetailBean.getNeeder() + "人团");
                                tvSurplus.setText("已拼" + mDetailBean.getVirtualNum() + "件");
                                if (mDetailBean.getTeamFoundVOS() != null
                                        && mDetailBean.getTeamFoundVOS().size() > 0) {
                                    mTeamAdapter.refreshList(mDetailBean.getTeamFoundVOS());
                                    tvTeamNum.setText(mDetailBean.getTeamFoundVOS().size() + "人正在拼团");
                                }
                            }
                        } else {
                            //商品下架
                            ToastUtils.show(mContext, "商品已下架");
                            finish();
                        }
                    }

                    // A server error or a network failure also closes the page after showing the
                    // message, because no part of the page can act without the detail.
                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        finish();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        finish();
                    }
                });
    }

    /**
     * 初始化banner
     */
    private void initBanner() {
        // Each banner path is turned into a full photo URL and loaded by ImageUtils.getPic, with
        // R.mipmap.ic_default_wide passed as its default image.
        bannerHome.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                String url = NetUrlUtils.createPhotoUrl((String) path);
                ImageUtils.getPic(url, imageView, mContext, R.mipmap.ic_default_wide);
            }
        });
        bannerHome.isAutoPlay(false); // 设置是否自动轮播
        bannerHome.setBannerStyle(BannerConfig.NOT_INDICATOR);       // 设置指示器样式，不显示指示器
        // A banner tap starts the video only on the first page while the video icon is visible.
        // The icon hides, the player appears, and it plays the full URL built from videoUrl.
        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (ivVideo.getVisibility() == View.VISIBLE && mBannerPage == 0) {
                    ivVideo.setVisibility(View.GONE);
                    player.setVisibility(View.VISIBLE);
                    player.play("" + NetUrlUtils.createPhotoUrl(mDetailBean.getVideoUrl()));
                }
            }
        });
        // Page changes of bannerHome are not acted on; the counter follows vpBanner instead.
        bannerHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Keeps the counter at the position plus one over the page count; position 2 of 5 pages
        // reads "3/5".
        vpBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvPage.setText((position + 1) + "/" + mBannerList.size());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Single click entry for the bottom bar, info rows and share button. Most cases share a guard:
     * the login dialog if logged out, then a fresh getData and a toast if mDetailBean is null. The
     * Bundle is created once per tap and captured by the spec callbacks built in that tap, which
     * fill it only when the user confirms.
     */
    @OnClick({R.id.tv_team_all, R.id.tv_select_spec, R.id.tv_all_comment, R.id.tv_car,
            R.id.tv_add_car, R.id.tv_purchase, R.id.tv_freight, R.id.tv_tips, R.id.tv_collection,
            R.id.tv_receiver, R.id.tv_customer, R.id.rlyt_reduce, R.id.tv_all_shop, R.id.right_title})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.right_title:
                //分享
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                if (mDetailBean == null) {
                    getData();
                    ToastUtils.show(mContext, "网络异常，请稍后再试...");
                    return;
                }

                // First button: type 0 shares a mini-program card through shareApplet, other types
                // share a web link to WEIXIN. The second button shares the web link to
                // WEIXIN_CIRCLE for every type.
                mSharePopup = new SharePopup(mContext,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mGoodsType == 0) {
                                    shareApplet();
                                } else {
                                    shareToPlatform(SHARE_MEDIA.WEIXIN);
                                }
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                            }
                        });
                mSharePopup.showAtLocation(rightTitle, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rlyt_reduce:
                // Does nothing until getData has built the reduction popup for a type 8 goods that
                // has rules.
                if (mReducePopup != null) {
                    mReducePopup.showAtLocation(tvReduce, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_all_shop:
                //进入全部商品
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                if (mDetailBean == null) {
                    getData();
                    ToastUtils.show(mContext, "网络异常，请稍后再试...");
                    return;
                }
                // Needs a store in the loaded detail; AllShopActivity is then opened without
                // extras.
                if (mDetailBean.getStore() == null) {
                    ToastUtils.show(mContext, "网络异常，请稍后再试...");
                    return;
                }
                MyApplication.openActivity(mContext, AllShopActivity.class);
                break;
            case R.id.tv_customer:
                //客服
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                if (mDetailBean == null) {
                    getData();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                // Customer service needs an existing chat client login; otherwise only a "未登录"
                // (not logged in) toast shows.
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    // The price label for the chat card is read back from tvPrice and prefixed
                    // with "积分 " (points) for type 5 and "¥" for other types, so a shown 79
                    // becomes "¥79".
                    String value = tvPrice.getText().toString().trim();
                    if (mGoodsType == 5) {
                        value = "积分 " + value;
                    } else {
                        value = "¥" + value;
                    }
                    //用户信息
                    VisitorInfo info = ContentFactory.createVisitorInfo(null);
                    // The visitor name falls back to the stored mobile number when no user name is
                    // stored.
                    String phoneOrName = MyApplication.mPreferenceProvider.getUserName();
                    if (StringUtils.isEmpty(phoneOrName)) {
                        phoneOrName = MyApplication.mPreferenceProvider.getMobile();
                    }
                    info.nickName("" + phoneOrName)
                            .name("" + phoneOrName)
                            .qq("")
                            .companyName("")
                            .description("")
                            .phone("" + MyApplication.mPreferenceProvider.getMobile())
                            .email("");
                    // 客服皮肤配置
                    final Intent intent = new IntentBuilder(mContext).setServiceIMNumber("YOUR_KEFU_IM_NUMBER").build();
                    //商品信息
                    VisitorTrack track = ContentFactory.createVisitorTrack(null);
                    // Goods card with the name, price label and picture URL, sent as a text
                    // message whose attributes carry goodsId and goodsType together with the
                    // visitor info.
                    track.title(mDetailBean.getGoodsName() + "")
                            .price(value + "")
                            .desc("")
                            .imageUrl(NetUrlUtils.createPhotoUrl(mDetailBean.getPicture()) + "");
                    //商品信息发送
                    Message message = Message.createTxtSendMessage("商品信息", "YOUR_KEFU_IM_NUMBER");
                    message.addContent(track);
                    message.setAttribute("goodsId", mId + "");
                    message.setAttribute("goodsType", mGoodsType);
                    message.addContent(info);
                    //发送消息函数
                    ChatClient.getInstance().chatManager().sendMessage(message, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(int i, String s) {

                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
                    intent.putExtra("extra_visitor_info", info);
                    intent.putExtra("extra_show_nick", false);
                    intent.putExtra("headIm", "" + NetUrlUtils.createPhotoUrl(MyApplication.mPreferenceProvider.getPhoto()));
                    startActivity(intent);
                } else {
                    toast("未登录");
                }
                break;
            case R.id.tv_collection:
                //收藏
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                if (mDetailBean == null) {
                    getData();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                // collection() reads and flips the collection flag held in mDetailBean, so it runs
                // only once the detail is loaded.
                collection();
                break;
            case R.id.tv_receiver:
                //选择优惠劵，领取优惠劵
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                // No detail check here: mDiscountPopup exists only after a successful load, so its
                // null state plays the same role and triggers the re-fetch.
                if (mDiscountPopup != null) {
                    mDiscountPopup.showAtLocation(tvDiscount, Gravity.BOTTOM, 0, 0);
                } else {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    getData();
                }
                break;
            case R.id.tv_tips:
                //温馨提示
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                if (mDetailBean == null) {
                    getData();
                    ToastUtils.show(mContext, "网络异常，请稍后再试...");
                    return;
                }
                // Both info rows reuse mEnsurePopup with a fixed title, "温馨提示" (tips) or "运费"
                // (freight), and the matching full text from the detail.
                mEnsurePopup = new GoodsEnsurePopup(mContext, "温馨提示", mDetailBean.getAftersale());
                mEnsurePopup.showAtLocation(tvTips, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_freight:
                //运费说明
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                if (mDetailBean == null) {
                    getData();
                    ToastUtils.show(mContext, "网络异常，请稍后再试...");
                    return;
                }
                mEnsurePopup = new GoodsEnsurePopup(mContext, "运费", mDetailBean.getFreightDescription());
                mEnsurePopup.showAtLocation(tvFreight, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_purchase:
                //立即购买
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                if (mDetailBean == null) {
                    getData();
                    ToastUtils.show(mContext, "网络异常，请稍后再试...");
                    return;
                }
                // After the spec choice: type 7 buys alone with alone 2. Type 2 on the first pick
                // opens SecondSoppingMallActivity with second=true, the spec and TO_ACTIVITY 0. On
                // the second pick it orders two items with spec ids "second,first", so 12 after a
                // first pick of 7 gives "12,7". Every other type orders the chosen number and
                // spec.
                mSpecPopup = new GoodsSpecPopup(mContext, mDetailBean, new GoodsSpecPopup.OnSelectSpec() {
                    @Override
                    public void onCallback(int number, String specId, String value) {
                        if (mGoodsType == 7) {
                            bundle.putInt("number", number);
                            bundle.putString("specId", specId + "");
                            bundle.putInt("type", mGoodsType);
                            bundle.putInt("alone", 2);
                            MyApplication.openActivity(mContext, ConfirmOrderActivity.class, bundle);
                        } else if (mGoodsType == 2) {
                            if (isSecond) {
                                bundle.putInt("number", 2);
                                bundle.putString("specId", specId + "," + mFirstSpecId);
                                bundle.putInt("type", mGoodsType);
                                MyApplication.openActivity(mContext, ConfirmOrderActivity.class, bundle);
                            } else {
                                bundle.putBoolean("second", true);
                                bundle.putString("specId", specId + "");
                                bundle.putInt("TO_ACTIVITY", 0);
                                MyApplication.openActivity(mContext, SecondSoppingMallActivity.class, bundle);
                            }
                        } else {
                            bundle.putInt("number", number);
                            bundle.putString("specId", specId + "");
                            bundle.putInt("type", mGoodsType);
                            MyApplication.openActivity(mContext, ConfirmOrderActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onAddCarCallback(int number, String specId, String value) {

                    }
                }, mGoodsType);
                if (mGoodsType == 2 && !isSecond) {
                    mSpecPopup.setSubmit("再选一件");
                } else if (mGoodsType == 2 && isSecond) {
                    mSpecPopup.setSubmit("立即购买");
                }
                // Spec popups are shown at the bottom of the window that holds tvCar.
                mSpecPopup.showAtLocation(tvCar, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_add_car:
                //加入购物车
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                if (mDetailBean == null) {
                    getData();
                    ToastUtils.show(mContext, "网络异常，请稍后再试...");
                    return;
                }
                // Type 7 opens the popup in mode 0 instead of 7 and then buys alone with alone 1.
                // Other types post the chosen spec and number to the cart through addCar.
                mSpecPopup = new GoodsSpecPopup(mContext, mDetailBean, new GoodsSpecPopup.OnSelectSpec() {
                    @Override
                    public void onCallback(int number, String specId, String value) {
                        if (mGoodsType == 7) {
                            bundle.putInt("number", number);
                            bundle.putString("specId", specId + "");
                            bundle.putInt("type", mGoodsType);
                            bundle.putInt("alone", 1);
                            MyApplication.openActivity(mContext, ConfirmOrderActivity.class, bundle);
                        } else {
                            addCar(specId, number);
                        }
                    }

                    @Override
                    public void onAddCarCallback(int number, String specId, String value) {
                    }
                }, mGoodsType == 7 ? 0 : mGoodsType);
                mSpecPopup.showAtLocation(tvCar, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_car:
                //购物车
                RxBus.getInstance().post(1001);
                MyApplication.openActivity(mContext, MainActivity.class);
                finish();
                break;
            case R.id.tv_all_comment:
                //全部评论
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                if (mDetailBean == null) {
                    getData();
                    ToastUtils.show(mContext, "网络异常，请稍后再试...");
                    return;
                }
                // Type 0 lists comments by the page's own mId; other types use getGoodsId from the
                // loaded detail.
                if (mGoodsType == 0) {
                    bundle.putString("id", mId + "");
                } else {
                    bundle.putString("id", mDetailBean.getGoodsId() + "");
                }
                MyApplication.openActivity(mContext, AllCommentListActivity.class, bundle);
                break;
            case R.id.tv_select_spec:
                //选择规格
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                if (mDetailBean == null) {
                    getData();
                    ToastUtils.show(mContext, "网络异常，请稍后再试...");
                    return;
                }
                // Same routing as the purchase button, including the type 2 button labels. Some
                // types also get a second handler for the popup's add-to-cart action.
                mSpecPopup = new GoodsSpecPopup(mContext, mDetailBean, new GoodsSpecPopup.OnSelectSpec() {
                    @Override
                    public void onCallback(int number, String specId, String value) {
                        if (mGoodsType == 7) {
                            bundle.putInt("number", number);
                            bundle.putString("specId", specId + "");
                            bundle.putInt("type", mGoodsType);
                            bundle.putInt("alone", 2);
                            MyApplication.openActivity(mContext, ConfirmOrderActivity.class, bundle);
                        } else if (mGoodsType == 2) {
                            if (isSecond) {
                                bundle.putInt("number", 2);
                                bundle.putString("specId", specId + "," + mFirstSpecId);
                                bundle.putInt("type", mGoodsType);
                                MyApplication.openActivity(mContext, ConfirmOrderActivity.class, bundle);
                            } else {
                                bundle.putBoolean("second", true);
                                bundle.putString("specId", specId + "");
                                bundle.putInt("TO_ACTIVITY", 0);
                                MyApplication.openActivity(mContext, SecondSoppingMallActivity.class, bundle);
                            }
                        } else {
                            bundle.putInt("number", number);
                            bundle.putString("specId", specId + "");
                            bundle.putInt("type", mGoodsType);
                            MyApplication.openActivity(mContext, ConfirmOrderActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onAddCarCallback(int number, String specId, String value) {

                    }
                }, mGoodsType);
                if (mGoodsType == 2 && !isSecond) {
                    mSpecPopup.setSubmit("再选一件");
                } else if (mGoodsType == 2 && isSecond) {
                    mSpecPopup.setSubmit("立即购买");
                }
                //这些类型的规格弹窗可加入购物车
                if (mGoodsType == 0
                        || mGoodsType == 1
                        || mGoodsType == 4
                        || mGoodsType == 5
                        || mGoodsType == 7
                        || mGoodsType == 8) {
                    mSpecPopup.setOnAddCar(new GoodsSpecPopup.OnSelectSpec() {
                        @Override
                        public void onCallback(int number, String specId, String value) {

                        }

                        @Override
                        public void onAddCarCallback(int number, String specId, String value) {
                            Bundle bundle = new Bundle();
                            if (mGoodsType == 7) {
                                bundle.putInt("number", number);
                                bundle.putString("specId", specId + "");
                                bundle.putInt("type", mGoodsType);
                                bundle.putInt("alone", 1);
                                MyApplication.openActivity(mContext, ConfirmOrderActivity.class, bundle);
                            } else {
                                addCar(specId, number);
                            }
                        }
                    }, mGoodsType);
                }
                mSpecPopup.showAtLocation(tvCar, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_team_all:
                //全部拼团
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                if (mDetailBean == null) {
                    getData();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                // The full team list is loaded only on demand, through its own request.
                getTeamAll();
                break;
        }
    }

    /**
     * 获取全部拼团列表
     */
    private void getTeamAll() {
        // Sends mId as "teamId". A null or empty list only closes the loading dialog and shows
        // nothing.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ACTIVITY_TEAM_ALL_LIST)
                .addParam("teamId", mId + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onSuccess(String json, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<TeamListBean> mList = JSONUtils.jsonString2Beans(json, TeamListBean.class);
                        if (mList != null && mList.size() > 0) {
                            //显示弹出框
                            mTeamListPopup = new TeamListPopup(mContext, mList, new AFinalRecyclerViewAdapter.OnItemClickListener<TeamListBean>() {
                                @Override
                                public void onItemClick(View view, int position, TeamListBean model) {
                                    mTeamListPopup.dismiss();
                                    //选择规格
                                    mSpecPopup = new GoodsSpecPopup(mContext, mDetailBean, new GoodsSpecPopup.OnSelectSpec() {
                                        @Override
                                        public void onCallback(int number, String specId, String value) {
                                            Bundle bundle = new Bundle();
                                            if (mGoodsType == 7) {
                                                bundle.putInt("number", number);
                                                bundle.putString("specId", specId + "");
                                                bundle.putInt("type", mGoodsType);
                                                bundle.putString("teamId", model.getId() + "");
                                                bundle.putInt("alone", 3);
                                                MyApplication.openActivity(mContext, ConfirmOrderActivity.class, bundle);
                                            }
                                        }

                                        @Override
                                        public void onAddCarCallback(int number, String specId, String value) {

                                        }
                                    }, mGoodsType);
                                    if (mGoodsType == 2 && !isSecond) {
                                        mSpecPopup.setSubmit("再选一件");
                                    } else if (mGoodsType == 2 && isSecond) {
                                        mSpecPopup.setSubmit("立即购买");
                                    }
                                    mSpecPopup.showAtLocation(tvCar, Gravity.BOTTOM, 0, 0);
                                }

                                @Override
                                public void onItemLongClick(View view, int position, TeamListBean positon) {
                                }
                            });
                            // Centred on screen, like the team confirm popup.
                            mTeamListPopup.showAtLocation(tvAddCar, Gravity.CENTER, 0, 0);
                        }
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
     * 收藏
     */
    private void collection() {
        // Toggles the collected state on the server: "id" and "goodsType" name the item, and
        // "type" is sent as 2.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_COLLECTION_ADD_CANCEL)
                .addParam("id", mId + "")
                .addParam("goodsType", mGoodsType + "")
                .addParam("type", 2 + "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onSuccess(String json, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On success the icon and flag flip from the value held before the call,
                        // not from the response body: "0" becomes "1" and any other value becomes
                        // "0". The server's message is then shown.
                        if ("0".equals(mDetailBean.getIsCollection())) {
                            //没有收藏则进行点击收藏
                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_goods_collectioned);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvCollection.setCompoundDrawables(null, drawable, null, null);
                            tvCollection.setText("已收藏");
                            mDetailBean.setIsCollection("1");
                        } else {
                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_goods_collection);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvCollection.setCompoundDrawables(null, drawable, null, null);
                            tvCollection.setText("收藏");
                            mDetailBean.setIsCollection("0");
                        }
                        ToastUtils.show(mContext, message);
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
     * 加入购物车
     *
     * @param specId
     * @param number
     */
    private void addCar(String specId, int number) {
        // The chosen spec id goes out as "skuId", the quantity as "num", the type as
        // "activityType" and an empty "shareUserId". Every outcome only closes the dialog and
        // shows a toast.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_ADD_CAR)
                .addParam("goodsId", mId + "")
                .addParam("skuId", specId + "")
                .addParam("num", number + "")
                .addParam("activityType", mGoodsType + "")
                .addParam("shareUserId", "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, message);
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
     * 浏览历史
     */
    private void addFoot() {
        // Records a browse-history entry in the background. No dialog is opened here, and no
        // outcome is shown to the user.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_ADD_FOOT)
                .addParam("goodsId", mId + "")
                .addParam("activityType", mGoodsType + "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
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
     * 分享到第三方平台
     */
    private void shareToPlatform(SHARE_MEDIA type) {
        // Shares a web card whose thumbnail is the goods picture, description the goods name and
        // title the app name, linking to NetUrlUtils.AGREE_SHARE. Called only from the share
        // popup, which opens after mDetailBean has been checked; each outcome gets a short toast.
        UMImage thumb = new UMImage(mContext, NetUrlUtils.createPhotoUrl(mDetailBean.getPicture()));
        UMWeb web = new UMWeb("" + NetUrlUtils.AGREE_SHARE);
        web.setDescription("" + mDetailBean.getGoodsName());
        web.setThumb(thumb);
        web.setTitle(mContext.getResources().getString(R.string.app_name));

        new ShareAction(mContext)
                .setPlatform(type)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    //分享开始的回调
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    //分享成功的回调
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    //分享失败的回调
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    //分享取消的回调
                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
                    }
                }).share();
    }

    /**
     * 分享到小程序
     */
    private void shareApplet() {
        //组装数据
        JSONObject mJSONObject = new JSONObject();
        try {
            mJSONObject.put("activityId", 0 + "");
            mJSONObject.put("id", mId + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        UMMin umMin = new UMMin("http://www.baidu.com");
        UMImage image = new UMImage(mContext, NetUrlUtils.createPhotoUrl(mDetailBean.getPicture()));
        umMin.setThumb(image);

        // Mini-program card for type 0 goods: the goods name as title and description and the
        // goods picture as thumbnail. The path opens the detail page with the goods id and
        // activityId 0, so id 15 gives "/pages/views/classify/detail/detail?id=15&activityId=0".
        umMin.setTitle(mDetailBean.getGoodsName() + "");
        umMin.setDescription(mDetailBean.getGoodsName() + "");
        umMin.setPath("/pages/views/classify/detail/detail?id=" + mId + "&activityId=" + 0);
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        // Sent to WEIXIN only, with the same outcome toasts as shareToPlatform.
        new ShareAction(mContext)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(umMin)
                .setCallback(new UMShareListener() {
                    //分享开始的回调
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    //分享成功的回调
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    //分享失败的回调
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    //分享取消的回调
                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
                    }
                }).share();
    }
}
