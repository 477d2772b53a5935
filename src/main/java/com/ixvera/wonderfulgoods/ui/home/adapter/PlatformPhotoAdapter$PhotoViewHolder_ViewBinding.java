/*
 * Binds a PhotoViewHolder's ivPhoto to iv_photo within the item view it is given, and clears it on
 * unbind.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class PlatformPhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private PlatformPhotoAdapter.PhotoViewHolder target;

  @UiThread
  public PlatformPhotoAdapter$PhotoViewHolder_ViewBinding(PlatformPhotoAdapter.PhotoViewHolder target, View source) {
    this.target = target;

    // Searches only the given item view, so each holder gets its own row's image.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformPhotoAdapter.PhotoViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
  }
}
