/*
 * Connects SearchResultActivity's annotated fields and its click handler to views found by id
 * under a source view. Each lookup fails with the quoted field description if the view is missing
 * or has the wrong type. Each of the five clickable views gets a debouncing listener that forwards
 * to onViewClicked. These views are also kept in fields, because unbind must reach them again to
 * remove their listeners. unbind clears every field and can run only once per binding.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.view.View;
import android.widget.EditText;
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

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private SearchResultActivity target;

  /**
   * Views that hold click listeners, kept only so unbind can remove those listeners.
   */
  private View synthesizeClickView;
  private View salesClickView;
  private View backClickView;
  private View priceSortClickView;
  private View filtrateClickView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found.
   */
  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // The description strings appear only in the error raised when a view is not found or has the
    // wrong class.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // Each clickable view is looked up once and then cast to the field type, so the same view
    // serves as the field value and as the listener host.
    view = Utils.findRequiredView(source, R.id.tv_synthesize, "field 'tvSynthesize' and method 'onViewClicked'");
    target.tvSynthesize = Utils.castView(view, R.id.tv_synthesize, "field 'tvSynthesize'", TextView.class);
    synthesizeClickView = view;
    // Rapid repeat taps are debounced before they reach onViewClicked, which tells the controls
    // apart by id.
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
    salesClickView = view;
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
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_price_sort, "field 'llytPriceSort' and method 'onViewClicked'");
    target.llytPriceSort = Utils.castView(view, R.id.llyt_price_sort, "field 'llytPriceSort'", LinearLayout.class);
    priceSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_filtrate, "field 'llytFiltrate' and method 'onViewClicked'");
    target.llytFiltrate = Utils.castView(view, R.id.llyt_filtrate, "field 'llytFiltrate'", LinearLayout.class);
    filtrateClickView = view;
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
    // The target is cleared before anything else, so a repeated call fails at the null check
    // instead of touching the views a second time.
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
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
    target.llytPriceSort = null;
    target.llytFiltrate = null;
    target.tvNoData = null;
    target.llytNoData = null;

    // Each listener holds the target, so it is removed from its view before the view reference is
    // dropped.
    synthesizeClickView.setOnClickListener(null);
    synthesizeClickView = null;
    salesClickView.setOnClickListener(null);
    salesClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    priceSortClickView.setOnClickListener(null);
    priceSortClickView = null;
    filtrateClickView.setOnClickListener(null);
    filtrateClickView = null;
  }
}
