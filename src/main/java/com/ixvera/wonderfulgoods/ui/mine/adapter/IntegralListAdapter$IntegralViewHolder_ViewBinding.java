/*
 * ButterKnife Unbinder for IntegralListAdapter's row holder. The constructor looks up the sign,
 * amount, amount container, title and time views in the row and assigns all five to the holder,
 * and unbind sets each back to null along with the target. It is meant for the UI thread, and
 * unbind may run at most once; a repeat throws IllegalStateException.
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

public class IntegralListAdapter$IntegralViewHolder_ViewBinding implements Unbinder {
  private IntegralListAdapter.IntegralViewHolder target;

  @UiThread
  public IntegralListAdapter$IntegralViewHolder_ViewBinding(
      IntegralListAdapter.IntegralViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type.
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llytMoney = Utils.findRequiredViewAsType(source, R.id.llyt_money, "field 'llytMoney'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralListAdapter.IntegralViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind call fail the check above.
    this.target = null;

    target.tvSign = null;
    target.tvMoney = null;
    target.llytMoney = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
