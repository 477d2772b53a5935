/*
 * Binds the seven views of a CollectionAdapter.CollectionViewHolder (picture, title, sales,
 * collect count, price, old price and select icon) from the row view into the holder's fields.
 * unbind clears them and forgets the holder. The constructor runs first, and each binding can be
 * released only once.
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

public class CollectionAdapter$CollectionViewHolder_ViewBinding implements Unbinder {
  private CollectionAdapter.CollectionViewHolder target;

  @UiThread
  public CollectionAdapter$CollectionViewHolder_ViewBinding(
      CollectionAdapter.CollectionViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a row layout missing one of these ids, or
    // holding a different view type under it, fails at bind time.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionAdapter.CollectionViewHolder target = this.target;
    // A second unbind sees the target already nulled and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before its fields so the binding releases the holder even as
    // the field reset runs.
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvSaleNumber = null;
    target.tvCollection = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.ivSelect = null;
  }
}
