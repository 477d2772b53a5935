/*
 * Binds the five views of an exchange-record row to the fields of
 * ExchangeRecordAdapter.ViewHolder, and releases them in unbind(). It follows the same pattern as
 * the confirm-order row binding.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class ExchangeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeRecordAdapter.ViewHolder target;

  @UiThread
  public ExchangeRecordAdapter$ViewHolder_ViewBinding(ExchangeRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a row layout missing one of these ids fails binding with
    // IllegalStateException.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvExchangeTime = Utils.findRequiredViewAsType(source, R.id.tv_exchange_time, "field 'tvExchangeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRecordAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag. Once it is nulled, a further unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvIntegral = null;
    target.tvExchangeTime = null;
  }
}
