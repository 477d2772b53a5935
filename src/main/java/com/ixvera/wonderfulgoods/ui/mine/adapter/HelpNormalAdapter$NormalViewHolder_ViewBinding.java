/*
 * ButterKnife Unbinder for HelpNormalAdapter's row holder. It finds tv_purchase in the row view
 * and stores it in the holder's field, and unbind sets the field and the target to null. It runs
 * on the UI thread, and a second unbind throws IllegalStateException because target is already
 * null.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class HelpNormalAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private HelpNormalAdapter.NormalViewHolder target;

  @UiThread
  public HelpNormalAdapter$NormalViewHolder_ViewBinding(HelpNormalAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the quoted field if the id is missing or the view is not a
    // TextView.
    target.tvPurchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpNormalAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPurchase = null;
  }
}
