/*
 * Shows one product's detail page and lets the user buy it, add it to the cart, favourite it or
 * contact customer service, with the layout and buy flow chosen by the integer "type" extra. The
 * comments on the type branches mark 5 as points exchange, 6 as flash sale and 7 as group buy,
 * while 2 shows buy-one-get-one labels, 4 shows a discount tag and any other value keeps the
 * default layout. initData reads the extras, adjusts the views, sets up the player, team list and
 * banner, then calls getData, which fetches the detail into mDetailBean. Almost every click
 * handler needs mDetailBean; when it is still null the handler refetches and shows a toast instead
 * of acting. Purchases go through a GoodsSpecPopup whose confirm callback fills a Bundle for the
 * next screen or sends an add-to-cart request.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.MainActivity;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.GoodsDiscountPopup;
import com.ixvera.wonderfulgoods.pop.GoodsEnsurePopup;
import com.ixvera.wonderfulgoods.pop.GoodsSpecPopup;
import com.ixvera.wonderfulgoods.ui.home.adapter.CommentListAdapter;
import com.ixvera.wonderfulgoods.ui.home.adapter.TeamListAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.CommentListBean;
import com.ixvera.wonderfulgoods.ui.home.bean.GoodsDetailBean;
import com.ixvera.wonderfulgoods.ui.home.bean.TeamListBean;
import com.ixvera.wonderfulgoods.ui.shopcar.activity.ConfirmOrderActivity;
import com.ixvera.wonderfulgoods.utils.ArithUtils;
import com.ixvera.wonderfulgoods.utils.LoginCheckUtils;
import com.ixvera.wonderfulgoods.utils.TimerUtil;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;
import com.ixvera.wonderfulgoods.widget.NoScrollWebView;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.superplayer.library.SuperPlayer;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * getLayoutId and initData override BaseActivity hooks. The class also implements SuperPlayer's
 * network-change listener, whose four callbacks are near the bottom of the class.
 */
public class GoodsDetailActivity2 extends BaseActivity implements SuperPlayer.OnNetChangeListener {

    /**
     * Comes from the "id" extra. It is sent as the product id to the detail, favourite and
     * add-to-cart requests, and to the comment list when the type is 0.
     */
    private String mId = "";//商品id
    /**
     * Read from the "teamId" extra and reset to "" when empty, so the detail request built with ""
     * + mTeamId does not send the text "null" when no team was passed.
     */
    private String mTeamId = "";//拼团id
    /**
     * From the "type" extra with a default of 0. It picks the view branch in initData, the extra
     * fields filled in getData and the order Bundle built in the popup callbacks. It is also sent
     * to the server as "type", "goodsType" or "activityType".
     */
    private int mGoodsType = 0;

