/*
 * Binds an order row holder's status, number, goods list, detail, avatar, contact, pay and name
 * views to the row by id, and clears them on unbind. A missing or mistyped view makes the
 * constructor throw, naming the field in the message. unbind nulls target first, so it may run
 * only once.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;

public class RetailOrderAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private RetailOrderAdapter.OrderViewHolder target;

  @UiThread
  public RetailOrderAdapter$OrderViewHolder_ViewBinding(RetailOrderAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    // Each assignment writes the holder's field directly, so these names must match the holder's
    // declared fields and types.
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'rlvGoods'", CustomRecyclerView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetailOrderAdapter.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatue = null;
    target.tvNumber = null;
    target.rlvGoods = null;
    target.tvDetail = null;
    target.ivHeader = null;
    target.tvContact = null;
    target.tvPay = null;
    target.tvName = null;
  }
}
