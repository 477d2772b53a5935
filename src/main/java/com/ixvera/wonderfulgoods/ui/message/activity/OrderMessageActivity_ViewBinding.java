package com.ixvera.wonderfulgoods.ui.message.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds OrderMessageActivity's fields only. This class attaches no click listeners, so rl_back
 * gets no handler from here.
 */
public class OrderMessageActivity_ViewBinding implements Unbinder {
  private OrderMessageActivity target;

  @UiThread
  public OrderMessageActivity_ViewBinding(OrderMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMessageActivity_ViewBinding(OrderMessageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type, so all eight ids must exist in
    // the layout.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlvMessage = Utils.findRequiredViewAsType(source, R.id.rlv_message, "field 'rlvMessage'", RecyclerView.class);
    target.stfRefresh = Utils.findRequiredViewAsType(source, R.id.stf_refresh, "field 'stfRefresh'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMessageActivity target = this.target;
    // A second unbind call throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only field references are cleared here, since no listeners were attached.
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.rlvMessage = null;
    target.stfRefresh = null;
    target.tvNoData = null;
    target.llytNoData = null;
  }
}
