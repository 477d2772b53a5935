/*
 * Connects the fragment's view fields to the views of its inflated layout. The constructor looks
 * up each id in the given root view and assigns the view cast to the field's type, and unbind sets
 * the same fields back to null. If an id is not found or has the wrong type, binding fails, and
 * the quoted field name appears in the error.
 */
package com.ixvera.wonderfulgoods.ui.home.fragment;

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

public class IntegralShoppingMallFragment_ViewBinding implements Unbinder {
  private IntegralShoppingMallFragment target;

  @UiThread
  public IntegralShoppingMallFragment_ViewBinding(IntegralShoppingMallFragment target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.rlvReservationService = Utils.findRequiredViewAsType(source, R.id.rlv_reservation_service, "field 'rlvReservationService'", RecyclerView.class);
    target.stfRefresh = Utils.findRequiredViewAsType(source, R.id.stf_refresh, "field 'stfRefresh'", SmartRefreshLayout.class);
    target.llytRoot = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'llytRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralShoppingMallFragment target = this.target;
    // unbind may run only once. The target reference is cleared first, so a second call throws
    // instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.llytNoData = null;
    target.rlvReservationService = null;
    target.stfRefresh = null;
    target.llytRoot = null;
  }
}
