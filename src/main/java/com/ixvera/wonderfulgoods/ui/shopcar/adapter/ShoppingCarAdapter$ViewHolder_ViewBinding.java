/*
 * Fills the eleven view fields of a ShoppingCarAdapter.ViewHolder from one row's view with
 * ButterKnife. It runs when the holder constructor calls ButterKnife.bind. The fields cover the
 * select and sold-out icons, logo, title, specification, price-drop tag, price, the quantity
 * controls, and the reduce icon. It attaches no listeners, because ShoppingCarAdapter.setData sets
 * those on every bind. unbind nulls the same eleven fields and may run only once.
 */
package com.ixvera.wonderfulgoods.ui.shopcar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class ShoppingCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingCarAdapter.ViewHolder target;

  /**
   * A holder has no window, so only the view-based constructor exists; source is the inflated
   * item_shopping_car_list row.
   */
  @UiThread
  public ShoppingCarAdapter$ViewHolder_ViewBinding(ShoppingCarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a row layout missing any of these ids fails while the holder is
    // built, not later when setData touches the field.
    target.ivGoodsSelect = Utils.findRequiredViewAsType(source, R.id.iv_goods_select, "field 'ivGoodsSelect'", ImageView.class);
    target.ivGoodsSoldOut = Utils.findRequiredViewAsType(source, R.id.iv_goods_sold_out, "field 'ivGoodsSoldOut'", ImageView.class);
    target.ivGoodsLogo = Utils.findRequiredViewAsType(source, R.id.iv_goods_logo, "field 'ivGoodsLogo'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsSpecification = Utils.findRequiredViewAsType(source, R.id.tv_goods_specification, "field 'tvGoodsSpecification'", TextView.class);
    target.tvDepreciate = Utils.findRequiredViewAsType(source, R.id.tv_depreciate, "field 'tvDepreciate'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNumLeft = Utils.findRequiredViewAsType(source, R.id.tv_goods_num_left, "field 'tvGoodsNumLeft'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsNumRight = Utils.findRequiredViewAsType(source, R.id.tv_goods_num_right, "field 'tvGoodsNumRight'", TextView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of writing into an already-cleared
    // holder.
    this.target = null;

    // The holder's fields are cleared so the holder no longer references the row's views after
    // unbinding.
    target.ivGoodsSelect = null;
    target.ivGoodsSoldOut = null;
    target.ivGoodsLogo = null;
    target.tvGoodsTitle = null;
    target.tvGoodsSpecification = null;
    target.tvDepreciate = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNumLeft = null;
    target.tvGoodsNum = null;
    target.tvGoodsNumRight = null;
    target.ivReduce = null;
  }
}
