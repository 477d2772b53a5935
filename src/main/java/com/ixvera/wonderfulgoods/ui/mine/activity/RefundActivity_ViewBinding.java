/*
 * Binds the views of a refund screen's layout into fields of RefundActivity and connects three of
 * those views to the activity's click handler, using Butter Knife's lookup helpers. The
 * constructor resolves every field from a source view and fails at once if a required id is absent
 * or has the wrong type. It also keeps the three clickable views in its own fields. unbind()
 * reverses this work: it nulls each field on the activity and detaches the listeners, and it may
 * run only once per binding.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;

/**
 * Holds the activity and the clickable views from binding until unbind. A null target marks a
 * binding that has already been cleared.
 */
public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  /**
   * tvReasonView, tvRefundWayView and tvConfirmView hold the same objects as the activity's
   * tvReason, tvRefundWay and tvConfirm fields. They are kept here so unbind can remove the
   * listeners after the activity fields are nulled.
   */
  private View tvReasonView;

  private View tvRefundWayView;

  private View tvConfirmView;

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole activity content. The content must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException naming the field when the id
    // is missing or the view is not of the given class. The string argument only feeds that
    // message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llytPrice = Utils.findRequiredViewAsType(source, R.id.llyt_price, "field 'llytPrice'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    // Clickable views are first fetched untyped, so one View object can be cast into the activity
    // field and also kept locally for unbind.
    view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
    target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
    tvReasonView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a posted
    // task, so a rapid double tap reaches onViewClicked once. All three clickable views share that
    // one handler, and the clicked view is the only argument that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.edtRefundMoney = Utils.findRequiredViewAsType(source, R.id.edt_refund_money, "field 'edtRefundMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_refund_way, "field 'tvRefundWay' and method 'onViewClicked'");
    target.tvRefundWay = Utils.castView(view, R.id.tv_refund_way, "field 'tvRefundWay'", TextView.class);
    tvRefundWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtExplain = Utils.findRequiredViewAsType(source, R.id.edt_explain, "field 'edtExplain'", EditText.class);
    target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine and viewGoods2 are plain View fields, so they get no cast or type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'rlvGoods'", CustomRecyclerView.class);
    target.llytStyle = Utils.findRequiredViewAsType(source, R.id.llyt_style, "field 'llytStyle'", LinearLayout.class);
    target.viewGoods2 = Utils.findRequiredView(source, R.id.view_goods2, "field 'viewGoods2'");
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
    target.tvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tvUnit2'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.llytPrice2 = Utils.findRequiredViewAsType(source, R.id.llyt_price2, "field 'llytPrice2'", LinearLayout.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'tvNumber2'", TextView.class);
    target.tvSpec2 = Utils.findRequiredViewAsType(source, R.id.tv_spec2, "field 'tvSpec2'", TextView.class);
    target.rlytGoods2 = Utils.findRequiredViewAsType(source, R.id.rlyt_goods2, "field 'rlytGoods2'", RelativeLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundActivity target = this.target;
    // A second unbind finds the target already null and throws instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as cleared even if a later
    // step throws.
    this.target = null;

    target.ivImg = null;
    target.tvPrice = null;
    target.llytPrice = null;
    target.tvTitle = null;
    target.tvNumber = null;
    target.tvSpec = null;
    target.tvReason = null;
    target.tvRefundMoney = null;
    target.edtRefundMoney = null;
    target.tvRefundWay = null;
    target.edtExplain = null;
    target.rlvPhoto = null;
    target.tvConfirm = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.rlvGoods = null;
    target.llytStyle = null;
    target.viewGoods2 = null;
    target.ivImg2 = null;
    target.tvUnit2 = null;
    target.tvPrice2 = null;
    target.llytPrice2 = null;
    target.tvTitle2 = null;
    target.tvNumber2 = null;
    target.tvSpec2 = null;
    target.rlytGoods2 = null;
    target.tvUnit = null;

    // Removing the listeners drops the anonymous handlers, each of which holds the activity
    // through the captured final target.
    tvReasonView.setOnClickListener(null);
    tvReasonView = null;
    tvRefundWayView.setOnClickListener(null);
    tvRefundWayView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
