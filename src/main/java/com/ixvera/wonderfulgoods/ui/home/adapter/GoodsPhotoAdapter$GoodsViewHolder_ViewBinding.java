/*
 * Binds the single SubsamplingScaleImageView field of a GoodsPhotoAdapter.GoodsViewHolder to the
 * iv_img view, and nulls it on unbind. A second unbind throws, because the stored holder is
 * cleared first.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class GoodsPhotoAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  private GoodsPhotoAdapter.GoodsViewHolder target;

  @UiThread
  public GoodsPhotoAdapter$GoodsViewHolder_ViewBinding(GoodsPhotoAdapter.GoodsViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if iv_img is not found under source.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", SubsamplingScaleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPhotoAdapter.GoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
