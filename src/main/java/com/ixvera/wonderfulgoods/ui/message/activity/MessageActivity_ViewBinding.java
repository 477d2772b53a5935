package com.ixvera.wonderfulgoods.ui.message.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

/**
 * Connects MessageActivity's annotated fields and its click handler to the layout's views, and
 * detaches them again in unbind.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View viewRlBack;

  private View viewRlytPlatformMessage;

  private View viewRlytOrderMessage;

  private View viewRlytCustomerServicem;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has another type, so the layout and the
    // fields must change together.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvPlatformTitle = Utils.findRequiredViewAsType(source, R.id.tv_platform_title, "field 'tvPlatformTitle'", TextView.class);
    target.tvPlatformConent = Utils.findRequiredViewAsType(source, R.id.tv_platform_conent, "field 'tvPlatformConent'", TextView.class);
    target.viewOrder = Utils.findRequiredView(source, R.id.view_order, "field 'viewOrder'");
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.tvOrderConent = Utils.findRequiredViewAsType(source, R.id.tv_order_conent, "field 'tvOrderConent'", TextView.class);
    target.viewCustomerService = Utils.findRequiredView(source, R.id.view_customer_service, "field 'viewCustomerService'");
    target.tvCustomerServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_customer_service_title, "field 'tvCustomerServiceTitle'", TextView.class);
    target.tvCustomerServicemConent = Utils.findRequiredViewAsType(source, R.id.tv_customer_servicem_conent, "field 'tvCustomerServicemConent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    // Kept in a field so unbind can remove the listener again.
    viewRlBack = view;
    // The debouncing listener ignores a second tap delivered in the same frame, so a double tap
    // does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_platform_message, "method 'onViewClicked'");
    viewRlytPlatformMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_order_message, "method 'onViewClicked'");
    viewRlytOrderMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_customer_servicem, "method 'onViewClicked'");
    viewRlytCustomerServicem = view;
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
    MessageActivity target = this.target;
    // Unbinding twice is an error. The target is cleared below, so a second call always reaches
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.view = null;
    target.tvPlatformTitle = null;
    target.tvPlatformConent = null;
    target.viewOrder = null;
    target.tvOrderTitle = null;
    target.tvOrderConent = null;
    target.viewCustomerService = null;
    target.tvCustomerServiceTitle = null;
    target.tvCustomerServicemConent = null;

    // The anonymous listeners hold the target. Removing them stops the views from keeping the
    // activity reachable.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlytPlatformMessage.setOnClickListener(null);
    viewRlytPlatformMessage = null;
    viewRlytOrderMessage.setOnClickListener(null);
    viewRlytOrderMessage = null;
    viewRlytCustomerServicem.setOnClickListener(null);
    viewRlytCustomerServicem = null;
  }
}
