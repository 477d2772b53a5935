/*
 * Binds the views of ConfirmOrderActivity's layout into the activity's fields and connects five of
 * them to the activity's single onViewClicked handler, then undoes all of it in unbind. The
 * constructor looks up each id under the source view, checks its type with Utils, and stores it on
 * the target. Each clickable view is also kept in its own field here, so unbind can later remove
 * its listener. unbind works once; a second call throws because target has already been cleared.
 */
package com.ixvera.wonderfulgoods.ui.shopcar.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, non-null from construction until unbind; its null value is what marks the
   * bindings as cleared.
   */
  private ConfirmOrderActivity target;

  /**
   * Keeps the back view that received a click listener so unbind can detach it; the four fields
   * below do the same for the address, freight, pay and invoice views.
   */
  private View view7f0902ef;

  private View view7f09032e;

  private View view7f09033f;

  private View view7f0904a9;

  private View view7f090345;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched in the whole activity
   * window; the activity's content view must already be set, or the required lookups below fail.
   */
  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type, so a layout change shows up at bind time rather than as
    // a later null pointer.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'rlvGoods'", RecyclerView.class);
    target.tvFreightContent = Utils.findRequiredViewAsType(source, R.id.tv_freight_content, "field 'tvFreightContent'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.edtLeaveMessage = Utils.findRequiredViewAsType(source, R.id.edt_leave_message, "field 'edtLeaveMessage'", EditText.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvTotalPrices = Utils.findRequiredViewAsType(source, R.id.tv_total_prices, "field 'tvTotalPrices'", TextView.class);
    target.llytRoot = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'llytRoot'", LinearLayout.class);
    // Reused for every view that needs both a field and a listener: it is found untyped first,
    // then cast for the field, then kept for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f0902ef = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been reset, so a rapid double tap calls onViewClicked once; all five listeners call the
    // same method, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // Kept as a plain View, so no cast or type check is made for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_address, "field 'rlytAddress' and method 'onViewClicked'");
    target.rlytAddress = Utils.castView(view, R.id.rlyt_address, "field 'rlytAddress'", RelativeLayout.class);
    view7f09032e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_freight, "field 'rlytFreight' and method 'onViewClicked'");
    target.rlytFreight = Utils.castView(view, R.id.rlyt_freight, "field 'rlytFreight'", RelativeLayout.class);
    view7f09033f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view7f0904a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlytBottom = Utils.findRequiredViewAsType(source, R.id.rlyt_bottom, "field 'rlytBottom'", RelativeLayout.class);
    target.tvIntegralShip = Utils.findRequiredViewAsType(source, R.id.tv_integral_ship, "field 'tvIntegralShip'", TextView.class);
    target.llytPrice = Utils.findRequiredViewAsType(source, R.id.llyt_price, "field 'llytPrice'", LinearLayout.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_invoice, "field 'rlytInvoice' and method 'onViewClicked'");
    target.rlytInvoice = Utils.castView(view, R.id.rlyt_invoice, "field 'rlytInvoice'", RelativeLayout.class);
    view7f090345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.rlytLabel = Utils.findRequiredViewAsType(source, R.id.rlyt_label, "field 'rlytLabel'", RelativeLayout.class);
  }

  /**
   * Clears target first so any repeat call throws, then nulls every field the constructor set so
   * the activity stops holding views, then removes each listener; each listener refers to target
   * through its anonymous class, and leaving it set would keep the activity reachable from those
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlvGoods = null;
    target.tvFreightContent = null;
    target.tvFreight = null;
    target.edtLeaveMessage = null;
    target.tvGoodsNum = null;
    target.tvTotalPrices = null;
    target.llytRoot = null;
    target.rlBack = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.iv1 = null;
    target.ivRight = null;
    target.rlytAddress = null;
    target.rlytFreight = null;
    target.tv2 = null;
    target.tvUnit = null;
    target.tvPay = null;
    target.rlytBottom = null;
    target.tvIntegralShip = null;
    target.llytPrice = null;
    target.tvInvoice = null;
    target.rlytInvoice = null;
    target.tvLabel = null;
    target.rlytLabel = null;

    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
    view7f09032e.setOnClickListener(null);
    view7f09032e = null;
    view7f09033f.setOnClickListener(null);
    view7f09033f = null;
    view7f0904a9.setOnClickListener(null);
    view7f0904a9 = null;
    view7f090345.setOnClickListener(null);
    view7f090345 = null;
  }
}
