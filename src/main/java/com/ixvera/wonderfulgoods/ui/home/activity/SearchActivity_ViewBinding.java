/*
 * Connects SearchActivity's annotated fields to views found by id under a root view, and routes
 * clicks on the search text, delete icon and back icon to onViewClicked through debouncing
 * listeners. The one-argument constructor uses the window's decor view as that root. unbind works
 * once: it nulls the target's view fields, detaches the three click listeners and drops the stored
 * views, and a second call throws IllegalStateException.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Each of these keeps one clickable view so unbind can detach its listener later.
   */
  private View view7f0904e3;

  private View view7f0901b6;

  private View view7f0901ab;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when no view with that id exists.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f0904e3 = view;
    // The debouncing listener ignores a click arriving right after one it already dispatched, then
    // forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvHistory = Utils.findRequiredViewAsType(source, R.id.rlv_history, "field 'rlvHistory'", RecyclerView.class);
    target.rlvHot = Utils.findRequiredViewAsType(source, R.id.rlv_hot, "field 'rlvHot'", RecyclerView.class);
    target.llytSearch = Utils.findRequiredViewAsType(source, R.id.llyt_search, "field 'llytSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_search, "field 'ivDeleteSearch' and method 'onViewClicked'");
    target.ivDeleteSearch = Utils.castView(view, R.id.iv_delete_search, "field 'ivDeleteSearch'", ImageView.class);
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearchRecord = Utils.findRequiredViewAsType(source, R.id.tv_search_record, "field 'tvSearchRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the IllegalStateException above.
    this.target = null;

    target.edtSearch = null;
    target.tvSearch = null;
    target.rlvHistory = null;
    target.rlvHot = null;
    target.llytSearch = null;
    target.ivDeleteSearch = null;
    target.ivBack = null;
    target.tvSearchRecord = null;

    // Removing the listeners stops these views from holding the activity through their click
    // handlers.
    view7f0904e3.setOnClickListener(null);
    view7f0904e3 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
  }
}
