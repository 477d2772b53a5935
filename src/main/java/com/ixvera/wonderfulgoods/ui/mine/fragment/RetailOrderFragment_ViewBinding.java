/*
 * Connects RetailOrderFragment's four view fields to views found by id in the given root view,
 * using ButterKnife's Unbinder contract. The constructor fills each field with
 * findRequiredViewAsType, which throws if a view is missing or has another type. unbind sets the
 * same fields to null.
 */
package com.ixvera.wonderfulgoods.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RetailOrderFragment_ViewBinding implements Unbinder {
  private RetailOrderFragment target;

  @UiThread
  public RetailOrderFragment_ViewBinding(RetailOrderFragment target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.rlvOrder = Utils.findRequiredViewAsType(source, R.id.rlv_order, "field 'rlvOrder'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetailOrderFragment target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first drops this binding's reference to the fragment before its view fields
    // are nulled.
    this.target = null;

    target.tvNoData = null;
    target.llytNoData = null;
    target.rlvOrder = null;
    target.refreshLayout = null;
  }
}
