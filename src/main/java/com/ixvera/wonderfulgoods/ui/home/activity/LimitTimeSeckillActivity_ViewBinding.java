/*
 * Attaches LimitTimeSeckillActivity's @BindView fields to views in its layout, sends back-button
 * taps to onViewClicked, and later undoes both. The constructor looks up each id under a source
 * view and casts it to the field's type. unbind, which may run only once, nulls those fields and
 * removes the click listener.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LimitTimeSeckillActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings are already cleared.
   */
  private LimitTimeSeckillActivity target;

  /**
   * Kept so that unbind can remove the back button's click listener.
   */
  private View view7f0902ef;

  @UiThread
  public LimitTimeSeckillActivity_ViewBinding(LimitTimeSeckillActivity target) {
    // Without an explicit source view, the lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitTimeSeckillActivity_ViewBinding(final LimitTimeSeckillActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the layout lacks the id or the
    // view is of a different type.
    target.rlvTimerShaft = Utils.findRequiredViewAsType(source, R.id.rlv_timer_shaft, "field 'rlvTimerShaft'", RecyclerView.class);
    target.rlvLimitTimeGoods = Utils.findRequiredViewAsType(source, R.id.rlv_limit_time_goods, "field 'rlvLimitTimeGoods'", RecyclerView.class);
    target.stfRefresh = Utils.findRequiredViewAsType(source, R.id.stf_refresh, "field 'stfRefresh'", SmartRefreshLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.llytRoot = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'llytRoot'", LinearLayout.class);
    // The back button is first looked up as a plain View, so the same instance can be cast for the
    // field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f0902ef = view;
    // The debouncing listener drops taps that come in quick succession, so a burst of taps does
    // not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitTimeSeckillActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvTimerShaft = null;
    target.rlvLimitTimeGoods = null;
    target.stfRefresh = null;
    target.centerTitle = null;
    target.llytRoot = null;
    target.rlBack = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.tvNoData = null;
    target.llytNoData = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
  }
}
