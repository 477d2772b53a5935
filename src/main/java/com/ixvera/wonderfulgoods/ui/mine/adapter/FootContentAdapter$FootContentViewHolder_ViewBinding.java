/*
 * Implements ButterKnife's Unbinder for FootContentAdapter's row holder. The constructor looks up
 * the image, price and select views in the inflated row and assigns them to the holder's fields,
 * and unbind clears them again. Both are meant for the UI thread, and unbind may be called only
 * once.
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
import com.ixvera.wonderfulgoods.widget.CustomImageView;

public class FootContentAdapter$FootContentViewHolder_ViewBinding implements Unbinder {
  private FootContentAdapter.FootContentViewHolder target;

  @UiThread
  public FootContentAdapter$FootContentViewHolder_ViewBinding(
      FootContentAdapter.FootContentViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CustomImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootContentAdapter.FootContentViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvPrice = null;
    target.ivSelect = null;
  }
}
