/*
 * Finds the hot-search text view by id in a row and stores it in the tvHotSearch field of
 * HotSearchAdapter.ViewHolder. unbind clears that field and works only once.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class HotSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotSearchAdapter.ViewHolder target;

  @UiThread
  public HotSearchAdapter$ViewHolder_ViewBinding(HotSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming the field if the row lacks this id or the view is not a TextView.
    target.tvHotSearch = Utils.findRequiredViewAsType(source, R.id.tv_hot_search, "field 'tvHotSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHotSearch = null;
  }
}
