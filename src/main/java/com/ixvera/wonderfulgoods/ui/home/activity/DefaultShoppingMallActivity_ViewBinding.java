/*
 * Connects DefaultShoppingMallActivity's annotated fields to views in the layout and routes seven
 * of those views' clicks to its onViewClicked. The constructor looks up each view by id, checks
 * its type and assigns it to the target's field. For clickable views it also keeps the view and
 * sets a debouncing listener on it. unbind must be called once afterward to null the target's
 * fields and remove those listeners.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DefaultShoppingMallActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DefaultShoppingMallActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View synthesizeView;
  private View salesView;
  private View backView;
  private View searchView;
  private View classifyView;
  private View priceSortView;
  private View filtrateView;

  @UiThread
  public DefaultShoppingMallActivity_ViewBinding(DefaultShoppingMallActivity target) {
    // Without an explicit source view, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefaultShoppingMallActivity_ViewBinding(final DefaultShoppingMallActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent. The description string names the field and
    // method in that error, and castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.tv_synthesize, "field 'tvSynthesize' and method 'onViewClicked'");
    target.tvSynthesize = Utils.castView(view, R.id.tv_synthesize, "field 'tvSynthesize'", TextView.class);
    synthesizeView = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding the
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and type-checked in one call, and are not kept.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPriceSort = Utils.findRequiredViewAsType(source, R.id.iv_price_sort, "field 'ivPriceSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onViewClicked'");
    target.tvSales = Utils.castView(view, R.id.tv_sales, "field 'tvSales'", TextView.class);
    salesView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_classify, "field 'ivClassify' and method 'onViewClicked'");
    target.ivClassify = Utils.castView(view, R.id.iv_classify, "field 'ivClassify'", ImageView.class);
    classifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_price_sort, "field 'llytPriceSort' and method 'onViewClicked'");
    target.llytPriceSort = Utils.castView(view, R.id.llyt_price_sort, "field 'llytPriceSort'", LinearLayout.class);
    priceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_filtrate, "field 'llytFiltrate' and method 'onViewClicked'");
    target.llytFiltrate = Utils.castView(view, R.id.llyt_filtrate, "field 'llytFiltrate'", LinearLayout.class);
    filtrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultShoppingMallActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so that the binding no longer points
    // at the activity.
    this.target = null;

    target.tvSynthesize = null;
    target.tvPrice = null;
    target.ivPriceSort = null;
    target.tvSales = null;
    target.tvFiltrate = null;
    target.ivFiltrate = null;
    target.rlvDefault = null;
    target.stfRefresh = null;
    target.llytRoot = null;
    target.ivBack = null;
    target.tvSearch = null;
    target.ivClassify = null;
    target.llytPriceSort = null;
    target.llytFiltrate = null;
    target.tvNoData = null;
    target.llytNoData = null;

    // Removing each listener drops the click path back into the activity before the view
    // references are released.
    synthesizeView.setOnClickListener(null);
    synthesizeView = null;
    salesView.setOnClickListener(null);
    salesView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    classifyView.setOnClickListener(null);
    classifyView = null;
    priceSortView.setOnClickListener(null);
    priceSortView = null;
    filtrateView.setOnClickListener(null);
    filtrateView = null;
  }
}
