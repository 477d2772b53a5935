/*
 * Wires the order list row holder to its layout with ButterKnife: the constructor finds each
 * required view by id and stores it in the holder, throwing if one is missing or of the wrong
 * class, and unbind sets those fields to null.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class OrderGoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind.
   */
  private OrderGoodsAdapter.GoodsViewHolder target;

  @UiThread
  public OrderGoodsAdapter$GoodsViewHolder_ViewBinding(OrderGoodsAdapter.GoodsViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodsAdapter.GoodsViewHolder target = this.target;
    // Target is cleared before the fields, so a second unbind finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvNumber = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.tvUnit = null;
  }
}
