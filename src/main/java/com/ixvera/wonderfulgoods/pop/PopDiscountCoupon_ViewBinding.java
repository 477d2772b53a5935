/*
 * The constructor fills PopDiscountCoupon's three view fields once its content view exists, and
 * unbind nulls them. The popup stays held as target until then. unbind works only once, and a
 * second call throws IllegalStateException.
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

/**
 * Binds the coupon popup's list, back icon and confirm text in its inflated content view.
 */
public class PopDiscountCoupon_ViewBinding implements Unbinder {
  private PopDiscountCoupon target;

  @UiThread
  public PopDiscountCoupon_ViewBinding(PopDiscountCoupon target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or holds another view type.
    target.rlvDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.rlv_discount_coupon, "field 'rlvDiscountCoupon'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopDiscountCoupon target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which makes a second unbind fail at the check above.
    this.target = null;

    // After this the popup's three view fields are null, so any later use throws
    // NullPointerException.
    target.rlvDiscountCoupon = null;
    target.ivBack = null;
    target.tvConfirm = null;
  }
}
