/*
 * Fills RetailOrderActivity's tab-strip and pager fields from its layout when constructed, and
 * sets them back to null on unbind. No click listeners are attached, so unbind only has to clear
 * the target reference and the two fields. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.wonderfulgoods.R;

/**
 * Binds the tab strip and the pager of RetailOrderActivity.
 */
public class RetailOrderActivity_ViewBinding implements Unbinder {
  private RetailOrderActivity target;

  @UiThread
  public RetailOrderActivity_ViewBinding(RetailOrderActivity target) {
    // An activity binds against its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetailOrderActivity_ViewBinding(RetailOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or holds another view type.
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetailOrderActivity target = this.target;
    // this.target is cleared before the fields, so any later unbind stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.vpContent = null;
  }
}
