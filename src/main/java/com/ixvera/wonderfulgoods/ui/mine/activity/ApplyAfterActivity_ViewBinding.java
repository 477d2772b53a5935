/*
 * Connects ApplyAfterActivity's @BindView fields to views found under a root view and routes
 * clicks on the two option rows to its onViewClicked. The constructor fills every field in turn
 * and keeps the two clickable rows in view7f090223 and view7f090233. unbind nulls the fields and
 * detaches those listeners, so it must run only after construction and only once.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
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

public class ApplyAfterActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private ApplyAfterActivity target;

  private View view7f090223;

  private View view7f090233;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  @UiThread
  public ApplyAfterActivity_ViewBinding(ApplyAfterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyAfterActivity_ViewBinding(final ApplyAfterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type. A layout change therefore shows up at bind time rather than as a later null.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llytPrice = Utils.findRequiredViewAsType(source, R.id.llyt_price, "field 'llytPrice'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    // llyt_after is fetched once as a plain View and cast for the field. The same object is kept
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.llyt_after, "field 'llytAfter' and method 'onViewClicked'");
    target.llytAfter = Utils.castView(view, R.id.llyt_after, "field 'llytAfter'", LinearLayout.class);
    view7f090223 = view;
    // Both rows pass the clicked view p0 to the same onViewClicked, which tells them apart by id.
    // The debouncing listener ignores a further click until the first one has been handled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_exchange, "field 'llytExchange' and method 'onViewClicked'");
    target.llytExchange = Utils.castView(view, R.id.llyt_exchange, "field 'llytExchange'", LinearLayout.class);
    view7f090233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine and viewGoods2 are typed as View, so they need no cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'rlvGoods'", CustomRecyclerView.class);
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
    ApplyAfterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call throws.
    this.target = null;

    target.ivImg = null;
    target.tvPrice = null;
    target.llytPrice = null;
    target.tvTitle = null;
    target.tvNumber = null;
    target.tvSpec = null;
    target.llytAfter = null;
    target.llytExchange = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.rlvGoods = null;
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

    // Removing the listeners drops the reference to the activity that they hold through the
    // captured target.
    view7f090223.setOnClickListener(null);
    view7f090223 = null;
    view7f090233.setOnClickListener(null);
    view7f090233 = null;
  }
}
