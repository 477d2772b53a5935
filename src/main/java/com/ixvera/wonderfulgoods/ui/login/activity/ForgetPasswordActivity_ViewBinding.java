/*
 * Wires ForgetPasswordActivity to its layout. It stores the title, phone, code and password views
 * in the activity's fields and routes clicks on the code link, back area and submit text to
 * onViewClicked through debouncing listeners. unbind nulls the fields, detaches the listeners and
 * throws if it is called a second time.
 */
package com.ixvera.wonderfulgoods.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a null value marks the bindings as already cleared.
   */
  private ForgetPasswordActivity target;

  private View viewTvVerification;

  private View viewRlBack;

  /**
   * Submit and the back area have no field in the activity, so these references exist only so that
   * unbind can detach their listeners.
   */
  private View viewTvSubmit;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The decor view is the root, so the lookups cover the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.edtRegisterPhone = Utils.findRequiredViewAsType(source, R.id.edt_register_phone, "field 'edtRegisterPhone'", EditText.class);
    target.edtRegisterVerification = Utils.findRequiredViewAsType(source, R.id.edt_register_verification, "field 'edtRegisterVerification'", EditText.class);
    // A single lookup fills the tvVerification field and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'onViewClicked'");
    target.tvVerification = Utils.castView(view, R.id.tv_verification, "field 'tvVerification'", TextView.class);
    viewTvVerification = view;
    // Debouncing drops clicks made before the previous click's re-enable has run, so a quick
    // double tap does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtRegisterPwd = Utils.findRequiredViewAsType(source, R.id.edt_register_pwd, "field 'edtRegisterPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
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
    ForgetPasswordActivity target = this.target;
    // A repeated unbind fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.edtRegisterPhone = null;
    target.edtRegisterVerification = null;
    target.tvVerification = null;
    target.edtRegisterPwd = null;

    // Clearing the listeners drops their captured reference to the activity, so its views no
    // longer keep it reachable.
    viewTvVerification.setOnClickListener(null);
    viewTvVerification = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
