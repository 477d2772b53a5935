/*
 * Connects the tvLabel field of an AddressLabelAdapter.LabelViewHolder to the tv_label view inside
 * the row passed in, and unbind drops that reference again; the constructor has to run first, and
 * unbind can succeed only once per instance.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class AddressLabelAdapter$LabelViewHolder_ViewBinding implements Unbinder {
  private AddressLabelAdapter.LabelViewHolder target;

  @UiThread
  public AddressLabelAdapter$LabelViewHolder_ViewBinding(
      AddressLabelAdapter.LabelViewHolder target, View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressLabelAdapter.LabelViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call finds null here and throws
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
  }
}
