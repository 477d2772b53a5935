/*
 * Looks up seven views of a points-mall goods row by id and stores each in the matching field of
 * IntegralShoppingMallAdapter.ViewHolder. unbind sets all of them back to null, and the
 * constructor must have run before the holder reads any field.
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

public class IntegralShoppingMallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralShoppingMallAdapter.ViewHolder target;

  @UiThread
  public IntegralShoppingMallAdapter$ViewHolder_ViewBinding(
      IntegralShoppingMallAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong class, so the layout and holder must match.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvHasChange = Utils.findRequiredViewAsType(source, R.id.tv_has_change, "field 'tvHasChange'", TextView.class);
    target.tvSurplusNum = Utils.findRequiredViewAsType(source, R.id.tv_surplus_num, "field 'tvSurplusNum'", TextView.class);
    target.tvIntegralExchange = Utils.findRequiredViewAsType(source, R.id.tv_integral_exchange, "field 'tvIntegralExchange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralShoppingMallAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; target is null after it, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvIntegral = null;
    target.tvHasChange = null;
    target.tvSurplusNum = null;
    target.tvIntegralExchange = null;
  }
}
