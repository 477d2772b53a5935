/*
 * Stores SignInActivity's month label, sign-day count and calendar grid into its fields, and sends
 * debounced taps on tv_sign to the activity's no-argument onViewClicked. unbind clears those three
 * fields and the listener, and throws if the binding was already cleared.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

/**
 * Binds SignInActivity's month, count and calendar views; tv_sign goes to onViewClicked.
 */
public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  /**
   * Kept only so unbind can remove the listener from tv_sign.
   */
  private View tvSignView;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // Searches the whole window, whose decor view contains the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvSignDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_days, "field 'tvSignDays'", TextView.class);
    target.gvCalendar = Utils.findRequiredViewAsType(source, R.id.gv_calendar, "field 'gvCalendar'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "method 'onViewClicked'");
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no view because tv_sign is its only source; the tapped view
        // p0 is ignored.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a second unbind fails at the check above.
    this.target = null;

    target.tvMonth = null;
    target.tvSignDays = null;
    target.gvCalendar = null;

    tvSignView.setOnClickListener(null);
    tvSignView = null;
  }
}
