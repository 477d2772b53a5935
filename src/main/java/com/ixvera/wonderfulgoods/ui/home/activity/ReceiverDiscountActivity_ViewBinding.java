/*
 * Assigns rlvDiscount and llytNoData from the activity's layout and nulls them on unbind; a
 * missing id or a wrong view type fails inside findRequiredViewAsType at bind time.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class ReceiverDiscountActivity_ViewBinding implements Unbinder {
  private ReceiverDiscountActivity target;

  @UiThread
  public ReceiverDiscountActivity_ViewBinding(ReceiverDiscountActivity target) {
    // Uses the decor view as the lookup root, so binding must come after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiverDiscountActivity_ViewBinding(ReceiverDiscountActivity target, View source) {
    this.target = target;

    target.rlvDiscount = Utils.findRequiredViewAsType(source, R.id.rlv_discount, "field 'rlvDiscount'", RecyclerView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiverDiscountActivity target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvDiscount = null;
    target.llytNoData = null;
  }
}
