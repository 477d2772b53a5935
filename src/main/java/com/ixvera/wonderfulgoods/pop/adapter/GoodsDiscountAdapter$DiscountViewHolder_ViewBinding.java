/*
 * Finds the six text views of a GoodsDiscountAdapter.DiscountViewHolder in the row view by id and
 * assigns them to the holder: the receive button, price, title, time and two unit labels. Every
 * lookup is required, so a layout missing any id makes construction throw. unbind nulls all six
 * fields and can run only once.
 */
package com.ixvera.wonderfulgoods.pop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class GoodsDiscountAdapter$DiscountViewHolder_ViewBinding implements Unbinder {
  private GoodsDiscountAdapter.DiscountViewHolder target;

  @UiThread
  public GoodsDiscountAdapter$DiscountViewHolder_ViewBinding(
      GoodsDiscountAdapter.DiscountViewHolder target, View source) {
    this.target = target;

    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // tv_unit and tv_unit1 are separate views, and the adapter shows at most one of them,
    // depending on the coupon kind.
    target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tvUnit1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDiscountAdapter.DiscountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call throws instead of silently doing
    // nothing.
    this.target = null;

    target.tvReceiver = null;
    target.tvPrice = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvUnit = null;
    target.tvUnit1 = null;
  }
}
