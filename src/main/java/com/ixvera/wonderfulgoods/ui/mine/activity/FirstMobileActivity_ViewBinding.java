/*
 * Connects FirstMobileActivity's annotated fields to views under a root view and routes clicks on
 * the send-code text and the submit button to onClick through debouncing listeners. The
 * one-argument constructor binds against the activity window's decor view. Each lookup is
 * required, so a missing or wrongly typed view fails at bind time. unbind clears every field and
 * both listeners and may run only once.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class FirstMobileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private FirstMobileActivity target;

  /**
   * Kept only so unbind can remove the send-code listener.
   */
  private View view7f090405;

  private View view7f0900c2;

  @UiThread
  public FirstMobileActivity_ViewBinding(FirstMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstMobileActivity_ViewBinding(final FirstMobileActivity target, View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.tvTitleCode = Utils.findRequiredViewAsType(source, R.id.tv_title_code, "field 'tvTitleCode'", TextView.class);
    target.edtBindCode = Utils.findRequiredViewAsType(source, R.id.edt_bind_code, "field 'edtBindCode'", EditText.class);
    // One lookup fills tvBindCode and also receives the click handler.
    view = Utils.findRequiredView(source, R.id.tv_bind_code, "field 'tvBindCode' and method 'onClick'");
    target.tvBindCode = Utils.castView(view, R.id.tv_bind_code, "field 'tvBindCode'", TextView.class);
    view7f090405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the submit button: the field and the listener come from one lookup.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstMobileActivity target = this.target;
    // Calling unbind twice throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.tvTitleCode = null;
    target.edtBindCode = null;
    target.tvBindCode = null;
    target.btnSubmit = null;

    // Removing the listeners stops released views from calling into the activity.
    view7f090405.setOnClickListener(null);
    view7f090405 = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
  }
}
