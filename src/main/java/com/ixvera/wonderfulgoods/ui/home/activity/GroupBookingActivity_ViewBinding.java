/*
 * Fills GroupBookingActivity's view fields by looking up each id under a source view and routes
 * clicks on five of those views to onViewClicked through debouncing listeners. unbind undoes both
 * steps so the activity stops holding views. Each lookup is required: a missing id makes
 * construction throw rather than leaving the field null. Bind once and unbind at most once; a
 * second unbind throws.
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

public class GroupBookingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and later checked to detect a repeated unbind.
   */
  private GroupBookingActivity target;

  /**
   * Each field in this group keeps one of the five clickable views, so unbind can remove its
   * listener after the activity fields are cleared.
   */
  private View view2131297544;

  private View view2131297007;

  private View view2131296845;

  private View view2131296820;

  private View view2131297505;

  @UiThread
  public GroupBookingActivity_ViewBinding(GroupBookingActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBookingActivity_ViewBinding(final GroupBookingActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    // For clickable fields, the untyped view is looked up first so the listener can be attached to
    // it, and it is then cast for the typed field. The message string names the field and method
    // for the error raised if the id is missing or of the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_synthesize, "field 'tvSynthesize' and method 'onViewClicked'");
    target.tvSynthesize = Utils.castView(view, R.id.tv_synthesize, "field 'tvSynthesize'", TextView.class);
    view2131297544 = view;
    // The debouncing listener suppresses repeated clicks that arrive before it re-enables itself,
    // so a rapid double tap on a tab sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPriceSort = Utils.findRequiredViewAsType(source, R.id.iv_price_sort, "field 'ivPriceSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onViewClicked'");
    target.tvSales = Utils.castView(view, R.id.tv_sales, "field 'tvSales'", TextView.class);
    view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFiltrate = Utils.findRequiredViewAsType(source, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    target.ivFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_filtrate, "field 'ivFiltrate'", ImageView.class);
    target.rlvDefault = Utils.findRequiredViewAsType(source, R.id.rlv_default, "field 'rlvDefault'", RecyclerView.class);
    target.stfRefresh = Utils.findRequiredViewAsType(source, R.id.stf_refresh, "field 'stfRefresh'", SmartRefreshLayout.class);
    target.llytRoot = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'llytRoot'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is declared as a plain View, so it needs no cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    view = Utils.findRequiredView(source, R.id.llyt_price_sort, "field 'llytPriceSort' and method 'onViewClicked'");
    target.llytPriceSort = Utils.castView(view, R.id.llyt_price_sort, "field 'llytPriceSort'", LinearLayout.class);
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_filtrate, "field 'llytFiltrate' and method 'onViewClicked'");
    target.llytFiltrate = Utils.castView(view, R.id.llyt_filtrate, "field 'llytFiltrate'", LinearLayout.class);
    view2131297505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlytBanner = Utils.findRequiredViewAsType(source, R.id.rlyt_banner, "field 'rlytBanner'", RelativeLayout.class);
  }

  /**
   * Clears all twenty view fields and the five click listeners. Each listener captured target, so
   * removing them drops the views' references back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupBookingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.ivTopBg = null;
    target.tvSynthesize = null;
    target.tvPrice = null;
    target.ivPriceSort = null;
    target.tvSales = null;
    target.tvFiltrate = null;
    target.ivFiltrate = null;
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
    target.llytFiltrate = null;
    target.rlytBanner = null;

    // Listeners are removed only after the fields are nulled; the saved views stay reachable
    // through these fields until each one is cleared.
    view2131297544.setOnClickListener(null);
    view2131297544 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131297505.setOnClickListener(null);
    view2131297505 = null;
  }
}
