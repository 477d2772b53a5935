/*
 * Wires the eight TextView fields of a GiftDiscountAdapter.DiscountViewHolder to the views of one
 * coupon row, and clears them again on unbind. The constructor looks up each id under the given
 * source view and keeps the holder, so that unbind can null the same fields later. Each binding
 * may be unbound only once.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class GiftDiscountAdapter$DiscountViewHolder_ViewBinding implements Unbinder {
  private GiftDiscountAdapter.DiscountViewHolder target;

  @UiThread
  public GiftDiscountAdapter$DiscountViewHolder_ViewBinding(GiftDiscountAdapter.DiscountViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source, so a row layout missing
    // any of these ids fails at bind time rather than leaving a null field.
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvReduceMoney = Utils.findRequiredViewAsType(source, R.id.tv_reduce_money, "field 'tvReduceMoney'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftDiscountAdapter.DiscountViewHolder target = this.target;
    // The holder reference is cleared before the fields, so a second unbind finds it null and
    // throws; callers must pair each binding with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatue = null;
    target.tvType = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvInfo = null;
    target.tvDetail = null;
    target.tvReduceMoney = null;
    target.tvUnit = null;
  }
}
