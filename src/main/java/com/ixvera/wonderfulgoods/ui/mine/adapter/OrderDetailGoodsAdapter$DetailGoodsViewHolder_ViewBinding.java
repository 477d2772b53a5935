/*
 * Wires the order-detail row holder to its layout with ButterKnife: the constructor looks up each
 * view by resource id in the inflated row and stores it in the matching holder field, and unbind
 * clears those fields again. Construction must happen before the holder reads its fields, and
 * unbind may run only once per binding.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class OrderDetailGoodsAdapter$DetailGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which also marks this binding as
   * cleared.
   */
  private OrderDetailGoodsAdapter.DetailGoodsViewHolder target;

  @UiThread
  public OrderDetailGoodsAdapter$DetailGoodsViewHolder_ViewBinding(
      OrderDetailGoodsAdapter.DetailGoodsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not of the
    // given class; the quoted field name only feeds that error message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llytPrice = Utils.findRequiredViewAsType(source, R.id.llyt_price, "field 'llytPrice'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvSaleAfter = Utils.findRequiredViewAsType(source, R.id.tv_sale_after, "field 'tvSaleAfter'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailGoodsAdapter.DetailGoodsViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvPrice = null;
    target.llytPrice = null;
    target.tvTitle = null;
    target.tvNumber = null;
    target.tvSpec = null;
    target.tvSaleAfter = null;
    target.tvUnit = null;
  }
}
