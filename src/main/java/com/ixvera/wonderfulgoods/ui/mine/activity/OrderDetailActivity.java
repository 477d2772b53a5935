/*
 * Loads one order by the "id" extra and shows its address, prices, payment, logistics, refund and
 * group-buy details, then runs the order actions a user may take from there. initData builds the
 * three lists (goods, team avatars, refund photos), and onResume calls getData on every resume, so
 * the screen is refetched whenever it comes back into view. getData writes its results in a fixed
 * order: refund sub-state, then order status, then order type, then the refund deadline, and each
 * later step may overwrite a label set earlier. Two shared buttons, tvReceiver and
 * tvWatchLogistics, get their text in getData, and onViewClicked picks the action by comparing
 * that text. Delete, cancel, cancel-refund and confirm-receipt each post a request and close the
 * screen when it succeeds.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppDate;
import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.CancelOrderPopup;
import com.ixvera.wonderfulgoods.ui.home.adapter.PhotoAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.PhotoBean;
import com.ixvera.wonderfulgoods.ui.mine.adapter.OrderDetailGoodsAdapter;
import com.ixvera.wonderfulgoods.ui.mine.adapter.TeamHeaderAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.OrderDetailBean;
import com.ixvera.wonderfulgoods.ui.shopcar.activity.PayMoneyActivity;
import com.ixvera.wonderfulgoods.utils.ArithUtils;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;
import com.kongzue.dialog.v3.MessageDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * mContext, initTitle and initData are not declared in this class, so they are inherited through
 * BaseActivity; every request and dialog below uses mContext as its context.
 */
public class OrderDetailActivity extends BaseActivity {


