/*
 * Binds one logistics company row: it finds tv_name in the row view, stores it in the holder's
 * field, and clears the field again on unbind.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

/**
 * Binds the company name view of one row.
 */
public class LogisticsCompanyAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
  private LogisticsCompanyAdapter.CompanyViewHolder target;

  @UiThread
  public LogisticsCompanyAdapter$CompanyViewHolder_ViewBinding(LogisticsCompanyAdapter.CompanyViewHolder target,
      View source) {
    this.target = target;

    // Throws when tv_name is missing or is not a TextView, so a wrong row layout fails here at
    // bind time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsCompanyAdapter.CompanyViewHolder target = this.target;
    // A second unbind on the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
