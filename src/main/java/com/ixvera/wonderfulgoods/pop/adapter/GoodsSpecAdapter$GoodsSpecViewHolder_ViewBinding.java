/*
 * Binds a GoodsSpecAdapter.GoodsSpecViewHolder's title text and nested CustomRecyclerView by id
 * from the row view, throwing if either is missing or has another type. unbind nulls both fields
 * and can be called only once.
 */
package com.ixvera.wonderfulgoods.pop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;

public class GoodsSpecAdapter$GoodsSpecViewHolder_ViewBinding implements Unbinder {
  private GoodsSpecAdapter.GoodsSpecViewHolder target;

  @UiThread
  public GoodsSpecAdapter$GoodsSpecViewHolder_ViewBinding(
      GoodsSpecAdapter.GoodsSpecViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The lookup checks the type, so the nested list must be a CustomRecyclerView in the layout.
    target.rvSubclassSpec = Utils.findRequiredViewAsType(source, R.id.rv_subclass_spec, "field 'rvSubclassSpec'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSpecAdapter.GoodsSpecViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvSubclassSpec = null;
  }
}
