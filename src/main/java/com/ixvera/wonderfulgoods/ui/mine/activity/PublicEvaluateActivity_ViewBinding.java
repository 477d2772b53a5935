/*
 * Connects the activity's recycler view and two text views to views found under a root view, and
 * sends clicks on both text views to onViewClicked through DebouncingOnClickListener, which drops
 * rapid repeat taps. unbind clears those fields and listeners and may run only once.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class PublicEvaluateActivity_ViewBinding implements Unbinder {
  private PublicEvaluateActivity target;

  private View viewTvSubmit;

  private View viewTvAnonymous;

  @UiThread
  public PublicEvaluateActivity_ViewBinding(PublicEvaluateActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicEvaluateActivity_ViewBinding(final PublicEvaluateActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws, with a message naming the field.
    target.rlvEvaluate = Utils.findRequiredViewAsType(source, R.id.rlv_evaluate, "field 'rlvEvaluate'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anonymous, "field 'tvAnonymous' and method 'onViewClicked'");
    target.tvAnonymous = Utils.castView(view, R.id.tv_anonymous, "field 'tvAnonymous'", TextView.class);
    viewTvAnonymous = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicEvaluateActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvEvaluate = null;
    target.tvSubmit = null;
    target.tvAnonymous = null;

    // Removing the listeners keeps the views from calling back into an activity that has already
    // been unbound.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvAnonymous.setOnClickListener(null);
    viewTvAnonymous = null;
  }
}
