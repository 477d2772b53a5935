/*
 * Fills SubclassSpecAdapter.ViewHolder's tvLabel from a row view and nulls it on unbind. A missing
 * or wrongly typed tv_label throws at bind time, and unbind works only once.
 */
package com.ixvera.wonderfulgoods.pop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class SubclassSpecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubclassSpecAdapter.ViewHolder target;

  @UiThread
  public SubclassSpecAdapter$ViewHolder_ViewBinding(SubclassSpecAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubclassSpecAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the check above.
    this.target = null;

    target.tvLabel = null;
  }
}
