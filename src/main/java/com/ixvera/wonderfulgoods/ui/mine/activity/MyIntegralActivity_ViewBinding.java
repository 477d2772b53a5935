/*
 * Binds MyIntegralActivity's view fields to views found by id in a source view and sends clicks on
 * three of those views to onViewClicked. unbind reverses all of this once. Lookups use
 * ButterKnife's required-view helpers, so a layout missing any of these ids fails with an
 * exception that names the field.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings were
   * already released.
   */
  private MyIntegralActivity target;

  /**
   * The clickable views are kept here as well, so unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View tvIntegralShopView;

  private View tvWatchAllView;

  private View rightTitleView;

  @UiThread
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    // Binds against the window's decor view, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing view is reported for
    // both.
    view = Utils.findRequiredView(source, R.id.tv_integral_shop, "field 'tvIntegralShop' and method 'onViewClicked'");
    target.tvIntegralShop = Utils.castView(view, R.id.tv_integral_shop, "field 'tvIntegralShop'", TextView.class);
    tvIntegralShopView = view;
    // The debouncing listener ignores a tap that arrives while an earlier tap is still pending,
    // which keeps a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are looked up and cast in a single step.
    target.tvIntegralShopLift = Utils.findRequiredViewAsType(source, R.id.tv_integral_shop_lift, "field 'tvIntegralShopLift'", TextView.class);
    target.tvIntegralUse = Utils.findRequiredViewAsType(source, R.id.tv_integral_use, "field 'tvIntegralUse'", TextView.class);
    target.tvIntegralNow = Utils.findRequiredViewAsType(source, R.id.tv_integral_now, "field 'tvIntegralNow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_watch_all, "field 'tvWatchAll' and method 'onViewClicked'");
    target.tvWatchAll = Utils.castView(view, R.id.tv_watch_all, "field 'tvWatchAll'", TextView.class);
    tvWatchAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlvIntegral = Utils.findRequiredViewAsType(source, R.id.rlv_integral, "field 'rlvIntegral'", CustomRecyclerView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain View, so no cast is made.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntegralShop = null;
    target.tvIntegralShopLift = null;
    target.tvIntegralUse = null;
    target.tvIntegralNow = null;
    target.tvWatchAll = null;
    target.rlvIntegral = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.refreshLayout = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // activity.
    tvIntegralShopView.setOnClickListener(null);
    tvIntegralShopView = null;
    tvWatchAllView.setOnClickListener(null);
    tvWatchAllView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
  }
}
