/*
 * Finds the label TextView in a FiltrateAdapter.ViewHolder's row by id and assigns it to the
 * holder, throwing if the layout lacks it. unbind nulls the field and throws if called a second
 * time.
 */
package com.ixvera.wonderfulgoods.pop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class FiltrateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FiltrateAdapter.ViewHolder target;

  @UiThread
  public FiltrateAdapter$ViewHolder_ViewBinding(FiltrateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvFiltrateLabel = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_label, "field 'tvFiltrateLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiltrateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFiltrateLabel = null;
  }
}
