/*
 * Shows an order confirmation screen: it loads a price preview for the goods passed in the launch
 * intent, lets the user change the address, coupon, gift item, freight option and invoice, and
 * then submits the order. initData picks the preview request: team purchase (type 7) goes to
 * getTeamData, and every other type goes to confirmOrder. Both fill the address header, the price
 * labels and a flat item list kept in mBeanList and the adapter. Each later choice updates shared
 * fields such as mAddressId, mDiscountId, mGoodsGiveId and mIsUserIntegral, then calls getFreight
 * to price the order again. createOrder sends those same fields and routes the result to payment,
 * or to points payment for type 5.
 */
package com.ixvera.wonderfulgoods.ui.shopcar.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.PopDiscountCoupon;
import com.ixvera.wonderfulgoods.pop.PopFreight;
import com.ixvera.wonderfulgoods.ui.home.adapter.ConfirmOrderAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.ConfirmGoodsBean;
import com.ixvera.wonderfulgoods.ui.home.bean.ConfirmOrderBean;
import com.ixvera.wonderfulgoods.ui.mine.activity.AddressManagerActivity;
import com.ixvera.wonderfulgoods.ui.mine.bean.AddressManagerBean;
import com.ixvera.wonderfulgoods.ui.mine.bean.MyDiscountBean;
import com.ixvera.wonderfulgoods.ui.shopcar.bean.CreateOrderBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*** 确认订单 * */
public class ConfirmOrderActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<ConfirmOrderBean>, PopDiscountCoupon.OnSureClickListener, PopFreight.OnFreightSureClickListener {

    /**
     * Views bound by ButterKnife after the layout from getLayoutId is inflated; the ids must exist
     * in that layout.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rlyt_label)
    RelativeLayout rlytLabel;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rlyt_address)
    RelativeLayout rlytAddress;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rlv_goods)
    RecyclerView rlvGoods;
    @BindView(R.id.edt_leave_message)
    EditText edtLeaveMessage;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_freight_content)
    TextView tvFreightContent;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_integral_ship)
    TextView tvIntegralShip;
    @BindView(R.id.tv_total_prices)
    TextView tvTotalPrices;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rlyt_bottom)
    RelativeLayout rlytBottom;
    @BindView(R.id.rlyt_freight)
    RelativeLayout rlytFreight;
    @BindView(R.id.llyt_price)
    LinearLayout llytPrice;
    @BindView(R.id.llyt_root)
    LinearLayout llytRoot;
    @BindView(R.id.rlyt_invoice)
    RelativeLayout rlytInvoice;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;

    /**
     * Created in initShoppingGoods before any request is sent, because every success callback
     * calls refreshList or getList on it.
     */
    private ConfirmOrderAdapter mConfirmOrderAdapter;
    /**
     * Row whose coupon popup was opened last; -1 when no row is selected. getFreight and
     * onSureClick use it as an index into the item list.
     */
    private int mPosition = -1;
    /**
     * Row that holds the confirmed coupon, or -1 when there is none. It is copied from mPosition
     * in onSureClick, and onItemClick uses it to allow only one coupon-bearing row.
     */
    private int mConfirmPosition = -1;
    private List<ConfirmOrderBean> mBeanList = new ArrayList<>();
    /**
     * Row bean from the last coupon click, passed to the adapter when a buy-one-get-one coupon is
     * confirmed.
     */
    private ConfirmOrderBean mSelectBean;
    private String mSkuId = "";
    /**
     * Quantity for a single-SKU purchase; initData defaults it to 1 when the intent has no
     * "number" extra.
     */
    private int mNumber = 0;
    /**
     * Activity type from the "type" extra. 5 switches the unit label to points and hides the
     * invoice row, 7 routes to the team endpoints, and any other value uses the plain goods
     * endpoints.
     */
    private int mActivityId = 0;
    /**
     * Sent as orderType to the team endpoints and to getFreight.
     */
    private int mAlone = 0;
    private String mTeamId = "";
    private String mCarId = "";
    /**
     * Set from the preview response or from the address picker; createOrder refuses to submit
     * while it is empty.
     */
    private String mAddressId = "";
    /**
     * "1" means points are not used for freight and "0" means they are (see onFreightSureClick).
     * The request flags built from it are the inverse: "1" is sent as "0", and anything else is
     * sent as "1".
     */
    private String mIsUserIntegral = "1";
    /**
     * SKU and goods id of the row whose coupon list was loaded last. In cart mode they go to the
     * server as the coupon's skuId and couponsGoodsId.
     */
    private String mUserDiscountSkuId = "";
    private String mUserDiscountGoodsId = "";
    /**
     * Id of the confirmed coupon, or empty when none. When non-empty, getFreight and createOrder
     * add the coupon parameters.
     */
    private String mDiscountId = "";
    /**
     * Coupon confirmed in the popup, or null. When getIsDiscount() is "1", createOrder and
     * getFreight treat it as buy-one-get-one.
     */
    private MyDiscountBean mDiscountBean;
    private String mInvoiceTitle = "";
    private String mInvoiceTaxNum = "";
    private String mInvoicePhone = "";
    private String mInvoiceEmail = "";
    private String mInvoice = "0";
    /**
     * Invoice id returned by InvoiceActivity; createOrder forwards it to PayMoneyActivity.
     */
    private String mInvoiceId = "";
    /**
     * Points balance from the preview response, handed to the freight popup so it can offer points
     * for freight.
     */
    private String mTotalIntegral = "";
    /**
     * SKU chosen as the gift for a buy-one-get-one coupon. Empty means no gift is chosen, and that
     * blocks createOrder when a gift is required.
     */
    private String mGoodsGiveId = "";

