/*
 * Connects a ThirdResponseAdapter.ThirdViewHolder to its single tv_content view when
 * ButterKnife.bind finds this class by name; unbind clears the view and throws if called again.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class ThirdResponseAdapter$ThirdViewHolder_ViewBinding implements Unbinder {
  private ThirdResponseAdapter.ThirdViewHolder target;

  @UiThread
  public ThirdResponseAdapter$ThirdViewHolder_ViewBinding(ThirdResponseAdapter.ThirdViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if item_third_response lacks tv_content or it is not a
    // TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdResponseAdapter.ThirdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