    /**
     * Block of refund reason, note, amount and photos; every refund branch in getData makes it
     * visible and none hides it again.
     */
    @BindView(R.id.llyt_refund)
    LinearLayout llytRefund;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_refund_explain)
    TextView tvRefundExplain;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    /**
     * Button that opens the return-shipping form; it is shown only in the exchange and
     * return-and-refund states where the platform has approved and is waiting for the goods.
     */
    @BindView(R.id.tv_send_submit)
    TextView tvSendSubmit;
    /**
     * Button that withdraws a refund request; it is visible only while the request is pending or
     * approved and awaiting return.
     */
    @BindView(R.id.tv_cancel_apply)
    TextView tvCancelApply;
    @BindView(R.id.llyt_complete)
    LinearLayout llytComplete;
    /**
     * Shared left-hand button whose text getData sets to view logistics, delete order or cancel
     * order; onViewClicked matches that exact text, so the strings set here and the ones tested
     * there must stay identical.
     */
    @BindView(R.id.tv_watch_logistics)
    TextView tvWatchLogistics;
    /**
     * Shared right-hand button whose text getData sets to pay, confirm receipt, review, view
     * invoice or delete; onViewClicked chooses its action from that text alone.
     */
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_statue)
    TextView tvStatue;
    @BindView(R.id.iv_statue_img)
    ImageView ivStatueImg;
    /**
     * Countdown label for automatic receipt confirmation; only the status-3 branch changes its
     * visibility.
     */
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.llyt_send_info)
    LinearLayout llytSendInfo;
    @BindView(R.id.rlv_goods)
    CustomRecyclerView rlvGoods;
    @BindView(R.id.rlv_team)
    CustomRecyclerView rlvTeam;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_goods_total_price)
    TextView tvGoodsTotalPrice;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_free_price)
    TextView tvFreePrice;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_complete_time)
    TextView tvCompleteTime;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_company_number)
    TextView tvCompanyNumber;
    @BindView(R.id.tv_refund_account)
    TextView tvRefundAccount;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;

    @BindView(R.id.rlv_refund_photo)
    CustomRecyclerView rlvRefundPhoto;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    /**
     * Goods list adapter; getData refills it and also passes it the order status and the "1"
     * refund flag.
     */
    private OrderDetailGoodsAdapter mGoodsAdapter;
    @BindView(R.id.llyt_goods_discount)
    LinearLayout llytGoodsDiscount;
    @BindView(R.id.llyt_goods_freight)
    LinearLayout llytGoodsFreight;
    @BindView(R.id.rlyt_top)
    RelativeLayout rlytTop;
    @BindView(R.id.tv_team_state)
    TextView tvTeamState;
    @BindView(R.id.llyt_button)
    LinearLayout llytButton;
    /**
     * Adapter for team member pictures, filled only for orderType "2".
     */
    private TeamHeaderAdapter mHeaderAdapter;
    @BindView(R.id.llyt_goods_pay)
    LinearLayout llytGoodsPay;
    @BindView(R.id.llyt_goods_money)
    LinearLayout llytGoodsMoney;
    @BindView(R.id.rlyt_complete_time)
    RelativeLayout rlytCompleteTime;
    @BindView(R.id.rlyt_pay_time)
    RelativeLayout rlytPayTime;
    @BindView(R.id.rlyt_pay_money)
    RelativeLayout rlytPayMoney;
    @BindView(R.id.rlyt_pay_way)
    RelativeLayout rlytPayWay;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    /**
     * Label shown once the refund deadline has passed; nothing in this class hides it again.
     */
    @BindView(R.id.tv_overdue)
    TextView tvOverdue;
    @BindView(R.id.view_team)
    View viewTeam;
    @BindView(R.id.llyt_team)
    LinearLayout llytTeam;
    @BindView(R.id.llyt_integral_money)
    LinearLayout llytIntegralMoney;
    @BindView(R.id.tv_integral_money)
    TextView tvIntegralMoney;
    /**
     * Adapter for refund voucher photos. It is refreshed on every status-9 load, and an empty list
     * clears the photos from an earlier load.
     */
    private PhotoAdapter mPhotoAdapter;
    /**
     * Order id from the "id" extra. Intent.getStringExtra returns null when the extra is absent,
     * and the `mId + ""` concatenations then send the text "null".
     */
    private String mId = "";
    /**
     * Last successfully parsed order; it stays null until getData receives a non-null bean, and
     * both shared buttons refetch instead of acting while it is null.
     */
    private OrderDetailBean mDetailBean;
    /**
     * Replaced by a new popup on each cancel-order click.
     */
    private CancelOrderPopup mCancelOrderPopup;
    /**
     * Optional invoice id from the extras; it is forwarded to the payment screen only when
     * StringUtils.isEmpty reports it as non-empty.
     */
    private String mInvoiceId = "";

    @Override

    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields are looked up in the activity's view hierarchy, so binding must
        // follow super.onCreate; until then every bound view is null.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Sets the page title to "Order details".
        initTitle("订单详情");
        mId = getIntent().getStringExtra("id");
        mInvoiceId = getIntent().getStringExtra("invoiceId");
        // Vertical scrolling is disabled on the goods list, so the list lays out all its rows
        // instead of scrolling inside itself.
        rlvGoods.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Turning off focusability keeps this list from taking focus when it is laid out.
        rlvGoods.setFocusable(false);
        mGoodsAdapter = new OrderDetailGoodsAdapter(mContext);
        rlvGoods.setAdapter(mGoodsAdapter);


        // Team avatars are laid out in a single horizontal row.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rlvTeam.setLayoutManager(manager);
        rlvTeam.setFocusable(false);
        mHeaderAdapter = new TeamHeaderAdapter(mContext);
        rlvTeam.setAdapter(mHeaderAdapter);

        // Refund photos use a three-column grid with vertical scrolling disabled; for example,
        // five photos fill one row of three and one row of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvRefundPhoto.setLayoutManager(gridLayoutManager);
        rlvRefundPhoto.setFocusable(false);
        mPhotoAdapter = new PhotoAdapter(mContext);
        rlvRefundPhoto.setAdapter(mPhotoAdapter);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Shows the loading dialog; each of the three callbacks dismisses it before doing anything
        // else.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_DETAIL)
                .addParam("id", mId + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A reply that fails to parse yields null, and then no view is touched, so
                        // the screen keeps whatever an earlier load showed.
                        OrderDetailBean bean = JSONUtils.jsonString2Bean(result, OrderDetailBean.class);
                        if (bean != null) {
                            // Without an address object, the name, phone, label and address views
                            // are left unchanged.
                            if (bean.getAddress() != null) {
                                tvAddressName.setText(bean.getAddress().getReciverName() + "");
                                tvAddressPhone.setText(bean.getAddress().getReciverTelephone() + "");
                                // Province, city, district and street are joined with no
                                // separator; both branches below replace this text again.
                                tvAddress.setText(bean.getAddress().getAreap() +
                                        bean.getAddress().getAreac() +
                                        bean.getAddress().getAreax() +
                                        bean.getAddress().getDetailedAddress());
                                if (!StringUtils.isEmpty(bean.getAddress().getAddressLabel())) {
                                    tvLabel.setVisibility(View.VISIBLE);
                                    tvLabel.setText(bean.getAddress().getAddressLabel() + "");
                                    // The label and the two placeholder characters are placed in
                                    // front of the address, so the text builder holds label + 2
                                    // extra characters + address.
                                    SpannableStringBuilder builder = new SpannableStringBuilder(bean.getAddress().getAddressLabel() + "缩进" + bean.getAddress().getAreap() +
                                            bean.getAddress().getAreac() +
                                            bean.getAddress().getAreax() +
                                            bean.getAddress().getDetailedAddress());
                                    // Transparent text still takes up width, so hiding the prefix
                                    // this way leaves an empty gap at the start of the first line
                                    // where the visible tvLabel can sit.
                                    ForegroundColorSpan transparentSpan = new ForegroundColorSpan(Color.TRANSPARENT);
                                    // The span runs from 0 to the label length plus 2, which
                                    // covers the label and the two placeholder characters. For the
                                    // label "家" the span is [0, 3), so three characters are
                                    // invisible and the address starts after them.
                                    builder.setSpan(transparentSpan, 0, bean.getAddress().getAddressLabel().length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tvAddress.setText(builder);
                                } else {
                                    tvLabel.setVisibility(View.GONE);
                                    tvAddress.setText(bean.getAddress().getAreap() +
                                            bean.getAddress().getAreac() +
                                            bean.getAddress().getAreax() +
                                            bean.getAddress().getDetailedAddress());
                                }
                            }
                            // Stored before the status handling, so once any non-null reply
                            // arrives the click handlers act on this order.
                            mDetailBean = bean;
                            tvGoodsTotalPrice.setText("¥" + ArithUtils.saveSecond(bean.getGoodsMoney()));
                            tvDiscountPrice.setText("¥" + ArithUtils.saveSecond(bean.getCouponMoney()));
                            tvFreePrice.setText("¥" + ArithUtils.saveSecond(bean.getShippingMoney()));
                            tvPayPrice.setText(ArithUtils.saveSecond(bean.getPayMoney()) + "");
                            tvExplain.setText(bean.getBuyerMessage() + "");
                            tvOrderNumber.setText(bean.getOrderNo() + "");
                            tvPayMoney.setText("¥" + ArithUtils.saveSecond(bean.getPayMoney()));
                            // Payment type 2 is shown as Alipay, 3 as WeChat Pay and 1 as points
                            // redemption; any other value leaves the earlier text in place.
                            if (bean.getPaymentType() == 2) {
                                tvPayType.setText("支付宝支付");
                            } else if (bean.getPaymentType() == 3) {
                                tvPayType.setText("微信支付");
                            } else if (bean.getPaymentType() == 1){
                                tvPayType.setText("积分兑换");
                            }
                            // String concatenation turns a null time into the literal text "null".
                            tvPayTime.setText(bean.getPayTime() + "");
                            tvCompleteTime.setText(bean.getAffirmTime() + "");
                            // The goods adapter is refreshed only for a non-empty list, so an
                            // empty or null list leaves the previously loaded goods in place.
                            if (bean.getOrderGoodsDetailsVOList() != null && bean.getOrderGoodsDetailsVOList().size() > 0) {
                                mGoodsAdapter.refreshList(bean.getOrderGoodsDetailsVOList());
                                mGoodsAdapter.setmOrderState(bean.getOrderStatus() + "");
                            }

                            tvCompany.setText(bean.getShippingCompanyName() + "");
                            tvCompanyNumber.setText(bean.getShippingNumber() + "");

                            tvRefundTime.setText(bean.getRefundTime() + "");
                            // Refund type "1" is shown as refunded to Alipay and "2" as refunded
                            // to WeChat; other values leave the label unchanged.
                            if ("1".equals(bean.getRefundType())) {
                                tvRefundAccount.setText("退至支付宝");
                            } else if ("2".equals(bean.getRefundType())) {
                                tvRefundAccount.setText("退至微信");
                            }
                            // Status 9 is the after-sale case; reason, note, amount and vouchers
                            // all come from the first goods item only.
                            if (bean.getOrderStatus() == 9 && bean.getOrderGoodsDetailsVOList() != null && bean.getOrderGoodsDetailsVOList().size() > 0) {
                                // Each refund field is read from the first goods item, and a null
                                // value shows as "null".
                                tvRefundReason.setText(bean.getOrderGoodsDetailsVOList().get(0).getRefundReason() + "");
                                tvRefundExplain.setText(bean.getOrderGoodsDetailsVOList().get(0).getRefundExplain() + "");
                                tvRefundMoney.setText(bean.getOrderGoodsDetailsVOList().get(0).getRefundRequireMoney() + "");
                                //退货凭证
                                List<PhotoBean> data = new ArrayList<>();
                                // The voucher field is a comma-separated list in which each piece
                                // becomes one photo. For example, "a.jpg,b.jpg" gives two
                                // PhotoBeans; String.split drops trailing empty pieces but keeps
                                // an empty piece found between two commas.
                                if (!StringUtils.isEmpty(bean.getOrderGoodsDetailsVOList().get(0).getRefundVoucher())) {
                                    try {
                                        String[] split = bean.getOrderGoodsDetailsVOList().get(0).getRefundVoucher().split(",");
                                        for (int i = 0; i < split.length; i++) {
                                            PhotoBean photoBean = new PhotoBean();
                                            photoBean.setImg(split[i]);
                                            data.add(photoBean);
                                        }
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }
                                // Called even when the list is empty, so photos from an earlier
                                // load are cleared.
                                mPhotoAdapter.refreshList(data);

                                // The refund goods type selects the branch and also the status
                                // field read inside it: "3" (exchange) reads getRefundGoods, "1"
                                // (return and refund) reads getRefundApply, and "0" (refund only)
                                // reads getRefundStatus.
                                if ("3".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundGoodsType())) {//换货
                                    tvServiceType.setText("换货");
                                    // Each sub-state sets the status text, the refund-related
                                    // blocks and both shared buttons. Views a branch leaves alone
                                    // keep their state from the layout or from an earlier load.
                                    if ("0".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundGoods())) {//用户申请中
                                        tvStatue.setText("用户申请中");
                                        llytRefund.setVisibility(View.VISIBLE);
                                        // The hidden button still gets a text, so text left by an
                                        // earlier load is replaced before onViewClicked can read
                                        // it.
                                        tvWatchLogistics.setText("取消订单");
                                        tvWatchLogistics.setVisibility(View.GONE);
                                        tvSendSubmit.setVisibility(View.GONE);
                                        tvCancelApply.setVisibility(View.VISIBLE);
                                        tvReceiver.setText("去付款");
                                        tvReceiver.setVisibility(View.GONE);
                                    } else if ("1".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundGoods())) {//平台审核通过待寄回
                                        tvStatue.setText("平台审核成功，待寄回商品");
                                        llytRefund.setVisibility(View.VISIBLE);
                                        tvWatchLogistics.setText("取消订单");
                                        tvWatchLogistics.setVisibility(View.GONE);
                                        tvSendSubmit.setVisibility(View.VISIBLE);
                                        tvCancelApply.setVisibility(View.VISIBLE);
                                        tvReceiver.setText("去付款");
                                        tvReceiver.setVisibility(View.GONE);
                                    } else if ("2".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundGoods())) {//已寄回商品
                                        tvStatue.setText("已寄回商品，等待商家收货");
                                        llytComplete.setVisibility(View.GONE);
                                        llytRefund.setVisibility(View.VISIBLE);
                                        llytSendInfo.setVisibility(View.VISIBLE);
                                        tvSendSubmit.setVisibility(View.GONE);
                                        tvCancelApply.setVisibility(View.GONE);
                                        tvWatchLogistics.setText("查看物流");
                                        tvWatchLogistics.setVisibility(View.VISIBLE);
                                        tvReceiver.setText("去付款");
                                        tvReceiver.setVisibility(View.GONE);
                                    } else if ("3".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundGoods())) {//平台收货
                                        tvStatue.setText("平台收货");
                                        llytComplete.setVisibility(View.GONE);
                                        llytRefund.setVisibility(View.VISIBLE);
                                        llytSendInfo.setVisibility(View.VISIBLE);
                                        tvWatchLogistics.setText("查看物流");
                                        tvWatchLogistics.setVisibility(View.VISIBLE);
                                        tvReceiver.setText("去付款");
                                        tvReceiver.setVisibility(View.GONE);
                                        tvSendSubmit.setVisibility(View.GONE);
                                        tvCancelApply.setVisibility(View.GONE);
                                    } else if ("4".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundGoods())) {//平台已发货
                                        tvStatue.setText("平台已发货");
                                        llytRefund.setVisibility(View.VISIBLE);
                                        llytSendInfo.setVisibility(View.VISIBLE);
                                        llytComplete.setVisibility(View.GONE);
                                        tvSendSubmit.setVisibility(View.GONE);
                                        tvCancelApply.setVisibility(View.GONE);
                                        tvWatchLogistics.setText("查看物流");
                                        tvWatchLogistics.setVisibility(View.VISIBLE);
                                        tvReceiver.setText("确认收货");
                                        tvReceiver.setVisibility(View.VISIBLE);
                                    } else if ("5".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundGoods())) {//售后完成
                                        tvStatue.setText("售后完成");
                                        llytRefund.setVisibility(View.VISIBLE);
                                        llytSendInfo.setVisibility(View.VISIBLE);
                                        llytComplete.setVisibility(View.GONE);
                                        tvSendSubmit.setVisibility(View.GONE);
                                        tvCancelApply.setVisibility(View.GONE);
                                        tvWatchLogistics.setText("删除订单");
                                        tvWatchLogistics.setVisibility(View.VISIBLE);
                                        tvReceiver.setText("去付款");
                                        tvReceiver.setVisibility(View.GONE);
                                    } else if ("6".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundGoods())) {//售后完成
                                        tvStatue.setText("售后完成");
                                        llytRefund.setVisibility(View.VISIBLE);
                                        llytSendInfo.setVisibility(View.VISIBLE);
                                        llytComplete.setVisibility(View.GONE);
                                        tvSendSubmit.setVisibility(View.GONE);
                                        tvCancelApply.setVisibility(View.GONE);
                                        tvWatchLogistics.setText("删除订单");
                                        tvWatchLogistics.setVisibility(View.VISIBLE);
                                        tvReceiver.setText("去付款");
                                        tvReceiver.setVisibility(View.GONE);
                                    } else if ("7".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundGoods())) {//平台拒绝
                                        tvStatue.setText("平台拒绝");
                                        tvWatchLogistics.setText("删除订单");
                                        tvWatchLogistics.setVisibility(View.VISIBLE);
                                        tvSendSubmit.setVisibility(View.GONE);
                                        tvCancelApply.setVisibility(View.GONE);
                                        llytRefund.setVisibility(View.VISIBLE);
                                        tvReceiver.setText("去付款");
                                        tvReceiver.setVisibility(View.GONE);
                                    }
                                } else if ("1".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundGoodsType())) {
                                    tvServiceType.setText("退款退货");
                                    // In this branch getRefundApply is checked against "0" through
                                    // "6", and each value is handled like the matching stage of
                                    // the exchange flow above.
                                    if ("0".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundApply())) {//用户申请中
                                        tvStatue.setText("用户申请中");
                                        tvSendSubmit.setVisibility(View.GONE);
                                        tvCancelApply.setVisibility(View.VISIBLE);
                                        llytRefund.setVisibility(View.VISIBLE);
                                        tvWatchLogistics.setText("取消订单");
                                        tvWatchLogistics.setVisibility(View.GONE);
                                        tvReceiver.setText("去付款");
                                        tvReceiver.setVisibility(View.GONE);
                                    } else if ("1".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundApply())) {//平台审核通过待寄回
                                        tvSendSubmit.setVisibility(View.VISIBLE);
                                        tvCancelApply.setVisibility(View.VISIBLE);
                                        tvStatue.setText("平台审核通过,待寄回商品");
                                        llytRefund.setVisibility(View.VISIBLE);
                                        tvWatchLogistics.setText("取消订单");
                                        tvWatchLogistics.setVisibility(View.GONE);
                                        tvReceiver.setText("去付款");
                                        tvReceiver.setVisibility(View.GONE);
                                    } else if ("2".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundApply())) {//已寄回商品
                                        tvStatue.setText("已寄回商品，等待商家收货");
                                        llytRefund.setVisibility(View.VISIBLE);
                                        llytSendInfo.setVisibility(View.VISIBLE);
                                        llytComplete.setVisibility(View.GONE);
                                        tvWatchLogistics.setText("取消订单");
                                        tvWatchLogistics.setVisibility(View.GONE);
                                        tvSendSubmit.setVisibility(View.GONE);
                                        tvCancelApply.setVisibility(View.GONE);
                                        tvReceiver.setText("去付款");
                                        tvReceiver.setVisibility(View.GONE);
                                    } else if ("3".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundApply())) {//待平台退款
                                        tvStatue.setText("待平台退款");
                                        llytRefund.setVisibility(View.VISIBLE);
                                        llytSendInfo.setVisibility(View.VISIBLE);
                                        llytComplete.setVisibility(View.GONE);
                                        tvWatchLogistics.setText("取消订单");
                                        tvWatchLogistics.setVisibility(View.GONE);
                                        tvSendSubmit.setVisibility(View.GONE);
                                        tvCancelApply.setVisibility(View.GONE);
                                        tvReceiver.setText("去付款");
                                        tvReceiver.setVisibility(View.GONE);
                                    } else if ("4".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundApply())) {//售后完成
                                        tvStatue.setText("售后完成");
                                        llytRefund.setVisibility(View.VISIBLE);
                                        llytComplete.setVisibility(View.VISIBLE);
                                        llytSendInfo.setVisibility(View.VISIBLE);
                                        tvWatchLogistics.setText("取消订单");
                                        tvWatchLogistics.setVisibility(View.GONE);
                                        tvSendSubmit.setVisibility(View.GONE);
                                        tvCancelApply.setVisibility(View.GONE);
                                        tvReceiver.setText("去付款");
                                        tvReceiver.setVisibility(View.GONE);
                                    } else if ("5".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundApply())) {//售后完成
                                        tvStatue.setText("售后完成");
                                        tvSendSubmit.setVisibility(View.GONE);
                                        tvCancelApply.setVisibility(View.GONE);
                                        llytRefund.setVisibility(View.VISIBLE);
                                        llytComplete.setVisibility(View.VISIBLE);
                                        llytSendInfo.setVisibility(View.VISIBLE);
                                        tvWatchLogistics.setText("删除订单");
                                        tvWatchLogistics.setVisibility(View.VISIBLE);
                                        tvReceiver.setText("去付款");
                                        tvReceiver.setVisibility(View.GONE);
                                    } else if ("6".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundApply())) {//平台拒绝
                                        tvStatue.setText("平台拒绝");
                                        llytRefund.setVisibility(View.VISIBLE);
                                        tvWatchLogistics.setText("删除订单");
                                        tvWatchLogistics.setVisibility(View.VISIBLE);
                                        tvSendSubmit.setVisibility(View.GONE);
                                        tvCancelApply.setVisibility(View.GONE);
                                        tvReceiver.setText("去付款");
                                        tvReceiver.setVisibility(View.GONE);
                                    }
                                } else if ("0".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundGoodsType())) {//仅退款
                                    tvServiceType.setText("退款");
                                    // In the refund-only branch getRefundStatus starts at "1" for
                                    // a pending request, not "0", then "2" for rejected and "3"
                                    // for completed.
                                    if ("1".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundStatus())) {//用户申请中
                                        tvStatue.setText("用户申请中");
                                        tvWatchLogistics.setText("取消订单");
                                        tvWatchLogistics.setVisibility(View.GONE);
                                        llytRefund.setVisibility(View.VISIBLE);
                                        tvSendSubmit.setVisibility(View.GONE);
                                        tvCancelApply.setVisibility(View.VISIBLE);
                                        tvReceiver.setText("去付款");
                                        tvReceiver.setVisibility(View.GONE);
                                    } else if ("2".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundStatus())) {//平台拒绝
                                        tvStatue.setText("拒绝退款");
                                        tvWatchLogistics.setText("删除订单");
                                        tvWatchLogistics.setVisibility(View.VISIBLE);
                                        llytRefund.setVisibility(View.VISIBLE);
                                        tvSendSubmit.setVisibility(View.GONE);
                                        tvCancelApply.setVisibility(View.GONE);
                                        tvReceiver.setText("去付款");
                                        tvReceiver.setVisibility(View.GONE);
                                    } else if ("3".equals(bean.getOrderGoodsDetailsVOList().get(0).getRefundStatus())) {//完成
                                        llytRefund.setVisibility(View.VISIBLE);
                                        llytComplete.setVisibility(View.VISIBLE);
                                        tvSendSubmit.setVisibility(View.GONE);
                                        tvCancelApply.setVisibility(View.GONE);
                                        tvStatue.setText("售后完成");
                                        tvWatchLogistics.setText("删除订单");
                                        tvWatchLogistics.setVisibility(View.VISIBLE);
                                        tvReceiver.setText("去付款");
                                        tvReceiver.setVisibility(View.GONE);
                                    }
                                }
                            }
                            // Order status codes: 1 awaiting payment, 2 awaiting shipment, 3
                            // awaiting receipt, 4 awaiting review, 5 completed, 0 and 6 closed, 7
                            // after-sale in progress, 8 after-sale complete, 9 handled above, and
                            // any other value is shown as completed.
                            if (bean.getOrderStatus() == 1) {
                                tvStatue.setText("订单待付款");
                                tvWatchLogistics.setText("取消订单");
                                tvWatchLogistics.setVisibility(View.VISIBLE);
                                // Statuses 1, 3, 6 and 0 pass "1" to the goods adapter's refund
                                // flag; other statuses leave the flag as it was.
                                mGoodsAdapter.setmIsShowRefund("1");
                                tvReceiver.setText("去付款");
                                tvReceiver.setVisibility(View.VISIBLE);
                                // An unpaid order has no payment method, payment time, completion
                                // time or amount paid, so those rows are hidden.
                                rlytPayWay.setVisibility(View.GONE);
                                rlytCompleteTime.setVisibility(View.GONE);
                                rlytPayMoney.setVisibility(View.GONE);
                                rlytPayTime.setVisibility(View.GONE);
                            } else if (bean.getOrderStatus() == 2) {
                                tvStatue.setText("订单待发货");
                                ivStatueImg.setImageResource(R.mipmap.ic_pay_state_payed);
                                tvWatchLogistics.setText("取消订单");
                                tvWatchLogistics.setVisibility(View.GONE);
                                tvReceiver.setText("去付款");
                                tvReceiver.setVisibility(View.GONE);
                                // Paid but not shipped: no action button is offered, and the
                                // completion-time row is hidden.
                                rlytCompleteTime.setVisibility(View.GONE);
                            } else if (bean.getOrderStatus() == 3) {
                                mGoodsAdapter.setmIsShowRefund("1");
                                tvStatue.setText("订单待收货");
                                tvWatchLogistics.setText("查看物流");
                                tvWatchLogistics.setVisibility(View.VISIBLE);
                                tvReceiver.setText("确认收货");
                                tvReceiver.setVisibility(View.VISIBLE);
                                try {
                                    if (!StringUtils.isEmpty(bean.getLastOrderTime())) {
                                        // The last-order time is parsed into epoch milliseconds,
                                        // and s is how far that moment lies in the future. For
                                        // example, 2 days ahead gives s = 172800000, so the
                                        // countdown is shown; a moment already passed gives s ≤ 0
                                        // and hides it.
                                        long time = DateUtils.getTime(DateUtils.YmdHmsToDate(bean.getLastOrderTime()));
                                        long s = time - System.currentTimeMillis();
                                        LogUtils.e("TAG", "s=" + s);
                                        if (s > 0) {
                                            tvEndTime.setVisibility(View.VISIBLE);
                                            // The day count shown comes from
                                            // AppDate.CalculateIntervalDays for the same deadline
                                            // and the current day, not from s.
                                            tvEndTime.setText("还剩" + AppDate.CalculateIntervalDays(bean.getLastOrderTime(), AppDate.getCurrentTime_Today()) + "天自动确认");
                                        } else {
                                            tvEndTime.setVisibility(View.GONE);
                                        }
                                    }
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                                ivStatueImg.setImageResource(R.mipmap.ic_pay_state_receiver);
                            } else if (bean.getOrderStatus() == 4) {
                                tvStatue.setText("订单待评价");
                                tvWatchLogistics.setText("查看物流");
                                tvWatchLogistics.setVisibility(View.VISIBLE);
                                tvReceiver.setText("去评价");
                                tvReceiver.setVisibility(View.VISIBLE);
                                ivStatueImg.setImageResource(R.mipmap.ic_pay_state_complete);
                            } else if (bean.getOrderStatus() == 5) {
                                tvStatue.setText("订单已完成");
                                tvWatchLogistics.setText("删除订单");
                                tvWatchLogistics.setVisibility(View.VISIBLE);
                                tvReceiver.setText("去付款");
                                tvReceiver.setVisibility(View.GONE);
                                ivStatueImg.setImageResource(R.mipmap.ic_pay_state_complete);
                            } else if (bean.getOrderStatus() == 6) {
                                mGoodsAdapter.setmIsShowRefund("1");
                                tvStatue.setText("订单已关闭");
                                tvWatchLogistics.setText("取消订单");
                                tvWatchLogistics.setVisibility(View.GONE);
                                tvReceiver.setText("去付款");
                                tvReceiver.setVisibility(View.GONE);
                            } else if (bean.getOrderStatus() == 0) {
                                mGoodsAdapter.setmIsShowRefund("1");
                                tvStatue.setText("订单已关闭");
                                tvWatchLogistics.setText("取消订单");
                                tvWatchLogistics.setVisibility(View.GONE);
                                tvReceiver.setText("去付款");
                                tvReceiver.setVisibility(View.GONE);
                            } else if (bean.getOrderStatus() == 8) {
                                tvStatue.setText("售后完成");
                                tvWatchLogistics.setText("删除订单");
                                tvWatchLogistics.setVisibility(View.VISIBLE);
                                // For statuses 8, 7 and the fallback, the right button gets the
                                // text delete order but stays hidden; a hidden button is not
                                // clicked, and onViewClicked has no branch for that text on it.
                                tvReceiver.setText("删除订单");
                                tvReceiver.setVisibility(View.GONE);
                            } else if (bean.getOrderStatus() == 9) {
                                //售后状态已在上方按退款信息设置
                            } else if (bean.getOrderStatus() == 7) {
                                tvStatue.setText("售后中");
                                tvWatchLogistics.setText("删除订单");
                                tvWatchLogistics.setVisibility(View.GONE);
                                tvReceiver.setText("删除订单");
                                tvReceiver.setVisibility(View.GONE);
                            } else {
                                tvStatue.setText("已完成");
                                tvWatchLogistics.setText("删除订单");
                                tvWatchLogistics.setVisibility(View.GONE);
                                tvReceiver.setText("删除订单");
                                tvReceiver.setVisibility(View.GONE);
                            }
                            // Order type "2" is a group order: the header gets the team
                            // background, the status icon is hidden and the team row is shown;
                            // type "3" is a points order.
                            if ("2".equals(bean.getOrderType())) {
                                rlytTop.setBackgroundResource(R.color.order_team_bg);
                                ivStatueImg.setVisibility(View.GONE);
                                viewTeam.setVisibility(View.VISIBLE);
                                llytTeam.setVisibility(View.VISIBLE);
                                // Team states "0" and "1" both show waiting for the group; "2" is
                                // success and "3" is failure.
                                if ("0".equals(bean.getTeamOrderStatus())) {
                                    tvTeamState.setText("待成团");
                                } else if ("1".equals(bean.getTeamOrderStatus())) {
                                    tvTeamState.setText("待成团");
                                } else if ("2".equals(bean.getTeamOrderStatus())) {
                                    tvTeamState.setText("拼单成功");
                                } else if ("3".equals(bean.getTeamOrderStatus())) {
                                    // A failed group overrides the status label and both buttons
                                    // set by the order-status step, whatever the order status was.
                                    mGoodsAdapter.setmIsShowRefund("1");
                                    tvTeamState.setText("拼单失败");
                                    tvStatue.setText("超时未成团");
                                    tvWatchLogistics.setText("删除订单");
                                    tvWatchLogistics.setVisibility(View.VISIBLE);
                                    tvReceiver.setText("删除订单");
                                    tvReceiver.setVisibility(View.GONE);
                                }
                                // Team pictures are always passed to the header adapter for group
                                // orders, with no null or empty check here.
                                mHeaderAdapter.refreshList(bean.getTeamUserPic());
                            } else if ("3".equals(bean.getOrderType())) {
                                // A points order hides the discount, freight, goods total and
                                // payment rows and shows only the points total, read from
                                // getOrderMoney.
                                llytGoodsDiscount.setVisibility(View.GONE);
                                llytGoodsFreight.setVisibility(View.GONE);
                                llytGoodsMoney.setVisibility(View.GONE);
                                llytGoodsPay.setVisibility(View.GONE);
                                llytIntegralMoney.setVisibility(View.VISIBLE);
                                tvIntegralMoney.setText(bean.getOrderMoney() + "");
                                mGoodsAdapter.setmIsShowRefund("1");
                            }
                            // This step runs last, so it can override the right button chosen
                            // earlier. For example, a status-3 order whose last-refund time has
                            // passed shows view invoice instead of confirm receipt.
                            try {
                                if (!StringUtils.isEmpty(bean.getLastRefundTime())) {
                                    long time = DateUtils.getTime(DateUtils.YmdHmsToDate(bean.getLastRefundTime()));
                                    long s = time - System.currentTimeMillis();
                                    LogUtils.e("TAG", "s=" + s);
                                    // The deadline counts as passed when the remaining time is
                                    // zero or negative; an empty field or a parse error leaves
                                    // everything as set above.
                                    if (s <= 0) {
                                        tvOverdue.setVisibility(View.VISIBLE);
                                        mGoodsAdapter.setmIsShowRefund("1");
                                        tvReceiver.setText("查看发票");
                                        tvReceiver.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed load closes the screen, unlike the action requests below, which
                        // keep the screen open on failure so the user can retry.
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

    @OnClick({R.id.tv_cancel_apply, R.id.tv_receiver, R.id.tv_send_submit, R.id.tv_watch_logistics})
    public void onViewClicked(View view) {
        // A fresh bundle is built for each click, so no extras carry over from one navigation to
        // the next.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_send_submit:
                bundle.putString("id", mId + "");
                // Opens the return-shipping form for this order with request code 101; the refresh
                // afterwards comes from onResume, because onActivityResult does nothing extra.
                MyApplication.openActivityForResult(mContext, WriteLogisticsActivity.class, bundle, 101);
                break;
            case R.id.tv_cancel_apply://取消申请
                // Asks the user to confirm the withdrawal; cancelApply runs only from the OK
                // button.
                MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "您确定撤销吗？", "确定", "取消")
                        .setOnOkButtonClickListener((baseDialog, v) -> {
                            cancelApply(mId);
                            return false;
                        }).show();
                break;
            case R.id.tv_receiver:
                // Before the first successful load there is no order to act on, so the click
                // starts another fetch and shows a "data error, try again later" message instead.
                if (mDetailBean == null) {
                    getData();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                // The action is chosen from the button's trimmed text, so the labels set in
                // getData decide which branch runs.
                if ("去付款".equals(tvReceiver.getText().toString().trim())) {
                    // The payment screen receives the amount, order number, order id and payment
                    // deadline, all read from the last loaded order.
                    bundle.putString("money", mDetailBean.getPayMoney() + "");
                    bundle.putString("orderNo", mDetailBean.getOrderNo() + "");
                    bundle.putString("orderId", mDetailBean.getId() + "");
                    bundle.putString("endTime", mDetailBean.getWaitPayTime() + "");
                    if (!StringUtils.isEmpty(mInvoiceId)){
                        bundle.putString("invoiceId", mInvoiceId + "");
                    }
                    MyApplication.openActivity(mContext, PayMoneyActivity.class, bundle);//去付款
                } else if ("查看发票".equals(tvReceiver.getText().toString().trim())) {
                    // With no invoice URL yet, only a "no invoice yet" message is shown; otherwise
                    // the URL is passed to the PDF viewer.
                    if (StringUtils.isEmpty(mDetailBean.getInvoiceRecordUrl())){
                        ToastUtils.show(mContext,"暂未开发票，请稍后再试...");
                    }else {
                        //查看开发票地址
                        bundle.putString("pdfUrl", mDetailBean.getInvoiceRecordUrl() + "");
                        MyApplication.openActivity(mContext,PdfWatchActivity.class,bundle);
                    }
                } else if ("去评价".equals(tvReceiver.getText().toString().trim())) {
                    // The whole order bean is passed to the review screen, with isDetail set to
                    // true and request code 101.
                    bundle.putSerializable("bean", mDetailBean);
                    bundle.putBoolean("isDetail", true);
                    MyApplication.openActivityForResult(mContext, PublicEvaluateActivity.class, bundle, 101);
                } else if ("确认收货".equals(tvReceiver.getText().toString().trim())) {
                    // Receipt is confirmed only after the dialog, and a successful confirmGoods
                    // closes this screen.
                    MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "您确定收货吗？", "确定", "取消")
                            .setOnOkButtonClickListener((baseDialog, v) -> {
                                confirmGoods(mId);
                                return false;
                            }).show();
                }
                break;
            case R.id.tv_watch_logistics:
                if (mDetailBean == null) {
                    getData();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                // The logistics screen gets the order id and, when there are goods, the first
                // item's picture.
                if ("查看物流".equals(tvWatchLogistics.getText().toString().trim())) {
                    bundle.putString("id", mId + "");
                    if (mDetailBean != null && mDetailBean.getOrderGoodsDetailsVOList() != null && mDetailBean.getOrderGoodsDetailsVOList().size() > 0) {
                        bundle.putString("photo", mDetailBean.getOrderGoodsDetailsVOList().get(0).getGoodsPicture() + "");
                    }
                    MyApplication.openActivity(mContext, LogisticsActivity.class, bundle);
                } else if ("删除订单".equals(tvWatchLogistics.getText().toString().trim())) {
                    // Deletion runs only after confirmation, and a successful deleteOrder closes
                    // the screen.
                    MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "您确定删除吗？", "确定", "取消")
                            .setOnOkButtonClickListener((baseDialog, v) -> {
                                deleteOrder(mId + "");
                                return false;
                            }).show();
                } else if ("取消订单".equals(tvWatchLogistics.getText().toString().trim())) {
                    // The popup is built with the "cancellation_reason" key; its callback hands
                    // back a chosen id and reason, and only the id is sent, as the cancel code.
                    mCancelOrderPopup = new CancelOrderPopup(mContext, new CancelOrderPopup.OnCancelReasonOnClick() {
                        @Override
                        public void onCancelCallback(String id, String reason) {
                            cancelOrder(mId, id);
                        }
                    }, "cancellation_reason");

                    mCancelOrderPopup.showAtLocation(tvAddress, Gravity.CENTER, 0, 0);
                }
                break;
        }
    }

    /**
     * Opens the URL with ACTION_VIEW, tagged with this app's package as the browser application
     * id; when no app can handle it, the exception is caught and nothing happens.
     */
    public void openPDFInBrowser(String url) {
        Uri pdfUri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, pdfUri);
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, mContext.getPackageName());
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first display and again each time the screen returns to the foreground, such
        // as after payment, review or shipping entry, so the status shown is refetched each time.
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results of the request-code-101 launches are not read here; updated data comes from the
        // getData call in onResume.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /*
     *   删除订单
     * */
    private void deleteOrder(String id) {
        // Each action below follows the same pattern: show loading, post one request, dismiss on
        // every outcome, show the server message, and finish only on success.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_DELETE)//删除访问地址
                .addParam("id", id + "")//传入的id
                .post()//请求方式
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // Closing here means the user does not see the deleted order; on error or
                        // failure the screen stays open.
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }

    /*
     *   取消订单
     * */
    private void cancelOrder(String id, String code) {
        StyledDialogUtils.getInstance().loading(mContext);
        // Sends the order id together with the reason code chosen in the cancel popup.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_CANCEL)//取消订单访问路径
                .addParam("id", id + "")//传入订单id
                .addParam("code", code + "")//传入取消订单序号
                .post()//请求方式
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }

    /*
     *    取消申请退款
     * */
    private void cancelApply(String id) {
        StyledDialogUtils.getInstance().loading(mContext);
        // The id the caller passes, which is mId, is sent under the parameter name orderRefundId.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_CANCEL_REFUND)//传入取消退款访问地址
                .addParam("orderRefundId", id + "")//传入退款单id
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }

    /*
     *  确认收货
     * */
    private void confirmGoods(String id) {
        StyledDialogUtils.getInstance().loading(mContext);
        // Posts the order id to confirm receipt; on success the screen closes, otherwise it stays
        // open so the user can try again.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_CONFIRM_GOODS)
                .addParam("id", id + "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }
}
