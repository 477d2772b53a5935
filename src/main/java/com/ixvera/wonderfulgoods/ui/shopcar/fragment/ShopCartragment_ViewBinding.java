/*
 * Connects the cart fragment's views, found under its root view, to its fields and attaches click
 * handling. The lists, refresh layout, totals, bottom bar and empty-cart layout are plain lookups.
 * The right title, the select-all box, the bottom button and the empty-cart shopping link each get
 * a debouncing listener that calls onViewClicked with the tapped view. Those four views are also
 * kept here, so unbind can detach their listeners after clearing the fragment's fields.
 */
package com.ixvera.wonderfulgoods.ui.shopcar.fragment;

import android.view.View;
import android.widget.CheckBox;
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

/**
 * Binds the cart fragment's views in its root view; the bottom button, the right title, the
 * select-all box and the empty-cart shopping link go to onViewClicked(View).
 */
public class ShopCartragment_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind, which clears it first.
   */
  private ShopCartragment target;

  /**
   * These four fields hold the clickable views for unbind; the shopping link has no fragment
   * field, so this is the only reference to it here.
   */
  private View viewTvShoppingCarButton;

  private View viewRightTitle;

  private View viewCbAllSelect;

  private View viewTvShopping;

  /**
   * There is only this (target, source) form; the fragment passes its own root view as source.
   */
  @UiThread
  public ShopCartragment_ViewBinding(final ShopCartragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or holds another view type.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // The message lists both the field and the method, so a missing id names both bindings.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    viewRightTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners share this handler, which branches on the tapped view's id.
        target.onViewClicked(p0);
      }
    });
    target.rlvShoppingCar = Utils.findRequiredViewAsType(source, R.id.rlv_shopping_car, "field 'rlvShoppingCar'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cb_all_select, "field 'cbAllSelect' and method 'onViewClicked'");
    target.cbAllSelect = Utils.castView(view, R.id.cb_all_select, "field 'cbAllSelect'", CheckBox.class);
    viewCbAllSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The box has already toggled when this runs, so the handler reads the new checked state.
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsTotalPrices = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_prices, "field 'tvGoodsTotalPrices'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.rlvRecommend = Utils.findRequiredViewAsType(source, R.id.rlv_recommend, "field 'rlvRecommend'", RecyclerView.class);
    target.stfRefresh = Utils.findRequiredViewAsType(source, R.id.stf_refresh, "field 'stfRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shopping_car_button, "field 'tvShoppingCarButton' and method 'onViewClicked'");
    target.tvShoppingCarButton = Utils.castView(view, R.id.tv_shopping_car_button, "field 'tvShoppingCarButton'", TextView.class);
    viewTvShoppingCarButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytGoodsTotalPrices = Utils.findRequiredViewAsType(source, R.id.llyt_goods_total_prices, "field 'llytGoodsTotalPrices'", LinearLayout.class);
    target.rlytBottom = Utils.findRequiredViewAsType(source, R.id.rlyt_bottom, "field 'rlytBottom'", RelativeLayout.class);
    target.llytNoCar = Utils.findRequiredViewAsType(source, R.id.llyt_no_car, "field 'llytNoCar'", LinearLayout.class);
    // Only a listener is bound here; the message names only the method because no field takes this
    // view.
    view = Utils.findRequiredView(source, R.id.tv_shopping, "method 'onViewClicked'");
    viewTvShopping = view;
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
    ShopCartragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.rlvShoppingCar = null;
    target.cbAllSelect = null;
    target.tvGoodsTotalPrices = null;
    target.tvGoodsNum = null;
    target.rlvRecommend = null;
    target.stfRefresh = null;
    target.tvShoppingCarButton = null;
    target.llytGoodsTotalPrices = null;
    target.rlytBottom = null;
    target.llytNoCar = null;

    // Dropping the listeners stops the views from holding the target.
    viewTvShoppingCarButton.setOnClickListener(null);
    viewTvShoppingCarButton = null;
    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
    viewCbAllSelect.setOnClickListener(null);
    viewCbAllSelect = null;
    viewTvShopping.setOnClickListener(null);
    viewTvShopping = null;
  }
}
