/*
 * Connects a ReservationServiceAdapter.ViewHolder to its seven views: the shop icon; the title,
 * phone, address and distance text; and the phone and navigation icons. The constructor finds each
 * view by id in the source view and assigns it, throwing if one is missing or of another type.
 * unbind nulls them all and throws IllegalStateException when called again.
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

public class ReservationServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReservationServiceAdapter.ViewHolder target;

  @UiThread
  public ReservationServiceAdapter$ViewHolder_ViewBinding(ReservationServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    // The id and the field keep the spelling tv_tiltle, which must match the layout and the holder
    // field exactly.
    target.tvTiltle = Utils.findRequiredViewAsType(source, R.id.tv_tiltle, "field 'tvTiltle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationServiceAdapter.ViewHolder target = this.target;
    // A second unbind is reported instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTiltle = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.ivPhone = null;
    target.ivNavigation = null;
  }
}
