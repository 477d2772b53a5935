/*
 * Binds the name text, select icon and points text of a FreightAdapter.ViewHolder by id from the
 * row view, and nulls all three fields on unbind. It uses the coupon row ids, so the row layout
 * must also contain tv_use.
 */
package com.ixvera.wonderfulgoods.pop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class FreightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FreightAdapter.ViewHolder target;

  @UiThread
  public FreightAdapter$ViewHolder_ViewBinding(FreightAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon, "field 'tvDiscountCoupon'", TextView.class);
    target.ivDiscountCouponSelect = Utils.findRequiredViewAsType(source, R.id.iv_discount_coupon_select, "field 'ivDiscountCouponSelect'", ImageView.class);
    // tv_use is required, so a row without it makes this constructor throw.
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw "Bindings already cleared."
    this.target = null;

    target.tvDiscountCoupon = null;
    target.ivDiscountCouponSelect = null;
    target.tvUse = null;
  }
}
