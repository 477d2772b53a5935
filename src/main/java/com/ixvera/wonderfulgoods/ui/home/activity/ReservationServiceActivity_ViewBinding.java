/*
 * Binds xTablayout and vpContent in the activity to their layout views and nulls both on unbind,
 * so the activity must not touch them after that.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.wonderfulgoods.R;

public class ReservationServiceActivity_ViewBinding implements Unbinder {
  private ReservationServiceActivity target;

  @UiThread
  public ReservationServiceActivity_ViewBinding(ReservationServiceActivity target) {
    // Looks the views up under the window's decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationServiceActivity_ViewBinding(ReservationServiceActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an XTabLayout, so a layout mismatch fails at bind
    // time rather than on first use.
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.vpContent = null;
  }
}
