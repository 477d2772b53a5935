/*
 * Looks up the seven TextViews of an AddressManagerAdapter.AddressViewHolder (name, phone, label
 * badge, address, delete, edit and set-default) in the row view and stores them in the holder's
 * fields. unbind nulls the same seven fields and forgets the holder. The constructor must come
 * first, and each instance can be unbound once.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class AddressManagerAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private AddressManagerAdapter.AddressViewHolder target;

  @UiThread
  public AddressManagerAdapter$AddressViewHolder_ViewBinding(
      AddressManagerAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Every lookup is the required kind, so a row layout lacking any of these ids makes binding
    // fail here rather than leaving a null field for setContent to hit later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvEditor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    target.tvSettingDefault = Utils.findRequiredViewAsType(source, R.id.tv_setting_default, "field 'tvSettingDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagerAdapter.AddressViewHolder target = this.target;
    // A null target means unbind already ran, and a repeat call is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared, so the binding no longer
    // keeps the holder reachable.
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvDefault = null;
    target.tvAddress = null;
    target.tvDelete = null;
    target.tvEditor = null;
    target.tvSettingDefault = null;
  }
}
