/*
 * Connects a PlatformAdapter.PlatformViewHolder to its title text, top image and nested photo
 * list. The constructor looks each one up by id, and unbind clears them to null. Each lookup
 * throws if its view is missing or of the wrong type, and unbind throws if it is called a second
 * time.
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
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;

public class PlatformAdapter$PlatformViewHolder_ViewBinding implements Unbinder {
  private PlatformAdapter.PlatformViewHolder target;

  @UiThread
  public PlatformAdapter$PlatformViewHolder_ViewBinding(PlatformAdapter.PlatformViewHolder target,
      View source) {
    this.target = target;

    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformAdapter.PlatformViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.ivTop = null;
    target.rlvPhoto = null;
  }
}
