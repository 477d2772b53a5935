/*
 * Connects the activity's bound fields and its click handler to the views in a given view tree,
 * and later detaches them. The constructor looks up each view by id, assigns it to the activity's
 * field, and gives the back, phone-icon and subscribe views click listeners that all forward to
 * onViewClicked. Those three views are also kept here so that unbind can remove their listeners.
 * unbind clears the target first, so a second call throws instead of running again.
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
import com.ixvera.wonderfulgoods.widget.CustomImageView4;
import com.ixvera.wonderfulgoods.widget.CustomRatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ServiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private ServiceDetailsActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View rlBackView;

  private View ivPhoneView;

  private View tvPhoneSubscribeView;

  @UiThread
  public ServiceDetailsActivity_ViewBinding(ServiceDetailsActivity target) {
    // Searches the activity window's decor view, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDetailsActivity_ViewBinding(final ServiceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // the tree or the view is not of the given class.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.nivTopBg = Utils.findRequiredViewAsType(source, R.id.niv_top_bg, "field 'nivTopBg'", CustomImageView4.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBusinessTime = Utils.findRequiredViewAsType(source, R.id.tv_business_time, "field 'tvBusinessTime'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", CustomRatingBar.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.rlytTop = Utils.findRequiredViewAsType(source, R.id.rlyt_top, "field 'rlytTop'", RelativeLayout.class);
    target.rlvServiceList = Utils.findRequiredViewAsType(source, R.id.rlv_service_list, "field 'rlvServiceList'", RecyclerView.class);
    target.stfRefresh = Utils.findRequiredViewAsType(source, R.id.stf_refresh, "field 'stfRefresh'", SmartRefreshLayout.class);
    target.llytRoot = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'llytRoot'", LinearLayout.class);
    // Clickable views are fetched as plain View first so one reference can be cast into the field
    // and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is declared as a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_subscribe, "field 'tvPhoneSubscribe' and method 'onViewClicked'");
    target.tvPhoneSubscribe = Utils.castView(view, R.id.tv_phone_subscribe, "field 'tvPhoneSubscribe'", TextView.class);
    tvPhoneSubscribeView = view;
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
    ServiceDetailsActivity target = this.target;
    // Guards against a second unbind, when the views are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call fails the check above.
    this.target = null;

    target.centerTitle = null;
    target.nivTopBg = null;
    target.tvTitle = null;
    target.tvBusinessTime = null;
    target.ratingbar = null;
    target.tvGrade = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.rlytTop = null;
    target.rlvServiceList = null;
    target.stfRefresh = null;
    target.llytRoot = null;
    target.rlBack = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.bannerHome = null;
    target.ivPhone = null;
    target.tvPhoneSubscribe = null;

    // The activity's fields are already null here, so the kept references are the only way to
    // reach these views.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    tvPhoneSubscribeView.setOnClickListener(null);
    tvPhoneSubscribeView = null;
  }
}
