/*
 * Connects HelpActivity's annotated fields to views in its layout, sends clicks from four of those
 * views to onViewClicked, and undoes all of it in unbind. The constructor looks up each id under
 * source and casts the view to the field's type. For the four clickable views it also keeps the
 * view in one of the view7f… fields and sets a DebouncingOnClickListener on it. unbind reads those
 * fields to remove the listeners, so it relies on the constructor having finished and can succeed
 * only once.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View view7f0904c4;

  private View view7f0904d4;

  private View view7f090350;

  private View view7f090349;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's window
   * can be found.
   */
  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The text argument names the field
    // and the method so the exception message shows which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tvPurchase' and method 'onViewClicked'");
    target.tvPurchase = Utils.castView(view, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
    view7f0904c4 = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view7f0904d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one call, and no reference to them is
    // kept here.
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_phone, "field 'rlytPhone' and method 'onViewClicked'");
    target.rlytPhone = Utils.castView(view, R.id.rlyt_phone, "field 'rlytPhone'", RelativeLayout.class);
    view7f090350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_message, "field 'rlytMessage' and method 'onViewClicked'");
    target.rlytMessage = Utils.castView(view, R.id.rlyt_message, "field 'rlytMessage'", RelativeLayout.class);
    view7f090349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is bound as a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlvNormal = Utils.findRequiredViewAsType(source, R.id.rlv_normal, "field 'rlvNormal'", CustomRecyclerView.class);
    target.rlvExchange = Utils.findRequiredViewAsType(source, R.id.rlv_exchange, "field 'rlvExchange'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPurchase = null;
    target.tvRegister = null;
    target.ivPhone = null;
    target.tvPhoneTitle = null;
    target.tvPhone = null;
    target.rlytPhone = null;
    target.ivMessage = null;
    target.tvMessageTitle = null;
    target.tvMessage = null;
    target.rlytMessage = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.rlvNormal = null;
    target.rlvExchange = null;

    // Clearing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners, which capture target.
    view7f0904c4.setOnClickListener(null);
    view7f0904c4 = null;
    view7f0904d4.setOnClickListener(null);
    view7f0904d4 = null;
    view7f090350.setOnClickListener(null);
    view7f090350 = null;
    view7f090349.setOnClickListener(null);
    view7f090349 = null;
  }
}
