/*
 * Binds RegisterActivity's views by id from a root view into the activity's fields. It also sends
 * clicks on the code, register, protocol and back views to the activity's single onViewClicked
 * method. The constructor must run after the layout is set, because every lookup is required and
 * fails if an id is missing or the view has the wrong type. unbind reverses all of this: it nulls
 * the activity's fields and removes the four listeners, and it can succeed only once.
 */
package com.ixvera.wonderfulgoods.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;
import com.shehuan.niv.NiceImageView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind can detach the listener from the same view; the other three click-view
   * fields serve the same purpose.
   */
  private View tvCodeClickView;

  private View tvRegisterClickView;

  private View llytRegisterProtocolClickView;

  private View ivBackClickView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.edtRegisterPhone = Utils.findRequiredViewAsType(source, R.id.edt_register_phone, "field 'edtRegisterPhone'", EditText.class);
    target.edtRegisterVerification = Utils.findRequiredViewAsType(source, R.id.edt_register_verification, "field 'edtRegisterVerification'", EditText.class);
    target.edtRegisterPwd = Utils.findRequiredViewAsType(source, R.id.edt_register_pwd, "field 'edtRegisterPwd'", EditText.class);
    target.edtInvitationCode = Utils.findRequiredViewAsType(source, R.id.edt_invitation_code, "field 'edtInvitationCode'", EditText.class);
    // One lookup serves both the field and the click binding, and the message names both in case
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_verification, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_verification, "field 'tvCode'", TextView.class);
    tvCodeClickView = view;
    // The anonymous listener captures target, which is why unbind must remove it. Debouncing
    // ignores a second click that lands before the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Found without a cast, so any view type carrying this id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.ivAboutLogo = Utils.findRequiredViewAsType(source, R.id.iv_about_logo, "field 'ivAboutLogo'", NiceImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_register_protocol, "field 'llytRegisterProtocol' and method 'onViewClicked'");
    target.llytRegisterProtocol = Utils.castView(view, R.id.llyt_register_protocol, "field 'llytRegisterProtocol'", LinearLayout.class);
    llytRegisterProtocolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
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
    RegisterActivity target = this.target;
    // A second unbind reaches this throw because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtRegisterPhone = null;
    target.edtRegisterVerification = null;
    target.edtRegisterPwd = null;
    target.edtInvitationCode = null;
    target.tvCode = null;
    target.statusBarView = null;
    target.ivAboutLogo = null;
    target.tvRegister = null;
    target.llytRegisterProtocol = null;
    target.ivBack = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // captured target.
    tvCodeClickView.setOnClickListener(null);
    tvCodeClickView = null;
    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;
    llytRegisterProtocolClickView.setOnClickListener(null);
    llytRegisterProtocolClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
