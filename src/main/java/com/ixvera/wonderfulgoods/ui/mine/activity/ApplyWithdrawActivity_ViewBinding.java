/*
 * Binds ApplyWithdrawActivity's seven view fields under a root view and sends clicks on its four
 * interactive views to the activity's single onViewClicked. Each clickable view is also kept in a
 * field of this class named after it, so unbind can remove its listener. unbind first clears
 * target, then nulls the activity fields, then detaches the listeners.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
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

public class ApplyWithdrawActivity_ViewBinding implements Unbinder {
  private ApplyWithdrawActivity target;

  /**
   * Kept only so unbind can reach the views whose listeners it set, after the activity's own
   * fields have been nulled.
   */
  private View rightTitleView;

  private View rlytAlipayView;

  private View rlytWxPayView;

  private View tvSubmitView;

  /**
   * Searches from the window's decor view, so this must run after the activity's content view is
   * in place.
   */
  @UiThread
  public ApplyWithdrawActivity_ViewBinding(ApplyWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyWithdrawActivity_ViewBinding(final ApplyWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // For views with a click handler, the lookup, cast, stored reference and listener all use one
    // View object. The other views need only findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    // Every listener forwards the clicked view, and onViewClicked switches on its id. Adding a
    // clickable view therefore needs both a listener here and a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_alipay, "field 'rlytAlipay' and method 'onViewClicked'");
    target.rlytAlipay = Utils.castView(view, R.id.rlyt_alipay, "field 'rlytAlipay'", RelativeLayout.class);
    rlytAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWxPay = Utils.findRequiredViewAsType(source, R.id.iv_wx_pay, "field 'ivWxPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_wx_pay, "field 'rlytWxPay' and method 'onViewClicked'");
    target.rlytWxPay = Utils.castView(view, R.id.rlyt_wx_pay, "field 'rlytWxPay'", RelativeLayout.class);
    rlytWxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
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
    ApplyWithdrawActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.edtMoney = null;
    target.ivAlipay = null;
    target.rlytAlipay = null;
    target.ivWxPay = null;
    target.rlytWxPay = null;
    target.tvSubmit = null;

    // Detaching the listeners stops the views from referencing the activity through the captured
    // target.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    rlytAlipayView.setOnClickListener(null);
    rlytAlipayView = null;
    rlytWxPayView.setOnClickListener(null);
    rlytWxPayView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
