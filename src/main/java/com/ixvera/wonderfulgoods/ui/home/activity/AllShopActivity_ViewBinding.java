/*
 * Connects AllShopActivity's annotated fields to views found by id, and sends clicks on the three
 * filter containers to onViewClicked; unbind undoes all of this. The one-argument constructor
 * searches the activity's decor view, and the two-argument one searches any root it is given. Each
 * lookup throws if the view is missing or has the wrong type, so the layout has to contain every
 * id used here.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.view.View;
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
import com.ixvera.wonderfulgoods.widget.NoticeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tmall.ultraviewpager.UltraViewPager;

public class AllShopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AllShopActivity target;

  /**
   * These views are kept so unbind can detach the click listeners it attached.
   */
  private View llytAllViewRef;
  private View llytAreaViewRef;
  private View llytPlaceViewRef;

  @UiThread
  public AllShopActivity_ViewBinding(AllShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllShopActivity_ViewBinding(final AllShopActivity target, View source) {
    this.target = target;

    View view;
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", UltraViewPager.class);
    target.noticeView = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'noticeView'", NoticeView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // One lookup serves both the field and the click binding; DebouncingOnClickListener ignores
    // clicks that arrive in quick succession before passing the click on.
    view = Utils.findRequiredView(source, R.id.llyt_all, "field 'llytAll' and method 'onViewClicked'");
    target.llytAll = Utils.castView(view, R.id.llyt_all, "field 'llytAll'", LinearLayout.class);
    llytAllViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_area, "field 'llytArea' and method 'onViewClicked'");
    target.llytArea = Utils.castView(view, R.id.llyt_area, "field 'llytArea'", LinearLayout.class);
    llytAreaViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_place, "field 'llytPlace' and method 'onViewClicked'");
    target.llytPlace = Utils.castView(view, R.id.llyt_place, "field 'llytPlace'", LinearLayout.class);
    llytPlaceViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlvShop = Utils.findRequiredViewAsType(source, R.id.rlv_shop, "field 'rlvShop'", CustomRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlytBanner = Utils.findRequiredViewAsType(source, R.id.rlyt_banner, "field 'rlytBanner'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllShopActivity target = this.target;
    // Calling unbind twice throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.vpBanner = null;
    target.noticeView = null;
    target.tvAll = null;
    target.llytAll = null;
    target.tvArea = null;
    target.llytArea = null;
    target.tvPlace = null;
    target.llytPlace = null;
    target.rlvShop = null;
    target.refreshLayout = null;
    target.rlytBanner = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes that refer to target.
    llytAllViewRef.setOnClickListener(null);
    llytAllViewRef = null;
    llytAreaViewRef.setOnClickListener(null);
    llytAreaViewRef = null;
    llytPlaceViewRef.setOnClickListener(null);
    llytPlaceViewRef = null;
  }
}
