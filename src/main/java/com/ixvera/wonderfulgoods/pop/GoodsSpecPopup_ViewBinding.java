/*
 * Looks up fourteen views in the spec popup's content view, stores them in GoodsSpecPopup's fields
 * and clears them again on unbind. Every lookup is required, so the constructor must run after the
 * content view is inflated, and the popup attaches its own listeners afterwards. The binding holds
 * the popup as target until unbind, and unbind can run only once.
 */
package com.ixvera.wonderfulgoods.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

/**
 * Binds the spec popup's views in its inflated content view; the popup sets its own listeners.
 */
public class GoodsSpecPopup_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as already cleared.
   */
  private GoodsSpecPopup target;

  @UiThread
  public GoodsSpecPopup_ViewBinding(GoodsSpecPopup target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or holds another view type.
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.tvSelectSpec = Utils.findRequiredViewAsType(source, R.id.tv_select_spec, "field 'tvSelectSpec'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.rlytNumber = Utils.findRequiredViewAsType(source, R.id.rlyt_number, "field 'rlytNumber'", RelativeLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rvSpec = Utils.findRequiredViewAsType(source, R.id.rv_spec, "field 'rvSpec'", RecyclerView.class);
    target.tvAddCar = Utils.findRequiredViewAsType(source, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    target.llytButton = Utils.findRequiredViewAsType(source, R.id.llyt_button, "field 'llytButton'", LinearLayout.class);
    target.llytPop = Utils.findRequiredViewAsType(source, R.id.llyt_pop, "field 'llytPop'", LinearLayout.class);
  }

  /**
   * Call this once, when the popup's views are no longer needed. After it, any use of the popup's
   * view fields throws NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsSpecPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call fails at the check above instead of
    // nulling the fields again.
    this.target = null;

    // Dropping the references lets the views be collected even while the popup object lives on.
    target.ivCancel = null;
    target.tvSelectSpec = null;
    target.tvStock = null;
    target.ivImg = null;
    target.tvPrice = null;
    target.tvReduce = null;
    target.tvNumber = null;
    target.tvAdd = null;
    target.rlytNumber = null;
    target.tvSubmit = null;
    target.rvSpec = null;
    target.tvAddCar = null;
    target.llytButton = null;
    target.llytPop = null;
  }
}
