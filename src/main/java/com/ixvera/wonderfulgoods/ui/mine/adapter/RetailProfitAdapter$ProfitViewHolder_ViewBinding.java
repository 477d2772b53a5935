/*
 * Puts the seven widgets of one profit row into the fields of a
 * RetailProfitAdapter.ProfitViewHolder, finding each one in the row view by id. unbind later sets
 * them all to null again. The constructor has to run before unbind, and unbind works only once.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class RetailProfitAdapter$ProfitViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields get written. It becomes null after unbind, and that is how a
   * second unbind call is caught.
   */
  private RetailProfitAdapter.ProfitViewHolder target;

  @UiThread
  public RetailProfitAdapter$ProfitViewHolder_ViewBinding(
      RetailProfitAdapter.ProfitViewHolder target, View source) {
    this.target = target;

    // Each ButterKnife lookup throws if the id is missing from the row or the view has the wrong
    // class. The quoted field text names the field in that error message.
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llytMoney = Utils.findRequiredViewAsType(source, R.id.llyt_money, "field 'llytMoney'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetailProfitAdapter.ProfitViewHolder target = this.target;
    // This check makes a repeated unbind fail at once instead of quietly clearing an already
    // cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSign = null;
    target.tvMoney = null;
    target.llytMoney = null;
    target.tvTitle = null;
    target.tvStatue = null;
    target.tvTime = null;
    target.tvReason = null;
  }
}
