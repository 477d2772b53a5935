/*
 * Fills HomeFragment's view fields from its layout by id with butterknife and sends clicks on
 * seven of them (discount, location, search, aptitude, message, time-limit area and group-booking
 * more) to the fragment's onViewClicked. Each clickable view is kept in its own field so that
 * unbind can remove its listener later. unbind nulls every bound field on the fragment, detaches
 * the seven listeners and throws if it is called a second time. Construction is marked @UiThread
 * because it touches views and sets listeners.
 */
package com.ixvera.wonderfulgoods.ui.home.fragment;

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
import com.ixvera.wonderfulgoods.widget.AutoMaticPageGridView;
import com.ixvera.wonderfulgoods.widget.NoticeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tmall.ultraviewpager.UltraViewPager;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the bound fields can be cleared; set to null there to catch a repeated
   * unbind.
   */
  private HomeFragment target;

  /**
   * These seven views keep the click listeners, so unbind must reach them even after the fragment
   * fields are nulled.
   */
  private View discountClickView;
  private View locationClickView;
  private View searchClickView;
  private View aptitudeClickView;
  private View messageClickView;
  private View timeLimitClickView;
  private View groupBookingMoreClickView;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable view while its listener is set.
    View view;
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", UltraViewPager.class);
    target.homeGridView = Utils.findRequiredViewAsType(source, R.id.home_gridView, "field 'homeGridView'", AutoMaticPageGridView.class);
    target.noticeView = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'noticeView'", NoticeView.class);
    // The view is looked up once, cast for the field, kept for unbind, and given a listener; the
    // quoted text only names the field and method in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_discount, "field 'ivDiscount' and method 'onViewClicked'");
    target.ivDiscount = Utils.castView(view, R.id.iv_discount, "field 'ivDiscount'", ImageView.class);
    discountClickView = view;
    // The debouncing listener collapses rapid repeated taps into one call to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked can tell the seven views apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.rlvTimeLimit = Utils.findRequiredViewAsType(source, R.id.rlv_time_limit, "field 'rlvTimeLimit'", RecyclerView.class);
    target.rlvGroupBooking = Utils.findRequiredViewAsType(source, R.id.rlv_group_booking, "field 'rlvGroupBooking'", RecyclerView.class);
    target.stfRefresh = Utils.findRequiredViewAsType(source, R.id.stf_refresh, "field 'stfRefresh'", SmartRefreshLayout.class);
    target.rlvChoiceness = Utils.findRequiredViewAsType(source, R.id.rlv_choiceness, "field 'rlvChoiceness'", RecyclerView.class);
    target.ivUnread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'ivUnread'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llyt_location, "field 'llytLocation' and method 'onViewClicked'");
    target.llytLocation = Utils.castView(view, R.id.llyt_location, "field 'llytLocation'", LinearLayout.class);
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_aptitude, "field 'ivAptitude' and method 'onViewClicked'");
    target.ivAptitude = Utils.castView(view, R.id.iv_aptitude, "field 'ivAptitude'", ImageView.class);
    aptitudeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields are found and cast in one step because they have no click handler.
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.ivTimeLimit = Utils.findRequiredViewAsType(source, R.id.iv_time_limit, "field 'ivTimeLimit'", ImageView.class);
    target.llytDownTime = Utils.findRequiredViewAsType(source, R.id.llyt_down_time, "field 'llytDownTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlyt_time_limit, "field 'rlytTimeLimit' and method 'onViewClicked'");
    target.rlytTimeLimit = Utils.castView(view, R.id.rlyt_time_limit, "field 'rlytTimeLimit'", RelativeLayout.class);
    timeLimitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_group_booking_more, "field 'rlytGroupBookingMore' and method 'onViewClicked'");
    target.rlytGroupBookingMore = Utils.castView(view, R.id.rlyt_group_booking_more, "field 'rlytGroupBookingMore'", RelativeLayout.class);
    groupBookingMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytDot = Utils.findRequiredViewAsType(source, R.id.llyt_dot, "field 'llytDot'", LinearLayout.class);
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    // Bound as a plain View, so no cast is needed.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.rlytBanner = Utils.findRequiredViewAsType(source, R.id.rlyt_banner, "field 'rlytBanner'", RelativeLayout.class);
    target.tvLimitState = Utils.findRequiredViewAsType(source, R.id.tv_limit_state, "field 'tvLimitState'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.llytDay = Utils.findRequiredViewAsType(source, R.id.llyt_day, "field 'llytDay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // target is read and cleared first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set to null so the fragment holds no views after
    // unbind.
    target.tvLocation = null;
    target.vpBanner = null;
    target.homeGridView = null;
    target.noticeView = null;
    target.ivDiscount = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.rlvTimeLimit = null;
    target.rlvGroupBooking = null;
    target.stfRefresh = null;
    target.rlvChoiceness = null;
    target.ivUnread = null;
    target.llytLocation = null;
    target.tvSearch = null;
    target.ivAptitude = null;
    target.ivMessage = null;
    target.tv2 = null;
    target.ivTimeLimit = null;
    target.llytDownTime = null;
    target.rlytTimeLimit = null;
    target.rlytGroupBookingMore = null;
    target.llytDot = null;
    target.bannerHome = null;
    target.viewTop = null;
    target.rlytBanner = null;
    target.tvLimitState = null;
    target.tvDay = null;
    target.llytDay = null;

    // Each listener captures the fragment, so removing it stops the views from keeping the
    // fragment reachable.
    discountClickView.setOnClickListener(null);
    discountClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    aptitudeClickView.setOnClickListener(null);
    aptitudeClickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    timeLimitClickView.setOnClickListener(null);
    timeLimitClickView = null;
    groupBookingMoreClickView.setOnClickListener(null);
    groupBookingMoreClickView = null;
  }
}
