/*
 * Looks up the coupon name text and the select icon in a DiscountCoponAdapter.ViewHolder's row
 * view by id and stores them in the holder's fields. unbind later nulls those fields so the holder
 * no longer holds the views.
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

public class DiscountCoponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscountCoponAdapter.ViewHolder target;

  @UiThread
  public DiscountCoponAdapter$ViewHolder_ViewBinding(DiscountCoponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another type,
    // so the layout must contain both ids.
    target.tvDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon, "field 'tvDiscountCoupon'", TextView.class);
    target.ivDiscountCouponSelect = Utils.findRequiredViewAsType(source, R.id.iv_discount_coupon_select, "field 'ivDiscountCouponSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountCoponAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws and each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiscountCoupon = null;
    target.ivDiscountCouponSelect = null;
  }
}
