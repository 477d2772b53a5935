/*
 * Connects RetailActivity's view fields to the views in its layout and sends clicks on nine of
 * them to the activity's single onViewClicked handler. The constructor looks up each view by id
 * under a root view, casts it to the field's type and stores it on the target. For each clickable
 * view it also keeps the untyped View in a field of this class, so unbind can detach its listener
 * later. unbind reverses all of this: it nulls every target field, removes the listeners and drops
 * the held views, and it may run only once per binder.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class RetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private RetailActivity target;

  /**
   * Held apart from the target's typed field so unbind can still reach the view and clear its
   * click listener after it has nulled the target fields; the other eight view fields below serve
   * the same purpose.
   */
  private View tvGoWithdrawView;

  private View tvMemberView;

  private View tvWhitdrawView;

  private View tvProfitView;

  private View tvQrCodeView;

  private View rightTitleView;

  private View llytOrder1View;

  private View llytOrder2View;

  private View llytOrder3View;

  @UiThread
  public RetailActivity_ViewBinding(RetailActivity target) {
    // Searches from the window's decor view, so the activity must already have its content view
    // set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetailActivity_ViewBinding(final RetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is first found untyped and then cast, so the same
    // instance can be stored on the target and also given a listener.
    View view;
    target.tvFirstMoney = Utils.findRequiredViewAsType(source, R.id.tv_first_money, "field 'tvFirstMoney'", TextView.class);
    target.tvFirstDay = Utils.findRequiredViewAsType(source, R.id.tv_first_day, "field 'tvFirstDay'", TextView.class);
    target.tvFirstWeek = Utils.findRequiredViewAsType(source, R.id.tv_first_week, "field 'tvFirstWeek'", TextView.class);
    target.tvFirstMonth = Utils.findRequiredViewAsType(source, R.id.tv_first_month, "field 'tvFirstMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_withdraw, "field 'tvGoWithdraw' and method 'onViewClicked'");
    target.tvGoWithdraw = Utils.castView(view, R.id.tv_go_withdraw, "field 'tvGoWithdraw'", TextView.class);
    tvGoWithdrawView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a burst of taps reaches
    // onViewClicked once. The handler receives the tapped view, which lets it tell the nine
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
    target.tvSecondMoney = Utils.findRequiredViewAsType(source, R.id.tv_second_money, "field 'tvSecondMoney'", TextView.class);
    target.tvSecondDay = Utils.findRequiredViewAsType(source, R.id.tv_second_day, "field 'tvSecondDay'", TextView.class);
    target.tvSecondWeek = Utils.findRequiredViewAsType(source, R.id.tv_second_week, "field 'tvSecondWeek'", TextView.class);
    target.tvSecondMonth = Utils.findRequiredViewAsType(source, R.id.tv_second_month, "field 'tvSecondMonth'", TextView.class);
    target.tvThirdMoney = Utils.findRequiredViewAsType(source, R.id.tv_third_money, "field 'tvThirdMoney'", TextView.class);
    target.tvThirdDay = Utils.findRequiredViewAsType(source, R.id.tv_third_day, "field 'tvThirdDay'", TextView.class);
    target.tvThirdWeek = Utils.findRequiredViewAsType(source, R.id.tv_third_week, "field 'tvThirdWeek'", TextView.class);
    target.tvThirdMonth = Utils.findRequiredViewAsType(source, R.id.tv_third_month, "field 'tvThirdMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_member, "field 'tvMember' and method 'onViewClicked'");
    target.tvMember = Utils.castView(view, R.id.tv_member, "field 'tvMember'", TextView.class);
    tvMemberView = view;
    // This uses the same shared handler as tvGoWithdraw; onViewClicked must branch on p0's id to
    // know the click came from tvMember.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_whitdraw, "field 'tvWhitdraw' and method 'onViewClicked'");
    target.tvWhitdraw = Utils.castView(view, R.id.tv_whitdraw, "field 'tvWhitdraw'", TextView.class);
    tvWhitdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_profit, "field 'tvProfit' and method 'onViewClicked'");
    target.tvProfit = Utils.castView(view, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    tvProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qr_code, "field 'tvQrCode' and method 'onViewClicked'");
    target.tvQrCode = Utils.castView(view, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    tvQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlBack and centerTitle are bound as fields only and get no click listener from this binder.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLine is kept as a plain View, so no cast or type check is applied to it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The three order rows are LinearLayouts, not TextViews; castView throws if the layout gives
    // these ids a different type.
    view = Utils.findRequiredView(source, R.id.llyt_order1, "field 'llytOrder1' and method 'onViewClicked'");
    target.llytOrder1 = Utils.castView(view, R.id.llyt_order1, "field 'llytOrder1'", LinearLayout.class);
    llytOrder1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_order2, "field 'llytOrder2' and method 'onViewClicked'");
    target.llytOrder2 = Utils.castView(view, R.id.llyt_order2, "field 'llytOrder2'", LinearLayout.class);
    llytOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_order3, "field 'llytOrder3' and method 'onViewClicked'");
    target.llytOrder3 = Utils.castView(view, R.id.llyt_order3, "field 'llytOrder3'", LinearLayout.class);
    llytOrder3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Because every lookup above is required, a missing id anywhere aborts construction before
    // this last field is set.
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
  }

  /**
   * Call at most once. A second call finds target already null and throws instead of clearing the
   * fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    RetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binder as spent before the fields and listeners are
    // released.
    this.target = null;

    // Nulling the fields lets the activity drop its references into the view tree.
    target.tvFirstMoney = null;
    target.tvFirstDay = null;
    target.tvFirstWeek = null;
    target.tvFirstMonth = null;
    target.tvGoWithdraw = null;
    target.tvBiaoti = null;
    target.tvSecondMoney = null;
    target.tvSecondDay = null;
    target.tvSecondWeek = null;
    target.tvSecondMonth = null;
    target.tvThirdMoney = null;
    target.tvThirdDay = null;
    target.tvThirdWeek = null;
    target.tvThirdMonth = null;
    target.tvMember = null;
    target.tvWhitdraw = null;
    target.tvProfit = null;
    target.tvQrCode = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llytOrder1 = null;
    target.llytOrder2 = null;
    target.llytOrder3 = null;
    target.tvWithdrawMoney = null;

    // Each anonymous listener captures target, so detaching the listeners breaks the path from the
    // views back to the activity.
    tvGoWithdrawView.setOnClickListener(null);
    tvGoWithdrawView = null;
    tvMemberView.setOnClickListener(null);
    tvMemberView = null;
    tvWhitdrawView.setOnClickListener(null);
    tvWhitdrawView = null;
    tvProfitView.setOnClickListener(null);
    tvProfitView = null;
    tvQrCodeView.setOnClickListener(null);
    tvQrCodeView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    llytOrder1View.setOnClickListener(null);
    llytOrder1View = null;
    llytOrder2View.setOnClickListener(null);
    llytOrder2View = null;
    llytOrder3View.setOnClickListener(null);
    llytOrder3View = null;
  }
}
