/*
 * ButterKnife Unbinder for HelpExchangeAdapter's row holder. The constructor finds the single
 * tv_purchase TextView in the row and assigns it to the holder, and unbind clears that field and
 * drops the holder reference. It is meant for the UI thread, and a second unbind throws
 * IllegalStateException.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class HelpExchangeAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private HelpExchangeAdapter.NormalViewHolder target;

  @UiThread
  public HelpExchangeAdapter$NormalViewHolder_ViewBinding(
      HelpExchangeAdapter.NormalViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming the quoted field if tv_purchase is missing or is not a TextView.
    target.tvPurchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpExchangeAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPurchase = null;
  }
}
