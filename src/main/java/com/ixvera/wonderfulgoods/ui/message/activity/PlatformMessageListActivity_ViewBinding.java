/*
 * Connects PlatformMessageListActivity's view fields to views looked up by id under a root view,
 * and sends clicks on rl_back to onViewClicked. The one-argument constructor uses the window's
 * decor view as that root. unbind reverses the wiring by clearing the fields and detaching the
 * click listener, and it may run only once.
 */
package com.ixvera.wonderfulgoods.ui.message.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlatformMessageListActivity_ViewBinding implements Unbinder {
  private PlatformMessageListActivity target;

  private View rlBackView;

  @UiThread
  public PlatformMessageListActivity_ViewBinding(PlatformMessageListActivity target) {
    // Searches the activity's whole window for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformMessageListActivity_ViewBinding(final PlatformMessageListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or the view has another type, and names the field in
    // the error message.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rlvPlatformMessage = Utils.findRequiredViewAsType(source, R.id.rlv_message, "field 'rlvPlatformMessage'", RecyclerView.class);
    target.stfRefresh = Utils.findRequiredViewAsType(source, R.id.stf_refresh, "field 'stfRefresh'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a burst of taps calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformMessageListActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.rlvPlatformMessage = null;
    target.stfRefresh = null;
    target.tvNoData = null;
    target.llytNoData = null;

    // Detaching the listener drops its reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
