/*
 * Binds the mall screen's views, found under a root view, into the activity's fields. It routes
 * clicks on five of them (the synthesize and sales tabs, the back area, the price sort row and the
 * filter row) to the activity's single onViewClicked(View). Each clickable view is also kept in a
 * field here so unbind can remove its listener. Binding happens once in the constructor, and
 * unbind reverses it once, nulling every field it set. All lookups are required, so a missing id
 * or mismatched view type fails at once with the field name in the message.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class SecondSoppingMallActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private SecondSoppingMallActivity target;

  /**
   * These five View fields mirror the clickable target fields, so listeners can be detached even
   * though unbind nulls the target's fields first.
   */
  private View tvSynthesizeView;

  private View tvSalesView;

  private View rlBackView;

  private View llytPriceSortView;

  private View llytFiltrateView;

  @UiThread
  public SecondSoppingMallActivity_ViewBinding(SecondSoppingMallActivity target) {
    // Roots the lookup at the decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondSoppingMallActivity_ViewBinding(final SecondSoppingMallActivity target,
      View source) {
    this.target = target;

    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.tv_synthesize, "field 'tvSynthesize' and method 'onViewClicked'");
    target.tvSynthesize = Utils.castView(view, R.id.tv_synthesize, "field 'tvSynthesize'", TextView.class);
    tvSynthesizeView = view;
    // Passing v on lets one handler on the activity tell the five clickable views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPriceSort = Utils.findRequiredViewAsType(source, R.id.iv_price_sort, "field 'ivPriceSort'", ImageView.class);
    View view2 = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onViewClicked'");
    target.tvSales = Utils.castView(view2, R.id.tv_sales, "field 'tvSales'", TextView.class);
    tvSalesView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFiltrate = Utils.findRequiredViewAsType(source, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    target.rlvDefault = Utils.findRequiredViewAsType(source, R.id.rlv_default, "field 'rlvDefault'", RecyclerView.class);
    target.stfRefresh = Utils.findRequiredViewAsType(source, R.id.stf_refresh, "field 'stfRefresh'", SmartRefreshLayout.class);
    target.llytRoot = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'llytRoot'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    View view3 = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view3, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // Bound as a plain View, so no type cast or type check is applied to this field.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    // The listener is set on this row, while tvPrice and ivPriceSort are bound without any
    // listener of their own.
    View view4 = Utils.findRequiredView(source, R.id.llyt_price_sort, "field 'llytPriceSort' and method 'onViewClicked'");
    target.llytPriceSort = Utils.castView(view4, R.id.llyt_price_sort, "field 'llytPriceSort'", LinearLayout.class);
    llytPriceSortView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_filtrate, "field 'ivFiltrate'", ImageView.class);
    View view5 = Utils.findRequiredView(source, R.id.llyt_filtrate, "field 'llytFiltrate' and method 'onViewClicked'");
    target.llytFiltrate = Utils.castView(view5, R.id.llyt_filtrate, "field 'llytFiltrate'", LinearLayout.class);
    llytFiltrateView = view5;
    // Same debouncing as the other four: a click arriving before the previous one was processed is
    // dropped.
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytBanner = Utils.findRequiredViewAsType(source, R.id.rlyt_banner, "field 'rlytBanner'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondSoppingMallActivity target = this.target;
    // target is cleared on the next line, so any later unbind call always ends in this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's hold on its views; the order among these
    // assignments does not matter.
    target.centerTitle = null;
    target.ivTopBg = null;
    target.tvSynthesize = null;
    target.tvPrice = null;
    target.ivPriceSort = null;
    target.tvSales = null;
    target.tvFiltrate = null;
    target.rlvDefault = null;
    target.stfRefresh = null;
    target.llytRoot = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.rlBack = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.bannerHome = null;
    target.llytPriceSort = null;
    target.ivFiltrate = null;
    target.llytFiltrate = null;
    target.rlytBanner = null;

    // Each removal drops the anonymous listener that captured the activity, and nulling the field
    // leaves this binding holding no views.
    tvSynthesizeView.setOnClickListener(null);
    tvSynthesizeView = null;
    tvSalesView.setOnClickListener(null);
    tvSalesView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llytPriceSortView.setOnClickListener(null);
    llytPriceSortView = null;
    llytFiltrateView.setOnClickListener(null);
    llytFiltrateView = null;
  }
}
