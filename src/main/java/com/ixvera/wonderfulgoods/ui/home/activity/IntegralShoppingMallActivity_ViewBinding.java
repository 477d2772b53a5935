/*
 * Connects IntegralShoppingMallActivity's view fields and click handler to the views under a root
 * view, and undoes that in unbind. The constructor looks up each required view by id and assigns
 * it to the matching activity field. It also routes clicks on the four clickable views to
 * onViewClicked. The four view7f fields keep those clickable views so that unbind can detach their
 * listeners. Unbind then clears every reference.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.wonderfulgoods.R;

public class IntegralShoppingMallActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private IntegralShoppingMallActivity target;

  private View view7f0901ab;

  private View view7f0901d0;

  private View view7f090474;

  private View view7f090234;

  @UiThread
  public IntegralShoppingMallActivity_ViewBinding(IntegralShoppingMallActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set as the
    // content before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralShoppingMallActivity_ViewBinding(final IntegralShoppingMallActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing or the view
    // has the wrong type.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.tvUsableIntegral = Utils.findRequiredViewAsType(source, R.id.tv_usable_integral, "field 'tvUsableIntegral'", TextView.class);
    target.tvNewIntegral = Utils.findRequiredViewAsType(source, R.id.tv_new_integral, "field 'tvNewIntegral'", TextView.class);
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.rlytRoot = Utils.findRequiredViewAsType(source, R.id.rlyt_root, "field 'rlytRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0901ab = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a double tap does not, for example, open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_integral_rule, "method 'onViewClicked'");
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_record, "method 'onViewClicked'");
    view7f090474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_filtrate, "method 'onViewClicked'");
    view7f090234 = view;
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
    IntegralShoppingMallActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.tvUsableIntegral = null;
    target.tvNewIntegral = null;
    target.xTablayout = null;
    target.vpContent = null;
    target.rlytRoot = null;

    // Removing each listener stops the views from calling back into the activity after unbind.
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f090474.setOnClickListener(null);
    view7f090474 = null;
    view7f090234.setOnClickListener(null);
    view7f090234 = null;
  }
}
