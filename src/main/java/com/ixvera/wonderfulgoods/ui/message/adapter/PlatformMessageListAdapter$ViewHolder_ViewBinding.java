/*
 * Links a PlatformMessageListAdapter.ViewHolder to its row: the constructor looks up the title and
 * time TextViews by id and stores them on the holder, and unbind clears them again. Only one
 * unbind is allowed.
 */
package com.ixvera.wonderfulgoods.ui.message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class PlatformMessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlatformMessageListAdapter.ViewHolder target;

  @UiThread
  public PlatformMessageListAdapter$ViewHolder_ViewBinding(PlatformMessageListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or holds another view type there.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformMessageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
  }
}
