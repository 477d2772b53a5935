/*
 * Connects SecondMobileActivity's annotated fields to views found by id under a root view. It also
 * routes clicks on the code label, the confirm button and the back area to the activity's
 * onViewClicked. The constructor fills everything once, and unbind reverses it by nulling the
 * fields and removing the listeners; unbind may run only once.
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

public class SecondMobileActivity_ViewBinding implements Unbinder {
  private SecondMobileActivity target;

  private View tvBindCodeView;

  private View btnBindConfirmView;

  private View rlBackView;

  @UiThread
  public SecondMobileActivity_ViewBinding(SecondMobileActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondMobileActivity_ViewBinding(final SecondMobileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the member in that error.
    target.edtBindPhone = Utils.findRequiredViewAsType(source, R.id.edt_bind_phone, "field 'edtBindPhone'", EditText.class);
    target.edtBindCode = Utils.findRequiredViewAsType(source, R.id.edt_bind_code, "field 'edtBindCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_code, "field 'tvBindCode' and method 'onViewClicked'");
    target.tvBindCode = Utils.castView(view, R.id.tv_bind_code, "field 'tvBindCode'", TextView.class);
    // Keeps the view itself so unbind can remove its listener after the target's field has been
    // nulled.
    tvBindCodeView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a double tap does not
    // fire two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_confirm, "field 'btnBindConfirm' and method 'onViewClicked'");
    target.btnBindConfirm = Utils.castView(view, R.id.btn_bind_confirm, "field 'btnBindConfirm'", Button.class);
    btnBindConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back has no field on the activity, so only this view reference is kept, for use by
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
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
    SecondMobileActivity target = this.target;
    // target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtBindPhone = null;
    target.edtBindCode = null;
    target.tvBindCode = null;
    target.centerTitle = null;
    target.btnBindConfirm = null;

    tvBindCodeView.setOnClickListener(null);
    tvBindCodeView = null;
    btnBindConfirmView.setOnClickListener(null);
    btnBindConfirmView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
