/*
 * Connects the four view fields of a ClassifyLeftAdapter row holder to views found by id inside
 * the row's root view, and unbind nulls them again so the holder stops referencing them.
 */
package com.ixvera.wonderfulgoods.ui.classify.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class ClassifyLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyLeftAdapter.ViewHolder target;

  @UiThread
  public ClassifyLeftAdapter$ViewHolder_ViewBinding(ClassifyLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // viewLine stays a plain View, so only its presence is checked; the other three are also cast
    // to their declared types.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'ivDot'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_classify_name, "field 'tvLeft'", TextView.class);
    target.rlytBg = Utils.findRequiredViewAsType(source, R.id.rlyt_bg, "field 'rlytBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyLeftAdapter.ViewHolder target = this.target;
    // Nulling target before clearing the fields means a repeated unbind hits this check and throws
    // rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.ivDot = null;
    target.tvLeft = null;
    target.rlytBg = null;
  }
}
