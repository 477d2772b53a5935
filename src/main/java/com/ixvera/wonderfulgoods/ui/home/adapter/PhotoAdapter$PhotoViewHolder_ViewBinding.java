/*
 * Connects a PhotoAdapter.PhotoViewHolder to its photo view and play icon. The constructor looks
 * both up by id, and unbind sets them back to null. A missing or wrongly typed view makes the
 * constructor throw, and a second unbind throws IllegalStateException.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.widget.CustomImageView;

public class PhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private PhotoAdapter.PhotoViewHolder target;

  @UiThread
  public PhotoAdapter$PhotoViewHolder_ViewBinding(PhotoAdapter.PhotoViewHolder target,
      View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CustomImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAdapter.PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what marks the bindings as released.
    this.target = null;

    target.ivPhoto = null;
    target.ivPlay = null;
  }
}