    /**
     * Starts the screen with no extras, so initData uses its defaults: number 1, type 0 and alone
     * 0.
     */
    public static void toActivity(Activity activity) {
        Intent intent = new Intent(activity, ConfirmOrderActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initData() {
        centerTitle.setText("确认订单");

        // All of these extras must be read before initShoppingGoods, because it hands mActivityId
        // to the adapter.
        mSkuId = getIntent().getStringExtra("specId");
        mNumber = getIntent().getIntExtra("number", 1);
        mActivityId = getIntent().getIntExtra("type", 0);
        mAlone = getIntent().getIntExtra("alone", 0);
        mCarId = getIntent().getStringExtra("carId");
        mTeamId = getIntent().getStringExtra("teamId");

        // The two popups are obtained through getInstance and set up here with this screen as the
        // listener for their confirm callbacks.
        PopDiscountCoupon.getInstance(mContext).initPopWindow();
        PopFreight.getInstance(mContext).initPopWindow();
        PopDiscountCoupon.getInstance(mContext).setOnSureClickListener(this);
        PopFreight.getInstance(mContext).setOnFreightSureClickListener(this);
        initShoppingGoods();

        if (mActivityId == 5) {
            tvUnit.setText("积分");
            rlytInvoice.setVisibility(View.GONE);
        }

        // Only one preview request runs. Type 7 needs the team endpoint, which takes orderType and
        // teamFoundId instead of activityId.
        if (mActivityId == 7) {
            getTeamData();
        } else {
            confirmOrder();
        }
    }

    /**
     * Asks the server for the order preview: address, freight, total and the goods grouped by
     * shop. A single-SKU purchase sends skuId, activityId and num, and a cart checkout sends
     * cartIds; both are added if both are set. Any error closes the screen, since there is nothing
     * to confirm without this data.
     */
    private void confirmOrder() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.post();
        builder.url(NetUrlUtils.GOODS_CONFIRM_ORDER);
        if (!StringUtils.isEmpty(mSkuId)) {
            builder.addParam("skuId", "" + mSkuId)
                    .addParam("activityId", "" + mActivityId)
                    .addParam("num", "" + mNumber);
        }
        if (!StringUtils.isEmpty(mCarId)) {
            builder.addParam("cartIds", "" + mCarId);
        }
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ConfirmGoodsBean confirmOrderBean = JSONUtils.jsonString2Bean(result, ConfirmGoodsBean.class);
                if (confirmOrderBean != null) {
                    // For a points purchase (type 5), integralStatus "0" makes the screen toast
                    // that points are insufficient and close before anything is shown.
                    if ((mActivityId == 5) && ("0".equals(confirmOrderBean.getIntegralStatus()))) {
                        ToastUtils.show(mContext, "积分不足");
                        finish();
                        return;
                    }

                    // The address block is filled only when the server returns a default address.
                    // Otherwise mAddressId stays empty and createOrder later asks the user to pick
                    // one.
                    if (confirmOrderBean.getAddress() != null) {
                        mTotalIntegral = confirmOrderBean.getIntegral();
                        tvAddress.setVisibility(View.VISIBLE);
                        mAddressId = confirmOrderBean.getAddress().getId();
                        tvName.setText("" + confirmOrderBean.getAddress().getReciverName());
                        tvPhone.setText("" + confirmOrderBean.getAddress().getReciverTelephone());
                        rlytLabel.setVisibility(View.VISIBLE);

                        if (!StringUtils.isEmpty(confirmOrderBean.getAddress().getAddressLabel())) {
                            tvLabel.setVisibility(View.VISIBLE);
                            tvLabel.setText("" + confirmOrderBean.getAddress().getAddressLabel());
                            // The two-character filler plus the label are painted transparent,
                            // which leaves blank space at the start of the address text where the
                            // separate tvLabel view is shown. The span end is label length + 2 to
                            // cover the filler too. Example: label "公司" (2 chars) gives a span of
                            // 0..4, hiding "公司缩进", and the visible text starts at the province.
                            SpannableStringBuilder addressInfo = new SpannableStringBuilder(confirmOrderBean.getAddress().getAddressLabel() + "缩进" +
                                    confirmOrderBean.getAddress().getAreap() + confirmOrderBean.getAddress().getAreac() + confirmOrderBean.getAddress().getAreax() + confirmOrderBean.getAddress().getDetailedAddress());
                            addressInfo.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, confirmOrderBean.getAddress().getAddressLabel().length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            tvAddress.setText(addressInfo);
                        } else {
                            tvLabel.setVisibility(View.GONE);
                            tvAddress.setText(confirmOrderBean.getAddress().getAreap() + confirmOrderBean.getAddress().getAreac() + confirmOrderBean.getAddress().getAreax() + confirmOrderBean.getAddress().getDetailedAddress());
                        }
                    }

                    tvFreight.setText("¥" + ArithUtils.saveSecond(confirmOrderBean.getFreight()));
                    tvTotalPrices.setText("" + ArithUtils.saveSecond(confirmOrderBean.getSumTotal()));
                    // In points mode with a non-zero freight, the freight line takes the place of
                    // the item count in the bottom bar. The count text is still set below, and
                    // getDiscountList reads it even while the view is hidden.
                    if ((mActivityId == 5) && (confirmOrderBean.getFreight() > 0)) {
                        tvIntegralShip.setText("运费：¥" + confirmOrderBean.getFreight());
                        tvIntegralShip.setVisibility(View.VISIBLE);
                        tvGoodsNum.setVisibility(View.GONE);
                    } else {
                        tvGoodsNum.setVisibility(View.VISIBLE);
                        tvIntegralShip.setVisibility(View.GONE);
                    }

                    // integalStatus "4" shows the free-shipping threshold and disables the freight
                    // row, so the freight popup cannot be opened.
                    if ("4".equals(confirmOrderBean.getIntegralStatus())) {
                        tvFreightContent.setText("（满" + ArithUtils.saveSecond(confirmOrderBean.getFreeShipping()) + "免运费）");
                        rlytFreight.setEnabled(false);
                    } else {
                        rlytFreight.setEnabled(true);
                    }

                    // Flattens every shop's cart list into one list and sums quantities. Example:
                    // shop A with rows of num 1 and 2 and shop B with one row of num 3 gives 3
                    // rows and "共6个". Null or empty shop or cart lists are skipped.
                    mBeanList.clear();
                    int num = 0;
                    if (confirmOrderBean.getShopList() != null && confirmOrderBean.getShopList().size() > 0) {
                        for (int i = 0; i < confirmOrderBean.getShopList().size(); i++) {
                            if (confirmOrderBean.getShopList().get(i).getCartList() != null && confirmOrderBean.getShopList().get(i).getCartList().size() > 0) {
                                for (int j = 0; j < confirmOrderBean.getShopList().get(i).getCartList().size(); j++) {
                                    mBeanList.add(confirmOrderBean.getShopList().get(i).getCartList().get(j));
                                    num = num + confirmOrderBean.getShopList().get(i).getCartList().get(j).getNum();
                                }
                            }
                        }
                    }

                    tvGoodsNum.setText("共" + num + "个");
                    mConfirmOrderAdapter.refreshList(mBeanList);
                }
            }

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
     * Submits the order with the current address, coupon, gift, points choice and buyer note. Team
     * purchases (type 7) go to the team purchase endpoint, and all other types go to the
     * create-order endpoint. On failure the screen stays open so the user can try again.
     */
    private void createOrder() {
        String note = edtLeaveMessage.getText().toString().trim();
        if (StringUtils.isEmpty(mAddressId)) {
            ToastUtils.show(mContext, "请选择地址");
            return;
        }

        try {
            // A gift must be chosen when a buy-one-get-one coupon is applied, unless the order is
            // one row with num >= 2, where onSureClick has already chosen that row's SKU. Example:
            // two rows with such a coupon and an empty mGoodsGiveId gives a toast and no request.
            if (((mConfirmOrderAdapter.getList().size() != 1) || (mConfirmOrderAdapter.getList().get(0).getNum() < 2)) && (mDiscountBean != null && "1".equals(mDiscountBean.getIsDiscount())) && (StringUtils.isEmpty(mGoodsGiveId))) {
                ToastUtils.show(mContext, "请选择赠品");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // The team request carries no coupon or cart parameters; only the SKU, orderType, num and
        // optional teamFoundId are added.
        if (mActivityId == 7) {
            builder.url(NetUrlUtils.ACTIVITY_TEAM_PURCHASE);
            if (!StringUtils.isEmpty(mSkuId)) {
                builder.addParam("skuId", "" + mSkuId)
                        .addParam("orderType", "" + mAlone)
                        .addParam("num", "" + mNumber);
                if (!StringUtils.isEmpty(mTeamId)) {
                    builder.addParam("teamFoundId", "" + mTeamId);
                }
            }
        } else {
            builder.url(NetUrlUtils.GOODS_CREATE_ORDER);
            if (!StringUtils.isEmpty(mSkuId)) {
                builder.addParam("skuId", "" + mSkuId)
                        .addParam("num", "" + mNumber)
                        .addParam("activityType", "" + mActivityId);
            }
            if (!StringUtils.isEmpty(mCarId)) {
                builder.addParam("cartIds", "" + mCarId);
            }
            if (!StringUtils.isEmpty(mDiscountId)) {
                builder.addParam("couponId", "" + mDiscountId);
                builder.addParam("couponsGoodsId", "" + mUserDiscountGoodsId);
                // In cart mode the coupon's own SKU is sent as skuId. For a single-SKU purchase,
                // skuId stays mSkuId, which was added above.
                if (!StringUtils.isEmpty(mCarId)) {
                    builder.addParam("skuId", "" + mUserDiscountSkuId);
                }
                if (mDiscountBean != null && "1".equals(mDiscountBean.getIsDiscount())) {
                    try {
                        // giveGoodsId is sent under the same condition used by the gift check
                        // above. For a single row with num >= 2, the gift value was filled in by
                        // onSureClick.
                        if ((mConfirmOrderAdapter.getList().size() != 1) || (mConfirmOrderAdapter.getList().get(0).getNum() < 2)) {
                            builder.addParam("giveGoodsId", "" + mGoodsGiveId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        builder.addParam("addressId", "" + mAddressId);
        // Points-for-freight flag: mIsUserIntegral "0" (points chosen) is sent as "1", and the
        // default "1" is sent as "0".
        builder.addParam("isApplyIntegral", "1".equals(mIsUserIntegral) ? "0" : "1");
        builder.addParam("buyerMessage", "" + note);
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                CreateOrderBean createOrderBean = JSONUtils.jsonString2Bean(result, CreateOrderBean.class);
                if (createOrderBean != null) {
                    // Points orders branch on the returned status. "0" toasts insufficient points
                    // and keeps the screen open. "1" or "2" still need a money payment and open
                    // PayMoneyActivity. "3" is paid fully with points through integralPay.
                    if (mActivityId == 5) {
                        if ("0".equals(createOrderBean.getIntrgral())) {
                            ToastUtils.show(mContext, "积分不足");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        if ("1".equals(createOrderBean.getIntrgral()) || "2".equals(createOrderBean.getIntrgral())) {
                            bundle.putString("orderNo", "" + createOrderBean.getOrderNo());
                            bundle.putString("money", "" + createOrderBean.getPayMoney());
                            bundle.putString("endTime", "" + createOrderBean.getEndTime());
                            bundle.putString("invoiceId", "" + mInvoiceId);
                            MyApplication.openActivity(mContext, PayMoneyActivity.class, bundle);
                            finish();
                        }
                        if ("3".equals(createOrderBean.getIntrgral())) {
                            integralPay("" + createOrderBean.getOrderNo());
                        }
                    } else {
                        // Every type other than 5 goes straight to the payment screen with the
                        // order number, amount, deadline and invoice id, then closes this screen.
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", "" + createOrderBean.getOrderNo());
                        bundle.putString("money", "" + createOrderBean.getPayMoney());
                        bundle.putString("endTime", "" + createOrderBean.getEndTime());
                        bundle.putString("invoiceId", "" + mInvoiceId);
                        MyApplication.openActivity(mContext, PayMoneyActivity.class, bundle);
                        finish();
                    }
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
     * Pays an already created order with points. On success it opens the pay result screen
     * labelled as a points deduction and closes this one; errors only show a toast.
     */
    private void integralPay(String orderNo) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ACTIVITY_INTEGRAL_PAY)
                .addParam("orderNo", "" + orderNo)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                Bundle bundle1 = new Bundle();
                bundle1.putString("orderType", "积分抵扣");
                MyApplication.openActivity(mContext, PayResultActivity.class, bundle1);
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
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }


    /**
     * Preview request for team purchases. It sends the same SKU parameters as the team branch of
     * createOrder and fills the same views as confirmOrder. It has no insufficient-points check
     * and does not switch between the freight line and the item count. Errors close the screen.
     */
    private void getTeamData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ACTIVITY_OPEN_TEAM);
        if (!StringUtils.isEmpty(mSkuId)) {
            builder.addParam("skuId", "" + mSkuId)
                    .addParam("orderType", "" + mAlone)
                    .addParam("num", "" + mNumber);
            if (!StringUtils.isEmpty(mTeamId)) {
                builder.addParam("teamFoundId", "" + mTeamId);
            }
        }
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ConfirmGoodsBean confirmOrderBean = JSONUtils.jsonString2Bean(result, ConfirmGoodsBean.class);
                if (confirmOrderBean != null) {
                    if (confirmOrderBean.getAddress() != null) {
                        mTotalIntegral = confirmOrderBean.getIntegral();
                        tvAddress.setVisibility(View.VISIBLE);
                        mAddressId = confirmOrderBean.getAddress().getId();
                        tvName.setText("" + confirmOrderBean.getAddress().getReciverName());
                        tvPhone.setText("" + confirmOrderBean.getAddress().getReciverTelephone());
                        rlytLabel.setVisibility(View.VISIBLE);

                        if (!StringUtils.isEmpty(confirmOrderBean.getAddress().getAddressLabel())) {
                            tvLabel.setVisibility(View.VISIBLE);
                            tvLabel.setText("" + confirmOrderBean.getAddress().getAddressLabel());
                            SpannableStringBuilder addressInfo = new SpannableStringBuilder(confirmOrderBean.getAddress().getAddressLabel() + "缩进" +
                                    confirmOrderBean.getAddress().getAreap() + confirmOrderBean.getAddress().getAreac() + confirmOrderBean.getAddress().getAreax() + confirmOrderBean.getAddress().getDetailedAddress());
                            addressInfo.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, confirmOrderBean.getAddress().getAddressLabel().length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            tvAddress.setText(addressInfo);
                        } else {
                            tvLabel.setVisibility(View.GONE);
                            tvAddress.setText(confirmOrderBean.getAddress().getAreap() + confirmOrderBean.getAddress().getAreac() + confirmOrderBean.getAddress().getAreax() + confirmOrderBean.getAddress().getDetailedAddress());
                        }
                    }

                    tvFreight.setText("¥" + ArithUtils.saveSecond(confirmOrderBean.getFreight()));
                    tvTotalPrices.setText("" + ArithUtils.saveSecond(confirmOrderBean.getSumTotal()));
                    mBeanList.clear();
                    int num = 0;
                    if (confirmOrderBean.getShopList() != null && confirmOrderBean.getShopList().size() > 0) {
                        for (int i = 0; i < confirmOrderBean.getShopList().size(); i++) {
                            if (confirmOrderBean.getShopList().get(i).getCartList() != null && confirmOrderBean.getShopList().get(i).getCartList().size() > 0) {
                                for (int j = 0; j < confirmOrderBean.getShopList().get(i).getCartList().size(); j++) {
                                    mBeanList.add(confirmOrderBean.getShopList().get(i).getCartList().get(j));
                                    num = num + confirmOrderBean.getShopList().get(i).getCartList().get(j).getNum();
                                }
                            }
                        }
                    }

                    if ("4".equals(confirmOrderBean.getIntegralStatus())) {
                        tvFreightContent.setText("（满" + ArithUtils.saveSecond(confirmOrderBean.getFreeShipping()) + "免运费）");
                        rlytFreight.setEnabled(false);
                    } else {
                        rlytFreight.setEnabled(true);
                    }

                    tvGoodsNum.setText("共" + num + "个");
                    mConfirmOrderAdapter.refreshList(mBeanList);
                }
            }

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
     * Sets up the goods list. Vertical scrolling is turned off in the list itself, so scroll
     * gestures go to the enclosing layout instead of the list.
     */
    private void initShoppingGoods() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvGoods.setLayoutManager(linearLayoutManager);
        mConfirmOrderAdapter = new ConfirmOrderAdapter(mContext);
        rlvGoods.setAdapter(mConfirmOrderAdapter);
        mConfirmOrderAdapter.setOnItemClickListener(this);
        // The adapter gets the activity type here, so mActivityId must already be read from the
        // intent.
        mConfirmOrderAdapter.setmActivityId(mActivityId);
    }


    /**
     * The request codes 101 (address) and 102 (invoice) must match the checks in onActivityResult.
     * The freight row only opens the popup while it is enabled, which is not the case under
     * integralStatus "4".
     */
    @OnClick({R.id.rl_back, R.id.rlyt_address, R.id.tv_pay, R.id.rlyt_freight, R.id.rlyt_invoice})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.rlyt_address:
                bundle.putBoolean("select", true);
                MyApplication.openActivityForResult(mContext, AddressManagerActivity.class, bundle, 101);
                break;

            case R.id.rlyt_freight:
                PopFreight.getInstance(mContext).showSelectSexPop(llytRoot, mTotalIntegral);
                break;

            case R.id.tv_pay:
                createOrder();
                break;

            case R.id.rlyt_invoice:
                bundle.putString("id", "" + mInvoiceId);
                MyApplication.openActivityForResult(mContext, InvoiceActivity.class, bundle, 102);
                break;

            default:
                break;
        }
    }

    /**
     * Handles row clicks from the adapter. A coupon click opens the coupon popup, and only one row
     * may carry a coupon: a click on a different row while another row's coupon is confirmed only
     * shows a toast. A gift click records the row's SKU as the gift and prices the order again
     * with the current coupon name.
     */
    @Override
    public void onItemClick(View view, int position, ConfirmOrderBean mSelectBean) {
        if (view.getId() == R.id.rlyt_discount_coupon) {
            this.mSelectBean = mSelectBean;
            if (mConfirmPosition != -1 && mConfirmPosition != position) {
                ToastUtils.show(mContext, "仅可使用一张优惠券");
            } else {
                mPosition = position;
                // When the clicked row's SKU is the one whose coupons were loaded last, the popup
                // is shown again with its existing data. Any other SKU fetches that row's coupons
                // first.
                if (mUserDiscountSkuId.equals(mSelectBean.getSkuId())) {
                    mUserDiscountSkuId = mSelectBean.getSkuId();
                    PopDiscountCoupon.getInstance(mContext).showSelectSexPop(llytRoot);
                } else {
                    getDiscountList(mSelectBean.getSkuId(), mSelectBean.getGoodsId());
                }
            }
        } else if (view.getId() == R.id.tv_give) {
            // This branch reads mDiscountBean, so it expects a confirmed coupon; the gift control
            // is shown by the adapter after a buy-one-get-one coupon is confirmed.
            mGoodsGiveId = mSelectBean.getSkuId();
            getFreight(mDiscountBean.getCouponName(), "refresh");
        }
    }


    @Override
    public void onItemLongClick(View view, int position, ConfirmOrderBean mSelectBean) {

    }

    /**
     * Loads the usable coupons (state "1") for one SKU and shows them in the popup.
     * mUserDiscountSkuId and mUserDiscountGoodsId are recorded only when the list is non-empty, so
     * a SKU with no coupons is fetched again on its next click.
     */
    private void getDiscountList(String skuId, String goodsId) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .get()
                .url(NetUrlUtils.MINE_DISCOUNT_LIST);
        builder.addParam("skuId", "" + skuId);
        if (!StringUtils.isEmpty(mCarId)) {
            builder.addParam("carIds", "" + mCarId);
        }
        builder.addParam("state", "1");
        // The quantity is read back from the count label by stripping its prefix and suffix.
        // Example: "共6个" becomes "6". This relies on the label having been filled by a preview
        // response first.
        builder.addParam("num", "" + tvGoodsNum.getText().toString().trim().replace("共", "").replace("个", ""));
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<MyDiscountBean> myDiscountBeans = JSONUtils.parserArray(result, "records", MyDiscountBean.class);
                try {
                    if (myDiscountBeans != null && myDiscountBeans.size() > 0) {
                        PopDiscountCoupon.getInstance(mContext).showSelectSexPop(llytRoot);
                        PopDiscountCoupon.getInstance(mContext).getDiscountCoponData(myDiscountBeans, mConfirmOrderAdapter.getList(), skuId);
                        mUserDiscountSkuId = skuId;
                        mUserDiscountGoodsId = goodsId;
                    } else {
                        ToastUtils.show(mContext, "暂无可用优惠券");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
     * Called when a coupon is confirmed, or with null when the coupon is cleared. It updates the
     * coupon and gift state, marks mPosition as the confirmed row and, except when a gift still
     * has to be picked, prices the order again with a list refresh.
     */
    @Override
    public void onSureClick(MyDiscountBean myDiscountBean) {
        mDiscountBean = myDiscountBean;
        if (mDiscountBean != null) {
            mConfirmPosition = mPosition;
            mDiscountId = mDiscountBean.getId();
            if ("1".equals(mDiscountBean.getIsDiscount())) {
                // A buy-one-get-one coupon on a single row with num >= 2 takes its gift from that
                // same SKU and hides the gift picker. Otherwise the gift is cleared and the picker
                // is shown, and pricing waits until a gift is chosen in onItemClick.
                if ((mConfirmOrderAdapter.getList().size() == 1) && (mConfirmOrderAdapter.getList().get(0).getNum() >= 2)) {
                    mConfirmOrderAdapter.setShowGive(false);
                    mGoodsGiveId = mConfirmOrderAdapter.getList().get(0).getSkuId();
                    getFreight(mDiscountBean.getCouponName(), "refresh");
                } else {
                    mGoodsGiveId = "";
                    mConfirmOrderAdapter.setShowGive(true);
                }
                mConfirmOrderAdapter.setmSelectBean(mSelectBean);
                // Labels the row locally until a later getFreight refresh rebuilds the list from
                // the server response.
                mConfirmOrderAdapter.getList().get(mPosition).setDiscount("" + mDiscountBean.getCouponName());
                mConfirmOrderAdapter.getList().get(mPosition).setDiscountPrice("买一赠一");
                mConfirmOrderAdapter.notifyDataSetChanged();
            } else {
                mGoodsGiveId = "";
                getFreight(mDiscountBean.getCouponName(), "refresh");
            }
        } else {
            // Clearing the coupon also clears the gift and both row indexes, and prices again with
            // an empty name, so no row gets a discount label on refresh.
            mGoodsGiveId = "";
            if (mPosition != -1) {
                mBeanList.get(mPosition).setDiscount("");
                mConfirmOrderAdapter.notifyDataSetChanged();
            }
            mConfirmPosition = -1;
            mPosition = -1;
            mDiscountId = "";
            getFreight("", "refresh");
        }
    }

    /**
     * Records whether points should pay for freight. The popup value "积分抵运费" sets mIsUserIntegral
     * to "0" and any other value sets it to "1". It then prices again without rebuilding the list.
     */
    @Override
    public void onFreightSureClick(String userFreight) {
        LogUtils.e("TAG", "freight = " + userFreight);
        if ("积分抵运费".equals(userFreight)) {
            mIsUserIntegral = "0";
        } else {
            mIsUserIntegral = "1";
        }
        getFreight("", "");
    }

    /**
     * Applies the picked address (101) and prices again for it, or stores the invoice choice
     * (102). Results that are not RESULT_OK, or that come without data, leave the state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 101) && (resultCode == RESULT_OK)) {
            if (data != null) {
                AddressManagerBean addressManagerBean = (AddressManagerBean) data.getSerializableExtra("bean");
                if (addressManagerBean != null) {
                    tvAddress.setVisibility(View.VISIBLE);
                    mAddressId = addressManagerBean.getId();
                    tvName.setText("" + addressManagerBean.getReciverName());
                    tvPhone.setText("" + addressManagerBean.getReciverTelephone());
                    rlytLabel.setVisibility(View.VISIBLE);

                    if (!StringUtils.isEmpty(addressManagerBean.getAddressLabel())) {
                        tvLabel.setVisibility(View.VISIBLE);
                        tvLabel.setText("" + addressManagerBean.getAddressLabel());
                        SpannableStringBuilder addressInfo = new SpannableStringBuilder(addressManagerBean.getAddressLabel() + "缩进" +
                                addressManagerBean.getAreap() + addressManagerBean.getAreac() + addressManagerBean.getAreax() + addressManagerBean.getDetailedAddress());
                        // Same transparent-label layout as the preview callbacks: label plus the
                        // two filler characters are hidden behind tvLabel.
                        addressInfo.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, addressManagerBean.getAddressLabel().length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvAddress.setText(addressInfo);
                    } else {
                        tvLabel.setVisibility(View.GONE);
                        tvAddress.setText(addressManagerBean.getAreap() + addressManagerBean.getAreac() + addressManagerBean.getAreax() + addressManagerBean.getDetailedAddress());
                    }

                    getFreight("", "");
                }
            }
        } else if ((resultCode == RESULT_OK) && (requestCode == 102)) {
            if (data != null) {
                // A missing "isPerson" extra counts as a personal invoice, which clears the tax
                // number.
                if (data.getBooleanExtra("isPerson", true)) {
                    mInvoiceTaxNum = "";
                    tvInvoice.setText("个人发票");
                    mInvoice = "1";
                } else {
                    tvInvoice.setText("企业发票");
                    mInvoice = "2";
                    mInvoiceTaxNum = data.getStringExtra("taxNum");
                }
                mInvoiceTitle = data.getStringExtra("title");
                mInvoicePhone = data.getStringExtra("phone");
                mInvoiceEmail = data.getStringExtra("email");
                mInvoiceId = data.getStringExtra("id");
            }
        }
    }

    /**
     * Prices the order again for the current address, coupon, gift, points choice and activity,
     * then updates freight and total. With isRefresh "refresh" it also rebuilds the item list from
     * the response and, when discountName is non-empty, labels row mPosition with the coupon. Any
     * other value updates prices only. Errors only show a toast and leave the old prices on
     * screen.
     */
    private void getFreight(String discountName, String isRefresh) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .post()
                .url(NetUrlUtils.GOODS_CHANGE_ADDRESS);
        if (!StringUtils.isEmpty(mSkuId)) {
            builder.addParam("skuId", "" + mSkuId)
                    .addParam("num", "" + mNumber);
        }
        if (!StringUtils.isEmpty(mCarId)) {
            builder.addParam("cartIds", "" + mCarId);
        }
        if (!StringUtils.isEmpty(mDiscountId)) {
            builder.addParam("couponId", "" + mDiscountId);
            // In cart mode the coupon's SKU is sent as skuId, as in createOrder.
            if (!StringUtils.isEmpty(mCarId)) {
                builder.addParam("skuId", "" + mUserDiscountSkuId);
            }
        }
        builder.addParam("addressId", "" + mAddressId);
        builder.addParam("isIntrgral", "1".equals(mIsUserIntegral) ? "0" : "1");
        builder.addParam("activityId", "" + mActivityId);
        builder.addParam("couponGoodsId", "" + mGoodsGiveId);
        builder.addParam("orderType", "" + mAlone);
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ConfirmGoodsBean confirmOrderBean = JSONUtils.jsonString2Bean(result, ConfirmGoodsBean.class);
                if (confirmOrderBean != null) {
                    // The freight note is set from the points choice first; the free-shipping
                    // check below may overwrite it with the threshold text.
                    if ("0".equals(mIsUserIntegral)) {
                        tvFreightContent.setText("积分抵扣运费");
                    } else {
                        tvFreightContent.setText("");
                    }

                    if ("refresh".equals(isRefresh)) {
                        // Unlike the preview callbacks, this rebuild does not update the item
                        // count label.
                        mBeanList.clear();
                        if (confirmOrderBean.getShopList() != null && confirmOrderBean.getShopList().size() > 0) {
                            for (int i = 0; i < confirmOrderBean.getShopList().size(); i++) {
                                if (confirmOrderBean.getShopList().get(i).getCartList() != null && confirmOrderBean.getShopList().get(i).getCartList().size() > 0) {
                                    for (int j = 0; j < confirmOrderBean.getShopList().get(i).getCartList().size(); j++) {
                                        mBeanList.add(confirmOrderBean.getShopList().get(i).getCartList().get(j));
                                    }
                                }
                            }
                        }

                        // A non-empty name requires mPosition to be a valid index into the rebuilt
                        // list. onSureClick and the gift click in onItemClick pass a name only
                        // after a coupon row has been selected. A buy-one-get-one coupon shows the
                        // fixed gift text, and any other coupon shows the couponTotal from the
                        // response.
                        if (!StringUtils.isEmpty(discountName)) {
                            mBeanList.get(mPosition).setDiscount(discountName);
                            if (mDiscountBean != null && "1".equals(mDiscountBean.getIsDiscount())) {
                                mBeanList.get(mPosition).setDiscountPrice("买一赠一");
                            } else {
                                mBeanList.get(mPosition).setDiscountPrice("" + confirmOrderBean.getCouponTotal());
                            }
                        }
                        // The gift picker is hidden after every refresh, since by then the gift is
                        // either chosen or not needed.
                        mConfirmOrderAdapter.setShowGive(false);
                        mConfirmOrderAdapter.refreshList(mBeanList);
                    }

                    tvFreight.setText("¥" + ArithUtils.saveSecond(confirmOrderBean.getFreight()));
                    tvTotalPrices.setText("" + ArithUtils.saveSecond(confirmOrderBean.getSumTotal()));

                    // Same rule as in confirmOrder: in points mode a non-zero freight replaces the
                    // item count in the bottom bar.
                    if ((mActivityId == 5) && (confirmOrderBean.getFreight() > 0)) {
                        tvIntegralShip.setText("运费：¥" + confirmOrderBean.getFreight());
                        tvIntegralShip.setVisibility(View.VISIBLE);
                        tvGoodsNum.setVisibility(View.GONE);
                    } else {
                        tvGoodsNum.setVisibility(View.VISIBLE);
                        tvIntegralShip.setVisibility(View.GONE);
                    }

                    if ("4".equals(confirmOrderBean.getIntegralStatus())) {
                        tvFreightContent.setText("（满" + ArithUtils.saveSecond(confirmOrderBean.getFreeShipping()) + "免运费）");
                        rlytFreight.setEnabled(false);
                    } else {
                        rlytFreight.setEnabled(true);
                    }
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
    
}
