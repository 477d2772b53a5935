/*
 * ButterKnife Unbinder for FootTimeAdapter's day-row holder. The constructor finds the date text
 * and the nested CustomRecyclerView in the row view and stores them in the holder, and unbind sets
 * both fields and the target to null. It is meant for the UI thread, and unbinding twice throws.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;

public class FootTimeAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private FootTimeAdapter.FootViewHolder target;

  @UiThread
  public FootTimeAdapter$FootViewHolder_ViewBinding(FootTimeAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class; the
    // quoted text names the field in the error.
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.rlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlvContent'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootTimeAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvData = null;
    target.rlvContent = null;
  }
}
