/*
 * Binds PayResultActivity to its layout with ButterKnife. The constructor looks up four TextViews
 * by id and writes them into the activity's package-visible fields. It also attaches debounced
 * click listeners to three views, which forward to the activity's two onViewClicked overloads. The
 * clicked views are kept in fields so unbind can detach their listeners and clear each reference.
 * unbind may run once; a second call throws.
 */
package com.ixvera.wonderfulgoods.ui.shopcar.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View viewRlBack;

  private View viewTvBackHome;

  private View viewTvCheckOrder;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; the description string names the field in the error ButterKnife
    // raises if the id is missing or has another view type.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.tvPayResult = Utils.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'tvPayResult'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    // rl_back goes to the no-argument overload, while the other two pass the clicked view so the
    // activity can switch on its id.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onViewClicked'");
    viewTvBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_order, "method 'onViewClicked'");
    viewTvCheckOrder = view;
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
    PayResultActivity target = this.target;
    // Clearing target first means a repeated unbind fails at once instead of working on
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.tvPayResult = null;
    target.tvPayType = null;
    target.tvPayTime = null;

    // Listeners are detached because the anonymous listeners hold the activity, and the views
    // would otherwise keep it reachable.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvBackHome.setOnClickListener(null);
    viewTvBackHome = null;
    viewTvCheckOrder.setOnClickListener(null);
    viewTvCheckOrder = null;
  }
}