    /**
     * Not read anywhere in this class; comments reach the screen through mCommentListAdapter
     * instead.
     */
    private List<CommentListBean> mCommentListBeans = new ArrayList<>();
    private GoodsDiscountPopup mDiscountPopup;
    private GoodsEnsurePopup mEnsurePopup;
    private GoodsSpecPopup mSpecPopup;
    /**
     * Banner sources in display order: the video cover first when the detail has one, then each
     * comma-separated image id. Its size is the denominator of the page counter.
     */
    private List<String> mBannerList = new ArrayList<>();
    /**
     * Index of the banner page now shown, updated in onPageSelected. A banner click starts the
     * video only while this is 0.
     */
    private int mBannerPage = 0;
    /**
     * Null until a detail response parses successfully. Click handlers check it and call getData
     * again when it is missing.
     */
    private GoodsDetailBean mDetailBean;
    /**
     * Spec picked on the first visit of a buy-one-get-one flow. It is only read from the "specId"
     * extra when isSecond is true, and is later joined with the second pick.
     */
    private String mFirstSpecId = "";
    /**
     * True when this screen was opened to pick the second item of a buy-one-get-one pair. It
     * changes the popup's submit label and what the purchase callback does.
     */
    private boolean isSecond = false;
    private CommentListAdapter mCommentListAdapter;
    private TeamListAdapter mTeamAdapter;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.banner_home)
    Banner bannerHome;

    @BindView(R.id.iv_video)
    ImageView ivVideo;

    @BindView(R.id.super_player)
    SuperPlayer player;

    @BindView(R.id.rlv_comment)
    CustomRecyclerView rlvComment;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;

    @BindView(R.id.tv_discount)
    TextView tvDiscount;

    @BindView(R.id.center_title)
    TextView centerTitle;

    @BindView(R.id.right_title)
    TextView rightTitle;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.tv_place)
    TextView tvPlace;

    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;

    @BindView(R.id.tv_comment_number)
    TextView tvCommentNumber;

    @BindView(R.id.wv_detail)
    NoScrollWebView wvContent;

    @BindView(R.id.tv_shop_name)
    TextView tvShopName;

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_lately)
    TextView tvLately;

    @BindView(R.id.tv_car)
    TextView tvCar;

    @BindView(R.id.tv_add_car)
    TextView tvAddCar;

    @BindView(R.id.tv_purchase)
    TextView tvPurchase;

    @BindView(R.id.rlyt_bottom)
    RelativeLayout rlytBottom;

    @BindView(R.id.tv_hour)
    TextView tvHour;

    @BindView(R.id.tv_minute)
    TextView tvMinute;

    @BindView(R.id.tv_second)
    TextView tvSecond;

    @BindView(R.id.tv_millisecond)
    TextView tvMillisecond;

    @BindView(R.id.rlyt_discount)
    RelativeLayout rlytDiscount;

    @BindView(R.id.view_discount)
    View viewDiscount;

    @BindView(R.id.llyt_clock)
    LinearLayout llytClock;

    @BindView(R.id.tv_collection)
    TextView tvCollection;

    @BindView(R.id.tv_page)
    TextView tvPage;

    @BindView(R.id.rlyt_banner)
    RelativeLayout rlytBanner;

    @BindView(R.id.tv_freight)
    TextView tvFreight;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;

    @BindView(R.id.llyt_price)
    LinearLayout llytPrice;

    @BindView(R.id.llyt_number)
    LinearLayout llytNumber;

    @BindView(R.id.llyt_integral_price)
    LinearLayout llytIntegralPrice;

    @BindView(R.id.tv_integral_price)
    TextView tvIntegralPrice;

    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;

    @BindView(R.id.tv_integral_old_price)
    TextView tvIntegralOldPrice;

    @BindView(R.id.llyt_normal)
    RelativeLayout llytNormal;

    @BindView(R.id.rlyt_integral)
    RelativeLayout rlytIntegral;

    @BindView(R.id.tv_customer)
    TextView tvCustomer;

    @BindView(R.id.tv_exchange_num)
    TextView tvExchangeNum;

    @BindView(R.id.tv_surplus)
    TextView tvSurplus;

    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;

    @BindView(R.id.tv_discount_down)
    TextView tvDiscountDown;

    @BindView(R.id.tv_receiver)
    TextView tvReceiver;

    @BindView(R.id.tv_select_spec)
    TextView tvSelectSpec;

    @BindView(R.id.tv_team_all)
    TextView tvTeamAll;

    @BindView(R.id.tv_all_shop)
    TextView tvAllShop;

    @BindView(R.id.view_line)
    View viewLine;

    @BindView(R.id.tv_team_num)
    TextView tvTeamNum;

    @BindView(R.id.rlv_team)
    CustomRecyclerView rlvTeam;

    @BindView(R.id.llyt_team)
    LinearLayout llytTeam;

    @BindView(R.id.tv_team_title)
    TextView tvTeamTitle;

    @BindView(R.id.llyt_shop)
    LinearLayout llytShop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail2;
    }

    @Override
    protected void initData() {
        initTitle("商品详情");
        // Hides the finish and title controls of the player's built-in overlay, so only the video
        // box and playback controls remain.
        player.findViewById(R.id.app_video_finish).setVisibility(View.GONE);
        player.findViewById(R.id.app_video_title).setVisibility(View.GONE);

        mId = getIntent().getStringExtra("id");
        mTeamId = getIntent().getStringExtra("teamId");
        mGoodsType = getIntent().getIntExtra("type", 0);
        isSecond = getIntent().getBooleanExtra("isSecond", false);

        if (StringUtils.isEmpty(mTeamId)) {
            mTeamId = "";
        }
        // The first pick's spec only exists on the second visit; otherwise mFirstSpecId stays "".
        if (isSecond) {
            mFirstSpecId = getIntent().getStringExtra("specId");
        }

        // Each type branch below hides the normal price block llytNormal and the coupon row,
        // except that type 5 hides the coupon row and keeps llytNormal's swap. The branches are
        // separate ifs, but a single type value matches at most one of them, and any type with no
        // branch keeps the layout's defaults.
        if (mGoodsType == 5) {//积分兑
            llytNormal.setVisibility(View.GONE);
            rlytIntegral.setVisibility(View.VISIBLE);
            tvAddCar.setVisibility(View.GONE);
            tvPurchase.setText("立即兑换");
            tvPurchase.setBackgroundResource(R.drawable.filtrate_affirm_bg);
            rlytDiscount.setVisibility(View.GONE);
            viewDiscount.setVisibility(View.GONE);
        }
        // Group buy turns the two bottom buttons into a solo-buy button and a group-buy button.
        // getData later replaces their text with two-line labels that include prices, and the team
        // list section is shown here.
        if (mGoodsType == 7) {//拼团
            llytNormal.setVisibility(View.GONE);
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
        }
        // Type 4 hides the exchanged and remaining counters and shows the type label and discount
        // tag. getData later fills the tag with the discount value followed by 折.
        if (mGoodsType == 4) {
            llytNormal.setVisibility(View.GONE);
            rlytIntegral.setVisibility(View.VISIBLE);
            rlytDiscount.setVisibility(View.GONE);
            viewDiscount.setVisibility(View.GONE);
            tvExchangeNum.setVisibility(View.GONE);
            tvSurplus.setVisibility(View.GONE);
            tvGoodsType.setVisibility(View.VISIBLE);
            tvDiscountDown.setVisibility(View.VISIBLE);
            tvPriceUnit.setText("¥");
        }
        // Flash sale. setCompoundDrawables does not size a drawable itself, so setBounds must run
        // first or the clock icon would not show. The countdown itself starts in getData once the
        // end time is known.
        if (mGoodsType == 6) {//秒杀
            rlytIntegral.setVisibility(View.VISIBLE);
            llytNormal.setVisibility(View.GONE);
            rlytDiscount.setVisibility(View.GONE);
            viewDiscount.setVisibility(View.GONE);
            tvExchangeNum.setVisibility(View.GONE);
            tvSurplus.setVisibility(View.GONE);
            tvGoodsType.setVisibility(View.VISIBLE);
            tvGoodsType.setText("距结束");
            Drawable rightDrawable = getResources().getDrawable(R.mipmap.ic_limit_time_clock);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            tvGoodsType.setCompoundDrawables(rightDrawable, null, null, null);
            tvGoodsType.setTextColor(Color.parseColor("#FFEBA120"));
            tvDiscountDown.setVisibility(View.VISIBLE);
            tvDiscountDown.setText("秒杀价");
            tvPriceUnit.setText("¥");
            tvAddCar.setVisibility(View.GONE);
            tvPurchase.setBackgroundResource(R.drawable.filtrate_affirm_bg);
        }
        // Buy-one-get-one uses its own number background, tag colours and panel background. The
        // single purchase button opens the spec popup, whose label becomes "再选一件" on the first
        // visit.
        if (mGoodsType == 2) {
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
        }

        // For example, with a screen width of 1080 px the banner box becomes 864 px tall, so the
        // banner and the player inside it keep the same ratio on every device.
        ViewGroup.LayoutParams linearParams = rlytBanner.getLayoutParams();
        linearParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;// 宽度占满
        linearParams.height =  (int)(MyApplication.getWidth() * 0.8);// 高度为屏幕宽度的0.8倍
        rlytBanner.setLayoutParams(linearParams);

        // The player must be set up before the banner, because a banner click on page 0 calls
        // player.play.
        initPlayer();

        // Vertical scrolling is turned off so the team list does not scroll on its own, and
        // setFocusable(false) stops it from taking focus when it is laid out.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvTeam.setLayoutManager(layoutManager2);
        rlvTeam.setFocusable(false);
        mTeamAdapter = new TeamListAdapter(mContext);
        rlvTeam.setAdapter(mTeamAdapter);

        // Tapping a team row joins that existing team. The user must be logged in and the detail
        // must be loaded, and confirming in the spec popup opens the order screen with this row's
        // team id.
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
                mSpecPopup = new GoodsSpecPopup(mContext, mDetailBean, new GoodsSpecPopup.OnSelectSpec() {
                    // This screen offers no add-to-cart button in the spec popup.
                    @Override
                    public void onAddCarCallback(int number, String specId, String spec) {
                    }

                    @Override
                    public void onCallback(int number, String specId, String specName) {
                        // A new Bundle is made for each confirmation here. The handlers in
                        // onViewClicked instead reuse one Bundle captured from the click.
                        Bundle bundle = new Bundle();
                        // Only group-buy items open the order screen from a team row. The "alone"
                        // value 3 sets this path apart from the values 1 and 2 used by the bottom
                        // buttons.
                        if (mGoodsType == 7) {//拼团
                            bundle.putInt("number", number);
                            bundle.putString("specId", "" + specId);
                            bundle.putInt("type", mGoodsType);
                            bundle.putString("teamId", "" + model.getId());
                            bundle.putInt("alone",3);
                            MyApplication.openActivity(mContext, ConfirmOrderActivity.class, bundle);
                        }
                    }
                }, mGoodsType);
                if (mGoodsType == 2 && !isSecond) {
                    mSpecPopup.setSubmit("再选一件");
                } else if (mGoodsType == 2 && isSecond) {
                    mSpecPopup.setSubmit("立即购买");
                }
                // tvCar only serves as the anchor window; Gravity.BOTTOM places the popup along
                // the bottom of the screen.
                mSpecPopup.showAtLocation(tvCar, Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onItemLongClick(View view, int position, TeamListBean model) {

            }
        });

        // The banner's image loader and listeners must exist before getData's response calls
        // setImages and start.
        initBanner();
        getData();
    }

    /**
     * Each call replaces the comment list's layout manager and adapter, so a refetch started by a
     * click handler begins with a fresh adapter. It then shows the loading dialog and sends a GET
     * whose callback fills every section from the parsed GoodsDetailBean.
     */
    private void getData() {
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

        StyledDialogUtils.getInstance().loading(mContext);
        // Every parameter is built with "" + value, so a null location or city code is sent as the
        // text "null" instead of being left out.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_DETAIL)
                .addParam("id", "" + mId)
                .addParam("teamId", "" + mTeamId)
                .addParam("cityCode", "" + MyApplication.mPreferenceProvider.getCityCode())
                .addParam("type", "" + mGoodsType)
                .addParam("lat", "" + MyApplication.mPreferenceProvider.getLatitude())
                .addParam("lng", "" + MyApplication.mPreferenceProvider.getLongitude())
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String json, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // If parsing yields null, every view update below is skipped. The loading
                        // dialog is still dismissed and mDetailBean stays null, so the next click
                        // triggers another fetch.
                        mDetailBean = JSONUtils.jsonString2Bean(json, GoodsDetailBean.class);
                        if (mDetailBean != null) {
                            // When a promotion price exists, the regular price is shown struck
                            // through as "¥" plus the formatted price, and the promotion price
                            // becomes the main price. Without one, the old-price view is hidden
                            // and the regular price is shown alone.
                            if (!StringUtils.isEmpty(mDetailBean.getPromotionPrice())) {
                                tvOldPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPrice()));
                                tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                tvOldPrice.getPaint().setAntiAlias(true);
                                tvPrice.setText("" + ArithUtils.saveSecond(mDetailBean.getPromotionPrice()));

                            } else {
                                tvOldPrice.setVisibility(View.GONE);
                                tvPrice.setText("" + ArithUtils.saveSecond(mDetailBean.getPrice()));
                            }
                            // The points-style price block gets the same treatment even for types
                            // that keep it hidden, so both blocks are always ready. The per-type
                            // sections further down may overwrite these values.
                            if (!StringUtils.isEmpty(mDetailBean.getPromotionPrice())) {
                                tvIntegralOldPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPrice()));
                                tvIntegralOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                tvIntegralOldPrice.getPaint().setAntiAlias(true);
                                tvIntegralPrice.setText("" + ArithUtils.saveSecond(mDetailBean.getPromotionPrice()));
                            } else {
                                tvIntegralOldPrice.setVisibility(View.GONE);
                                tvIntegralPrice.setText("" + ArithUtils.saveSecond(mDetailBean.getPrice()));
                            }
                            tvName.setText("" + mDetailBean.getGoodsName());
                            tvSaleNum.setText("月销" + mDetailBean.getRealSales());
                            String name = "";
                            // Joins the coupon names with a tab after the first one. For example,
                            // names A, B and C give "A\tB\tC", and no coupons leaves the row text
                            // "".
                            for (int i = 0; i < mDetailBean.getCouponVOList().size(); i++) {
                                if ("".equals(name)) {
                                    name = mDetailBean.getCouponVOList().get(i).getCouponName();
                                } else {
                                    name = name + "\t" + mDetailBean.getCouponVOList().get(i).getCouponName();
                                }
                            }

                            tvDiscount.setText("" + name);
                            tvTips.setText("" + mDetailBean.getAftersaleTitle());
                            tvFreight.setText("" + mDetailBean.getFreightTitle());

                            tvPlace.setText("" + mDetailBean.getOrigin());
                            // The good-rating value is shown with a percent sign, for example 98
                            // becomes 好评率98%.
                            tvAllComment.setText("好评率" + mDetailBean.getGoodEvaluate() + "%");
                            // The shop name and address line are only filled when the response
                            // includes a store; otherwise they keep their layout text.
                            if (mDetailBean.getStore()!=null){
                                tvShopName.setText(""+mDetailBean.getStore().getShopName());
                                tvLocation.setText(mDetailBean.getStore().getShopAddress()+" | "+ ArithUtils.saveDistance(mDetailBean.getStore().getDistance()));
                            }


                            // The banner is only rebuilt when an image list is present. When a
                            // video cover exists it goes to index 0, which is why page 0 is
                            // treated as the video page. For example, cover plus "a,b" gives
                            // [cover, a, b] and the counter reads 1/3.
                            if (!(mDetailBean.getImgIdArray() == null || "".equals(mDetailBean.getImgIdArray()))) {
                                try {
                                    mBannerList.clear();
                                    if (!StringUtils.isEmpty(mDetailBean.getVideoPic())) {
                                        mBannerList.add(mDetailBean.getVideoPic());
                                        ivVideo.setVisibility(View.VISIBLE);
                                    } else {
                                        ivVideo.setVisibility(View.GONE);
                                        player.setVisibility(View.GONE);
                                    }
                                    String[] bannerStrArray = mDetailBean.getImgIdArray().split(",");
                                    for (int i = 0; i < bannerStrArray.length; i++) {
                                        mBannerList.add(bannerStrArray[i]);
                                    }
                                    tvPage.setText("1/" + mBannerList.size());
                                    bannerHome.setImages(mBannerList);
                                    bannerHome.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Only the exact values "0" and "1" change the favourite icon and
                            // label; any other value leaves the button as the layout defines it.
                            if ("0".equals(mDetailBean.getIsCollection())) {//0-未收藏 1-已收藏
                                Drawable rightDrawable = getResources().getDrawable(R.mipmap.ic_goods_collection);
                                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                                tvCollection.setCompoundDrawables(null, rightDrawable, null, null);
                                tvCollection.setText("收藏");
                            } else if ("1".equals(mDetailBean.getIsCollection())) {
                                Drawable rightDrawable = getResources().getDrawable(R.mipmap.ic_goods_collectioned);
                                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                                tvCollection.setCompoundDrawables(null, rightDrawable, null, null);
                                tvCollection.setText("已收藏");
                            }
                            // The coupon popup is only created after a successful load. The
                            // coupon-receive click shows it, or refetches while it is still null.
                            mDiscountPopup = new GoodsDiscountPopup(mContext, mDetailBean.getCouponVOList());
                            initWebviewText("" + mDetailBean.getDescription());
                            mCommentListAdapter.refreshList(mDetailBean.getEvaluateList());
                            tvCommentNumber.setText("商品评价（" + mDetailBean.getEvaluates() + "）");

                            // The countdown only runs for flash sales with an end time. Remaining
                            // time is the end time in millis minus now; for example, an end of
                            // 10:00:00 checked at 09:58:30 gives 90000 ms and the clock appears.
                            // If the time has already passed, the clock keeps its layout
                            // visibility.
                            if (mGoodsType == 6 && !StringUtils.isEmpty(mDetailBean.getSeckillEndTime())) {
                                Date endDate = DateUtils.YmdHmsToDate(mDetailBean.getSeckillEndTime());
                                long remainingMillis = DateUtils.getTime(endDate) - System.currentTimeMillis();
                                if (remainingMillis > 0) {
                                    llytClock.setVisibility(View.VISIBLE);
                                    // millisInFuture is a static field on TimerUtil, so it must be
                                    // set before halfMillSecondTimers starts. Every TimerUtil
                                    // shares this value.
                                    TimerUtil.millisInFuture = remainingMillis;
                                    new TimerUtil(tvHour, tvMinute, tvSecond, tvMillisecond).halfMillSecondTimers();
                                }
                            }
                            // Points exchange also shows how many were exchanged and how many are
                            // left, which is stock minus exchanged. For example, stock 50 with 12
                            // exchanged shows 剩余38.
                            if (mGoodsType == 5) {
                                if (!StringUtils.isEmpty(mDetailBean.getPromotionPrice())) {
                                    tvIntegralOldPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPrice()));
                                    tvIntegralOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                    tvIntegralOldPrice.getPaint().setAntiAlias(true);
                                    tvPrice.setText("" + ArithUtils.saveSecond(mDetailBean.getPromotionPrice()));

                                } else {
                                    tvIntegralOldPrice.setVisibility(View.GONE);
                                    tvPrice.setText("" + ArithUtils.saveSecond(mDetailBean.getPrice()));
                                }
                                tvExchangeNum.setText("已兑" + mDetailBean.getIntrgralJoiner());
                                tvSurplus.setText("剩余" + (mDetailBean.getStock() - mDetailBean.getIntrgralJoiner()));
                            }
                            // For type 4, whether the regular price is struck through depends on
                            // teamPrice being present, while tvPrice shows dPrice in both
                            // branches.
                            if (mGoodsType == 4) {
                                if (!StringUtils.isEmpty(mDetailBean.getTeamPrice())) {
                                    tvIntegralOldPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPrice()));
                                    tvIntegralOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                    tvIntegralOldPrice.getPaint().setAntiAlias(true);
                                    tvPrice.setText("" + ArithUtils.saveSecond(mDetailBean.getdPrice()));

                                } else {
                                    tvIntegralOldPrice.setVisibility(View.GONE);
                                    tvPrice.setText("" + ArithUtils.saveSecond(mDetailBean.getdPrice()));
                                }
                                tvDiscountDown.setText(mDetailBean.getDiscountPrice() + "折");
                            }
                            // setTextSize(float) uses sp units, so both buttons drop to 10 sp to
                            // fit the two-line label with the solo price and the group price.
                            if (mGoodsType == 7) {
                                tvAddCar.setText("单独购买\n¥" + ArithUtils.saveSecond(mDetailBean.getPrice()));
                                tvPurchase.setText("拼团购买\n¥" + ArithUtils.saveSecond(mDetailBean.getTeamPrice()));
                                tvAddCar.setTextSize(10);
                                tvPurchase.setTextSize(10);
                                if (!StringUtils.isEmpty(mDetailBean.getTeamPrice())) {
                                    tvIntegralOldPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPrice()));
                                    tvIntegralOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                    tvIntegralOldPrice.getPaint().setAntiAlias(true);
                                    tvPrice.setText("" + ArithUtils.saveSecond(mDetailBean.getTeamPrice()));
                                } else {
                                    tvIntegralOldPrice.setVisibility(View.GONE);
                                    tvPrice.setText("" + ArithUtils.saveSecond(mDetailBean.getTeamPrice()));
                                }
                                // Shows the team size the server requires followed by 人团, and the
                                // sold count followed by 件.
                                tvExchangeNum.setText(mDetailBean.getNeeder() + "人团");
                                tvSurplus.setText("已拼" + mDetailBean.getVirtualNum() + "件");

                                // Team rows and their count are only updated when the list is
                                // non-empty. An empty or missing list leaves the adapter and count
                                // text as they were.
                                if (mDetailBean.getTeamFoundVOS() != null && mDetailBean.getTeamFoundVOS().size() > 0) {
                                    mTeamAdapter.refreshList(mDetailBean.getTeamFoundVOS());
                                    tvTeamNum.setText(mDetailBean.getTeamFoundVOS().size() + "人正在拼团");
                                }


                            }
                        }

                    }

                    // Server errors and network failures only close the loading dialog. No toast
                    // is shown, and mDetailBean keeps its previous value.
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

    /**
     * Each banner entry is a stored path turned into a full URL by NetUrlUtils.createPhotoUrl,
     * with a wide placeholder image. Autoplay and the dot indicator are off because the page
     * counter tvPage shows the position instead.
     */
    private void initBanner() {
        bannerHome.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl((String) path), imageView, mContext, R.mipmap.ic_default_wide);
            }
        });
        bannerHome.isAutoPlay(false);
        bannerHome.setBannerStyle(BannerConfig.NOT_INDICATOR);
        //设置点击事件
        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Playback starts only on page 0 while the cover icon is visible. The cover only
                // appears after a successful load has filled mBannerList, so mDetailBean is set by
                // the time this runs.
                if (ivVideo.getVisibility() == View.VISIBLE && mBannerPage == 0) {
                    //播放视频
                    ivVideo.setVisibility(View.GONE);
                    player.setVisibility(View.VISIBLE);
                    player.play("" + NetUrlUtils.createPhotoUrl(mDetailBean.getVideoUrl()));
                }
            }
        });
        bannerHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The play icon only shows on page 0 of a product with a video cover. The counter
                // is 1-based, so page index 2 of 3 entries reads 3/3.
                if (!StringUtils.isEmpty(mDetailBean.getVideoPic()) && i == 0) {
                    ivVideo.setVisibility(View.VISIBLE);
                } else {
                    ivVideo.setVisibility(View.GONE);
                }
                mBannerPage = i;
                tvPage.setText((i + 1) + "/" + mBannerList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * One Bundle is made per click and captured by the popup callbacks below. Confirming several
     * times in the same popup therefore writes into the same Bundle, with later values replacing
     * earlier keys.
     */
    @OnClick({R.id.tv_all_shop, R.id.tv_receiver, R.id.tv_tips, R.id.tv_freight, R.id.tv_collection, R.id.tv_all_comment,
            R.id.tv_car,R.id.tv_add_car, R.id.tv_purchase,R.id.tv_select_spec,R.id.tv_customer})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Choosing a spec and tapping purchase take the same path: a login check, a loaded
            // detail, then the spec popup built for the current type.
            case R.id.tv_select_spec:
            case R.id.tv_purchase:
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                if (mDetailBean == null) {
                    getData();
                    ToastUtils.show(mContext, "网络异常，请稍后再试...");
                    return;
                }
                mSpecPopup = new GoodsSpecPopup(mContext, mDetailBean, new GoodsSpecPopup.OnSelectSpec() {
                    // This screen offers no add-to-cart button in the spec popup.
                    @Override
                    public void onAddCarCallback(int number, String specId, String spec) {
                    }

                    @Override
                    public void onCallback(int number, String specId, String specName) {
                        // Group buy from the purchase button opens the order screen with "alone"
                        // set to 2, while the add-to-cart button uses 1 and a team row uses 3.
                        if (mGoodsType == 7) {//拼团
                            bundle.putInt("number", number);
                            bundle.putString("specId", "" + specId);
                            bundle.putInt("type", mGoodsType);
                            bundle.putInt("alone",2);
                            MyApplication.openActivity(mContext, ConfirmOrderActivity.class, bundle);
                        } else if (mGoodsType == 2) {
                            if (isSecond) {
                                bundle.putInt("number", 2);
                                bundle.putString("specId", specId + "," + mFirstSpecId);
                                bundle.putInt("type", mGoodsType);
                                MyApplication.openActivity(mContext, ConfirmOrderActivity.class, bundle);
                            } else {
                                bundle.putBoolean("second", true);
                                bundle.putString("specId", "" + specId);
                                bundle.putInt("TO_ACTIVITY", 0);
                                MyApplication.openActivity(mContext, SecondSoppingMallActivity.class, bundle);
                            }
                        } else {
                            bundle.putInt("number", number);
                            bundle.putString("specId", "" + specId);
                            bundle.putInt("type", mGoodsType);
                            MyApplication.openActivity(mContext, ConfirmOrderActivity.class, bundle);
                        }
                    }

                }, mGoodsType);
                if (mGoodsType == 2 && !isSecond) {
                    mSpecPopup.setSubmit("再选一件");
                } else if (mGoodsType == 2 && isSecond) {
                    mSpecPopup.setSubmit("立即购买");
                }
                mSpecPopup.showAtLocation(tvCar, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_customer://客服
                // Opens the customer-service chat when the chat client already has a login,
                // passing the user's stored photo and hiding the nickname. Otherwise it shows a
                // toast and starts a login with the stored chat credentials; the login callbacks
                // do nothing, so the user has to tap again once login has finished.
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    Intent intent = new IntentBuilder(mContext).setServiceIMNumber("YOUR_KEFU_IM_NUMBER").build();
                    intent.putExtra("extra_show_nick", false);
                    intent.putExtra("headIm", "" + MyApplication.mPreferenceProvider.getPhoto());
                    startActivity(intent);
                } else {
                    toast("未登录");
                    ChatClient.getInstance().login(MyApplication.mPreferenceProvider.getHxName() + "", MyApplication.mPreferenceProvider.getHxPwd() + "", new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(int code, String error) {
                        }

                        @Override
                        public void onProgress(int progress, String status) {
                        }
                    });
                }

                break;
            case R.id.tv_car:
                // Posts 1001 on the RxBus before opening MainActivity, and finishes this screen so
                // it is not left in the back stack.
                RxBus.getInstance().post(1001);
                MyApplication.openActivity(mContext, MainActivity.class);
                finish();
                break;
            case R.id.tv_all_comment:
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                if (mDetailBean == null) {
                    getData();
                    ToastUtils.show(mContext, "网络异常，请稍后再试...");
                    return;
                }
                // Type 0 uses the id from the intent, while every other type uses the id in the
                // loaded detail for the full comment list.
                if (mGoodsType == 0) {
                    bundle.putString("id", "" + mId);
                } else {
                    bundle.putString("id", "" + mDetailBean.getId());
                }
                MyApplication.openActivity(mContext, AllCommentListActivity.class, bundle);
                break;
            case R.id.tv_all_shop:
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                MyApplication.openActivity(mContext, AllShopActivity.class);
                break;
            case R.id.tv_receiver:
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                //领优惠券
                if (mDiscountPopup != null) {
                    mDiscountPopup.showAtLocation(tvDiscount, Gravity.BOTTOM, 0, 0);
                } else {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    getData();
                }
                break;
            case R.id.tv_collection:
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                if (mDetailBean == null) {
                    getData();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                // The null check above must come first, because collection() reads mDetailBean's
                // favourite state in its success callback.
                collection();
                break;
            case R.id.tv_tips:
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                if (mDetailBean == null) {
                    getData();
                    ToastUtils.show(mContext, "网络异常，请稍后再试...");
                    return;
                }
                // The after-sale and freight popups reuse one GoodsEnsurePopup field; each click
                // builds a new popup with its title and the matching text from the detail.
                mEnsurePopup = new GoodsEnsurePopup(mContext, "温馨提示", mDetailBean.getAftersale());
                mEnsurePopup.showAtLocation(tvTips, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_freight:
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
                case R.id.tv_add_car:
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                if (mDetailBean == null) {
                    getData();
                    ToastUtils.show(mContext, "网络异常，请稍后再试...");
                    return;
                }
                // For group buy, the popup is given type 0 instead of 7, and confirming goes to
                // the order screen with "alone" set to 1. All other types add the chosen spec to
                // the cart through addCar.
                mSpecPopup = new GoodsSpecPopup(mContext, mDetailBean, new GoodsSpecPopup.OnSelectSpec() {
                    // This screen offers no add-to-cart button in the spec popup.
                    @Override
                    public void onAddCarCallback(int number, String specId, String spec) {
                    }

                    @Override
                    public void onCallback(int number, String specId, String specName) {
                        if (mGoodsType == 7) {//拼团
                            bundle.putInt("number", number);
                            bundle.putString("specId", "" + specId);
                            bundle.putInt("type", mGoodsType);
                            bundle.putInt("alone",1);
                            MyApplication.openActivity(mContext, ConfirmOrderActivity.class, bundle);
                        } else {
                            addCar(specId,number);
                        }
                    }

                }, mGoodsType==7?0:mGoodsType);
                mSpecPopup.showAtLocation(tvCar, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * The same endpoint both adds and removes a favourite, with "type" fixed to "2" and the
     * product's goods type. On success the local state is flipped from its previous value: "0"
     * becomes "1" with the filled icon, and any other value becomes "0". The next tap then toggles
     * back without a refetch.
     */
    private void collection() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_COLLECTION_ADD_CANCEL)
                .addParam("id", "" + mId)
                .addParam("goodsType", "" + mGoodsType)
                .addParam("type", "2")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String json, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if ("0".equals(mDetailBean.getIsCollection())) {//0-未收藏 1-已收藏
                            Drawable rightDrawable = getResources().getDrawable(R.mipmap.ic_goods_collectioned);
                            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                            tvCollection.setCompoundDrawables(null, rightDrawable, null, null);
                            tvCollection.setText("已收藏");
                            mDetailBean.setIsCollection("1");
                        } else {
                            Drawable rightDrawable = getResources().getDrawable(R.mipmap.ic_goods_collection);
                            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                            tvCollection.setCompoundDrawables(null, rightDrawable, null, null);
                            tvCollection.setText("收藏");
                            mDetailBean.setIsCollection("0");
                        }
                        ToastUtils.show(mContext, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }
    /**
     * Posts the product id, chosen sku, count and activity type, with an empty share user. Success
     * and server errors both show the server's message, and a network failure shows the generic
     * service error string.
     */
    private void addCar(String skuId,int num) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_ADD_CAR)
                .addParam("goodsId", ""+mId)
                .addParam("skuId", ""+skuId)
                .addParam("num", ""+num)
                .addParam("activityType", ""+mGoodsType)
                .addParam("shareUserId", "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String json, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext,message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext,message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext,getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * An empty description hides the WebView. Otherwise the HTML fragment is wrapped in a full
     * page and loaded with a null base URL, so the content is not tied to any site origin.
     */
    private void initWebviewText(String data) {

        if (StringUtils.isEmpty(data)) {
            wvContent.setVisibility(View.GONE);
            return;
        } else {
            wvContent.setVisibility(View.VISIBLE);
        }
        data = getHtmlData(data);

        WebSettings webSettings = wvContent.getSettings();
        // Overview mode, the single-column layout and the wide viewport together fit the
        // description's width to the screen, and the zoom settings allow pinch zoom.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //支持缩放，默认为true。是下面那个的前提。
        webSettings.setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        wvContent.loadDataWithBaseURL(null, "" + data, "text/html", "utf-8", null);
        wvContent.setWebViewClient(new WebViewClient() {  //设置WebViewClient,监听网页相关变化(控制加载事件,用户交互)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // A later setWebChromeClient call below replaces this client, so only the title callback
        // client set at the end stays attached.
        wvContent.setWebChromeClient(new WebChromeClient() {
            //获取网站标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            //获取加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        //返回键监听,表示返回本级界面
        wvContent.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back goes back in the WebView's history on key down when there is a page to
                // return to. Returning false otherwise lets the activity handle the back key as
                // usual.
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (wvContent.canGoBack() && event.getAction() == KeyEvent.ACTION_DOWN) {
                        wvContent.goBack();
                        return true;
                    }
                }
                return false;
            }
        });

        WebChromeClient mWebChromeClient = new WebChromeClient() {
            //获取网站标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        wvContent.setWebChromeClient(mWebChromeClient);
    }

    /**
     * Wraps a body fragment in a page with a device-width viewport and a rule that caps every
     * image at 100% of the width. For example, "<p>x</p>" becomes the head string, then
     * "<p>x</p>", then "</body></html>".
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * Touch positions on the video box: the press point, and the latest move point that the
     * release compares against.
     */
    private float mCurPosX, mPosX, mCurPosY, mPosY;//定义触屏的X和Y轴

    /**
     * Handles swipes on the video box. On release, any horizontal distance other than exactly 25
     * px pauses and hides the player and shows the cover icon again. A tap with no move compares
     * against the x stored from the previous gesture's last move. Returning false lets the player
     * keep handling its own touches.
     */
    private void initPlayer() {
        player.findViewById(R.id.app_video_box).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosX = event.getX();
                        mPosY = event.getY();
                        LogUtils.e("TAG", "mPosX=" + mPosX);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();
                        LogUtils.e("TAG", "mCurPosX=" + mCurPosX);
                        break;
                    case MotionEvent.ACTION_UP:
                        if ((mCurPosX - mPosX) > 25) {
                            ivVideo.setVisibility(View.VISIBLE);
                            player.pause();
                            player.setVisibility(View.GONE);
                            LogUtils.e("TAG", "wang向右");
                            //向右手势

                        } else if ((mCurPosX - mPosX) < 25) {
                            ivVideo.setVisibility(View.VISIBLE);
                            player.pause();
                            player.setVisibility(View.GONE);
                            LogUtils.e("TAG", "wang向左");
                            //向左手势
                        }
                        break;
                }
                return false;
            }
        });

        // When playback finishes, the player is hidden and the cover icon is shown again, so the
        // banner's page 0 can start the video another time.
        player.setNetChangeListener(false)
                .onPrepared(new SuperPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared() {
                        //预加载后的回调
                    }
                })
                .onComplete(new Runnable() {
                    @Override
                    public void run() {
                        ivVideo.setVisibility(View.VISIBLE);
                        player.setVisibility(View.GONE);
                    }
                })//播放完成的回调
                .onInfo(new SuperPlayer.OnInfoListener() {
                    @Override
                    public void onInfo(int what, int extra) {
                    }
                })
                .onError(new SuperPlayer.OnErrorListener() {
                    @Override
                    public void onError(int what, int extra) {
                    }
                });//视频错误回调

        player.setScaleType("wrapContent");
    }

    /**
     * The network-change callbacks required by OnNetChangeListener take no action.
     */
    @Override
    public void onWifi() {//监听网络变化
    }

    @Override
    public void onMobile() {
    }

    @Override
    public void onDisConnect() {
    }

    @Override
    public void onNoAvailable() {
    }

    /**
     * Forwards pause, resume and destroy to the player, so playback follows the activity's
     * lifecycle and the player is released with the screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (null != player) {
            player.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != player) {
            player.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != player) {
            player.onDestroy();
        }
    }

}
