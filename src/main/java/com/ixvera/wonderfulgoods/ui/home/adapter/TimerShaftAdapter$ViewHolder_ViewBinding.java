/*
 * Finds the three views of a TimerShaftAdapter row in its view tree and stores them in the
 * holder's fields, then clears those fields on unbind. The constructor runs first, and unbind may
 * then run once.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class TimerShaftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimerShaftAdapter.ViewHolder target;

  @UiThread
  public TimerShaftAdapter$ViewHolder_ViewBinding(TimerShaftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name appears in
    // that error.
    target.llytTime = Utils.findRequiredViewAsType(source, R.id.llyt_time, "field 'llytTime'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimerShaftAdapter.ViewHolder target = this.target;
    // A second call fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llytTime = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
