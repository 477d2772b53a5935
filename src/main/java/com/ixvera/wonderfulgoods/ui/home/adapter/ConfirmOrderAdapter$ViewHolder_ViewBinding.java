/*
 * Binds the views of a confirm-order goods row to the fields of ConfirmOrderAdapter.ViewHolder,
 * and clears them again. The constructor looks up each view by id inside the row's root view and
 * casts it to the field's type. unbind() then nulls the same fields so the holder stops
 * referencing the views. ButterKnife.bind in the holder's constructor creates this object, so the
 * lookups run once per inflated row.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class ConfirmOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind() sets it to null, which is how a second unbind() is detected.
   */
  private ConfirmOrderAdapter.ViewHolder target;

  @UiThread
  public ConfirmOrderAdapter$ViewHolder_ViewBinding(ConfirmOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the row layout or the view has another
    // type, ButterKnife throws IllegalStateException naming the field from the description string,
    // so the layout and this field list must stay in step.
    target.ivGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'ivGoodsIcon'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceDot = Utils.findRequiredViewAsType(source, R.id.tv_price_dot, "field 'tvPriceDot'", TextView.class);
    target.llyt1 = Utils.findRequiredViewAsType(source, R.id.llyt_1, "field 'llyt1'", LinearLayout.class);
    target.tvGoodsSpecification = Utils.findRequiredViewAsType(source, R.id.tv_goods_specification, "field 'tvGoodsSpecification'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvAfterDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_after_discount_price, "field 'tvAfterDiscountPrice'", TextView.class);
    target.tvDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon, "field 'tvDiscountCoupon'", TextView.class);
    target.rlytDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.rlyt_discount_coupon, "field 'rlytDiscountCoupon'", RelativeLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvGive = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'tvGive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsIcon = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvPriceDot = null;
    target.llyt1 = null;
    target.tvGoodsSpecification = null;
    target.tvGoodsNum = null;
    target.tvAfterDiscountPrice = null;
    target.tvDiscountCoupon = null;
    target.rlytDiscountCoupon = null;
    target.tvUnit = null;
    target.tvGive = null;
  }
}
