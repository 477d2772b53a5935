/*
 * Binds the eight text views of a coupon row holder to its fields and clears them again. The
 * constructor finds each view by id in the row's root view and casts it to TextView. It fails with
 * a message naming the field if a view is missing or of another type. unbind reads the holder and
 * nulls the stored reference before clearing the fields, then throws if called a second time, so
 * each binding can be released only once. Fields are cleared in the same order they were assigned,
 * so an added view needs a line in both places.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class MyDiscountAdapter$DiscountViewHolder_ViewBinding implements Unbinder {
  private MyDiscountAdapter.DiscountViewHolder target;

  @UiThread
  public MyDiscountAdapter$DiscountViewHolder_ViewBinding(MyDiscountAdapter.DiscountViewHolder target,
      View source) {
    this.target = target;

    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvReduceMoney = Utils.findRequiredViewAsType(source, R.id.tv_reduce_money, "field 'tvReduceMoney'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiscountAdapter.DiscountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatue = null;
    target.tvType = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvInfo = null;
    target.tvDetail = null;
    target.tvReduceMoney = null;
    target.tvUnit = null;
  }
}
