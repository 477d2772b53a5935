/*
 * Binds the order detail screen's views to fields of OrderDetailActivity by finding each id under
 * one root view, and sends clicks on four text views (receiver, watch logistics, send submit,
 * cancel apply) to the activity's single onViewClicked handler. The constructor fills every field
 * and installs the click listeners. unbind undoes this by nulling the same fields and detaching
 * the listeners, and it may run only once per binding object. The activity's view fields are
 * therefore usable only between construction and unbind.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;

/**
 * Implements Unbinder, so the owner can keep this object and later release every view reference
 * through one unbind call.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is what tells a second
     * unbind call that the bindings are already cleared.
     */
    private OrderDetailActivity target;

    /**
     * These four fields keep the clickable views themselves, so unbind can still detach their
     * listeners after it has nulled the matching fields on the activity.
     */
    private View tvReceiverView;
    private View tvWatchLogisticsView;
    private View tvSendSubmitView;
    private View tvCancelApplyView;

    /**
     * Uses the activity window's decor view as the root. The layout must already be set on the
     * activity, or every required lookup below fails.
     */
    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing under source or the view is not of the
     * given class. The quoted string only names the field in that error message, so the layout
     * must contain every id used here.
     */
    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        // Scratch variable reused by each of the four clickable views. Each one is looked up once,
        // then stored in a field and given a listener.
        View view;
        target.ivStatueImg = Utils.findRequiredViewAsType(source, R.id.iv_statue_img, "field 'ivStatueImg'", ImageView.class);
        target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
        target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'rlvGoods'", CustomRecyclerView.class);
        target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'tvGoodsTotalPrice'", TextView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        target.tvFreePrice = Utils.findRequiredViewAsType(source, R.id.tv_free_price, "field 'tvFreePrice'", TextView.class);
        target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
        // The view is found as a plain View first and cast afterwards because the same instance
        // both fills the field and gets the listener. The description names both the field and the
        // method, so a missing id reports both uses.
        view = Utils.findRequiredView(source, R.id.tv_receiver, "field 'tvReceiver' and method 'onViewClicked'");
        target.tvReceiver = Utils.castView(view, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
        tvReceiverView = view;
        // A debouncing listener filters out rapid repeated clicks, so a double tap calls the
        // handler once. All four views share onViewClicked, so the activity has to tell them apart
        // by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so one handler can serve all four buttons.
                target.onViewClicked(p0);
            }
        });
        // Same find, cast, store and listen sequence as the receiver view above, for the watch
        // logistics view.
        view = Utils.findRequiredView(source, R.id.tv_watch_logistics, "field 'tvWatchLogistics' and method 'onViewClicked'");
        target.tvWatchLogistics = Utils.castView(view, R.id.tv_watch_logistics, "field 'tvWatchLogistics'", TextView.class);
        tvWatchLogisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain field bindings resume here. These views have no listener and need no copy kept on
        // this object.
        target.tvOverdue = Utils.findRequiredViewAsType(source, R.id.tv_overdue, "field 'tvOverdue'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvCompanyNumber = Utils.findRequiredViewAsType(source, R.id.tv_company_number, "field 'tvCompanyNumber'", TextView.class);
        target.llytSendInfo = Utils.findRequiredViewAsType(source, R.id.llyt_send_info, "field 'llytSendInfo'", LinearLayout.class);
        target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
        target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
        target.tvRefundExplain = Utils.findRequiredViewAsType(source, R.id.tv_refund_explain, "field 'tvRefundExplain'", TextView.class);
        target.rlvRefundPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_refund_photo, "field 'rlvRefundPhoto'", CustomRecyclerView.class);
        // Clickable view, wired the same way as the receiver view above.
        view = Utils.findRequiredView(source, R.id.tv_send_submit, "field 'tvSendSubmit' and method 'onViewClicked'");
        target.tvSendSubmit = Utils.castView(view, R.id.tv_send_submit, "field 'tvSendSubmit'", TextView.class);
        tvSendSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last of the four clickable views. Its listener also forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_cancel_apply, "field 'tvCancelApply' and method 'onViewClicked'");
        target.tvCancelApply = Utils.castView(view, R.id.tv_cancel_apply, "field 'tvCancelApply'", TextView.class);
        tvCancelApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llytRefund = Utils.findRequiredViewAsType(source, R.id.llyt_refund, "field 'llytRefund'", LinearLayout.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        // No class is passed here, so the view is assigned exactly as found, without a cast.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.rlytPayMoney = Utils.findRequiredViewAsType(source, R.id.rlyt_pay_money, "field 'rlytPayMoney'", RelativeLayout.class);
        target.rlytPayWay = Utils.findRequiredViewAsType(source, R.id.rlyt_pay_way, "field 'rlytPayWay'", RelativeLayout.class);
        target.rlytPayTime = Utils.findRequiredViewAsType(source, R.id.rlyt_pay_time, "field 'rlytPayTime'", RelativeLayout.class);
        target.rlytCompleteTime = Utils.findRequiredViewAsType(source, R.id.rlyt_complete_time, "field 'rlytCompleteTime'", RelativeLayout.class);
        target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
        target.tvRefundAccount = Utils.findRequiredViewAsType(source, R.id.tv_refund_account, "field 'tvRefundAccount'", TextView.class);
        target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
        target.llytComplete = Utils.findRequiredViewAsType(source, R.id.llyt_complete, "field 'llytComplete'", LinearLayout.class);
        target.llytButton = Utils.findRequiredViewAsType(source, R.id.llyt_button, "field 'llytButton'", LinearLayout.class);
        target.rlytTop = Utils.findRequiredViewAsType(source, R.id.rlyt_top, "field 'rlytTop'", RelativeLayout.class);
        target.rlvTeam = Utils.findRequiredViewAsType(source, R.id.rlv_team, "field 'rlvTeam'", CustomRecyclerView.class);
        target.llytTeam = Utils.findRequiredViewAsType(source, R.id.llyt_team, "field 'llytTeam'", LinearLayout.class);
        // Bound without a type check, like viewLine above.
        target.viewTeam = Utils.findRequiredView(source, R.id.view_team, "field 'viewTeam'");
        target.tvTeamState = Utils.findRequiredViewAsType(source, R.id.tv_team_state, "field 'tvTeamState'", TextView.class);
        target.tvIntegralMoney = Utils.findRequiredViewAsType(source, R.id.tv_integral_money, "field 'tvIntegralMoney'", TextView.class);
        target.llytIntegralMoney = Utils.findRequiredViewAsType(source, R.id.llyt_integral_money, "field 'llytIntegralMoney'", LinearLayout.class);
        target.llytGoodsMoney = Utils.findRequiredViewAsType(source, R.id.llyt_goods_money, "field 'llytGoodsMoney'", LinearLayout.class);
        target.llytGoodsDiscount = Utils.findRequiredViewAsType(source, R.id.llyt_goods_discount, "field 'llytGoodsDiscount'", LinearLayout.class);
        target.llytGoodsFreight = Utils.findRequiredViewAsType(source, R.id.llyt_goods_freight, "field 'llytGoodsFreight'", LinearLayout.class);
        target.llytGoodsPay = Utils.findRequiredViewAsType(source, R.id.llyt_goods_pay, "field 'llytGoodsPay'", LinearLayout.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    }

    /**
     * Takes target into a local and nulls the field before anything else, so a second call hits
     * the guard and fails fast. After this, any use of the cleared activity fields throws
     * NullPointerException.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // Calling unbind twice is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set, so the activity stops holding references to the
        // views.
        target.ivStatueImg = null;
        target.tvStatue = null;
        target.tvEndTime = null;
        target.ivLocation = null;
        target.tvAddressName = null;
        target.tvAddress = null;
        target.tvAddressPhone = null;
        target.rlvGoods = null;
        target.tvGoodsTotalPrice = null;
        target.tvDiscountPrice = null;
        target.tvFreePrice = null;
        target.tvPayPrice = null;
        target.tvExplain = null;
        target.tvOrderNumber = null;
        target.tvPayMoney = null;
        target.tvPayType = null;
        target.tvPayTime = null;
        target.tvCompleteTime = null;
        target.tvReceiver = null;
        target.tvWatchLogistics = null;
        target.tvOverdue = null;
        target.tvCompany = null;
        target.tvCompanyNumber = null;
        target.llytSendInfo = null;
        target.tvServiceType = null;
        target.tvRefundReason = null;
        target.tvRefundExplain = null;
        target.rlvRefundPhoto = null;
        target.tvSendSubmit = null;
        target.tvCancelApply = null;
        target.llytRefund = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.rlytPayMoney = null;
        target.rlytPayWay = null;
        target.rlytPayTime = null;
        target.rlytCompleteTime = null;
        target.tvRefundMoney = null;
        target.tvRefundAccount = null;
        target.tvRefundTime = null;
        target.llytComplete = null;
        target.llytButton = null;
        target.rlytTop = null;
        target.rlvTeam = null;
        target.llytTeam = null;
        target.viewTeam = null;
        target.tvTeamState = null;
        target.tvIntegralMoney = null;
        target.llytIntegralMoney = null;
        target.llytGoodsMoney = null;
        target.llytGoodsDiscount = null;
        target.llytGoodsFreight = null;
        target.llytGoodsPay = null;
        target.tvLabel = null;

        // Each anonymous listener captures target, so detaching it stops the view from keeping the
        // activity reachable through the listener. Nulling the kept views then drops this object's
        // own references to them.
        tvReceiverView.setOnClickListener(null);
        tvReceiverView = null;
        tvWatchLogisticsView.setOnClickListener(null);
        tvWatchLogisticsView = null;
        tvSendSubmitView.setOnClickListener(null);
        tvSendSubmitView = null;
        tvCancelApplyView.setOnClickListener(null);
        tvCancelApplyView = null;
    }
}
