/*
 * Binds the three views of a logistics row holder to its fields and clears them again. The
 * constructor finds each view by id in the row's root view, failing with a message naming the
 * field if one is missing or of the wrong type. unbind drops its holder reference before clearing
 * the fields, so a second call throws instead of clearing twice.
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

public class LogisticsAdapter$LogisticsViewHolder_ViewBinding implements Unbinder {
  private LogisticsAdapter.LogisticsViewHolder target;

  @UiThread
  public LogisticsAdapter$LogisticsViewHolder_ViewBinding(LogisticsAdapter.LogisticsViewHolder target,
      View source) {
    this.target = target;

    target.ivDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'ivDot'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsAdapter.LogisticsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDot = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
