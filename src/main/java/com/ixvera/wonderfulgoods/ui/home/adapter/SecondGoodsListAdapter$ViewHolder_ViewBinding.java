/*
 * Connects the views of one SecondGoodsListAdapter.ViewHolder to its fields and disconnects them
 * again, as ButterKnife's Unbinder requires. The constructor finds each view in the row by id and
 * assigns it to the matching field. Utils.findRequiredViewAsType fails if a view is missing or has
 * the wrong type. unbind nulls the same fields and may run only once, because a second call finds
 * target already cleared and throws.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.widget.CustomImageView;

public class SecondGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SecondGoodsListAdapter.ViewHolder target;

  @UiThread
  public SecondGoodsListAdapter$ViewHolder_ViewBinding(SecondGoodsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a description of its field, so an error message can name the binding that
    // failed.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CustomImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
    target.tvLeftTop = Utils.findRequiredViewAsType(source, R.id.tv_left_top, "field 'tvLeftTop'", TextView.class);
    target.ivForeground = Utils.findRequiredViewAsType(source, R.id.iv_foreground, "field 'ivForeground'", ImageView.class);
    target.tvActivityType = Utils.findRequiredViewAsType(source, R.id.tv_activity_type, "field 'tvActivityType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondGoodsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes any later unbind call reach the
    // exception above.
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvSaleNumber = null;
    target.tvLeftTop = null;
    target.ivForeground = null;
    target.tvActivityType = null;
  }
}
