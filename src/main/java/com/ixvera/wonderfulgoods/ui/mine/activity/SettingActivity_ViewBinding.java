/*
 * Connects SettingActivity to its layout. Six views (root, phone text, title, divider, version and
 * cache text) are stored into the activity's fields. Nine clickable rows, among them back, logout,
 * cache and version, each get a debounced listener that forwards the tapped view to one handler.
 * Everything happens in one constructor, so a missing id aborts the binding partway with an
 * exception. unbind clears the six fields, then removes and forgets each listener; after that a
 * second unbind throws.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

/**
 * Binds SettingActivity's views; every row and the back control go to onViewClicked(View),
 * which branches on the id.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind checks it to detect a repeated call.
   */
  private SettingActivity target;

  /**
   * Each view* field keeps a click target only so unbind can reach it; these rows are not exposed
   * to the activity.
   */
  private View viewRlBack;

  private View viewRlytBindingPhone;

  private View viewTvPrivate;

  private View viewTvUpdatePassword;

  private View viewTvAboutUs;

  private View viewTvLoginOut;

  private View viewTvFeedback;

  private View viewRlytClearCache;

  private View viewRlytAppVersion;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // An activity binds against its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for every click target, which is safe because each one is copied into its own field
    // before the next lookup.
    View view;
    // Each lookup throws if the id is missing from the layout or holds another view type.
    target.rlytRoot = Utils.findRequiredViewAsType(source, R.id.rlyt_root, "field 'rlytRoot'", RelativeLayout.class);
    target.tvBindingPhone = Utils.findRequiredViewAsType(source, R.id.tv_binding_phone, "field 'tvBindingPhone'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // viewLine is looked up without a type check because the field is a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    // Click-only ids use findRequiredView without a cast, since nothing but a listener is attached
    // to them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    // DebouncingOnClickListener drops taps that arrive before the main thread runs the re-enable
    // step it posts, across all such listeners, so a quick double tap on, for example, logout
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped row itself; all nine rows share this method, so a new clickable row
        // also needs a matching case for its id in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_binding_phone, "method 'onViewClicked'");
    viewRlytBindingPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'onViewClicked'");
    viewTvPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_password, "method 'onViewClicked'");
    viewTvUpdatePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onViewClicked'");
    viewTvAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onViewClicked'");
    viewTvLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    viewTvFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_clear_cache, "method 'onViewClicked'");
    viewRlytClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_app_version, "method 'onViewClicked'");
    viewRlytAppVersion = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six field bindings are cleared on the activity; the click-only rows were never
    // stored there.
    target.rlytRoot = null;
    target.tvBindingPhone = null;
    target.centerTitle = null;
    target.viewLine = null;
    target.tvAppVersion = null;
    target.tvClearCache = null;

    // Dropping the listeners stops the views from holding the target.
    viewRlBack.setOnClickListener(null);
    // Nulling the stored view as well leaves this binding holding no view after unbind.
    viewRlBack = null;
    viewRlytBindingPhone.setOnClickListener(null);
    viewRlytBindingPhone = null;
    viewTvPrivate.setOnClickListener(null);
    viewTvPrivate = null;
    viewTvUpdatePassword.setOnClickListener(null);
    viewTvUpdatePassword = null;
    viewTvAboutUs.setOnClickListener(null);
    viewTvAboutUs = null;
    viewTvLoginOut.setOnClickListener(null);
    viewTvLoginOut = null;
    viewTvFeedback.setOnClickListener(null);
    viewTvFeedback = null;
    viewRlytClearCache.setOnClickListener(null);
    viewRlytClearCache = null;
    viewRlytAppVersion.setOnClickListener(null);
    viewRlytAppVersion = null;
  }
}
