/*
 * Attaches UpdatePasswordActivity's annotated fields to views found by id under a root view. It
 * also points the eye icon and the submit button at the activity's onViewClicked. Every lookup is
 * required, so a layout that lacks any of these ids, or holds the wrong view type, fails here
 * rather than later through a null field. unbind clears the fields and both listeners, and throws
 * if called twice.
 */
package com.ixvera.wonderfulgoods.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it first so a repeated call is detected.
   */
  private UpdatePasswordActivity target;

  /**
   * Retained only so unbind can remove the click listener from the same view.
   */
  private View ivWatchPwdClickView;

  private View btnBindSubmitClickView;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    // The decor view is the search root, so any id within the activity's window resolves.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    target.edtAffirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_affirm_password, "field 'edtAffirmPassword'", EditText.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // Found without a cast, so any view type carrying this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.iv_watch_pwd, "field 'ivWatchPwd' and method 'onViewClicked'");
    target.ivWatchPwd = Utils.castView(view, R.id.iv_watch_pwd, "field 'ivWatchPwd'", ImageView.class);
    ivWatchPwdClickView = view;
    // The listener captures target, so the activity stays reachable from this view until unbind
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_submit, "field 'btnBindSubmit' and method 'onViewClicked'");
    target.btnBindSubmit = Utils.castView(view, R.id.btn_bind_submit, "field 'btnBindSubmit'", Button.class);
    btnBindSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // Guards against a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.edtPassword = null;
    target.edtNewPassword = null;
    target.edtAffirmPassword = null;
    target.rlBack = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.ivWatchPwd = null;
    target.btnBindSubmit = null;

    // Detaching the listeners drops each view's path back to the activity through the captured
    // target.
    ivWatchPwdClickView.setOnClickListener(null);
    ivWatchPwdClickView = null;
    btnBindSubmitClickView.setOnClickListener(null);
    btnBindSubmitClickView = null;
  }
}
