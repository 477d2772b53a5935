/*
 * Finds the eight views of the freight popup by id in the inflated layout and stores them into
 * PopFreight's package-visible fields; unbind sets them all back to null.
 */
package com.ixvera.wonderfulgoods.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class PopFreight_ViewBinding implements Unbinder {
  private PopFreight target;

  @UiThread
  public PopFreight_ViewBinding(PopFreight target, View source) {
    this.target = target;

    target.rlvDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.rlv_discount_coupon, "field 'rlvDiscountCoupon'", RecyclerView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon, "field 'tvDiscountCoupon'", TextView.class);
    target.ivDiscountCouponSelect = Utils.findRequiredViewAsType(source, R.id.iv_discount_coupon_select, "field 'ivDiscountCouponSelect'", ImageView.class);
    target.tvDiscountCoupon2 = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon2, "field 'tvDiscountCoupon2'", TextView.class);
    target.ivDiscountCouponSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_discount_coupon_select2, "field 'ivDiscountCouponSelect2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopFreight target = this.target;
    // Unbinding is allowed once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a failure partway through still leaves
    // this binding marked as cleared.
    this.target = null;

    target.rlvDiscountCoupon = null;
    target.tvConfirm = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvDiscountCoupon = null;
    target.ivDiscountCouponSelect = null;
    target.tvDiscountCoupon2 = null;
    target.ivDiscountCouponSelect2 = null;
  }
}
