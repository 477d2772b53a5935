/*
 * Looks up the views of a goods detail screen by resource id, stores each in a field of the
 * activity, and routes clicks on fourteen of them to the activity's single onViewClicked method.
 * The constructor fills every field. Each clickable view is also kept in a private field of this
 * binder, so that unbind can first clear the activity's fields and then detach the listeners. The
 * binder holds the activity only until unbind, which may run once; a second call throws.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;
import com.superplayer.library.SuperPlayer;
import com.youth.banner.Banner;

/**
 * Ties a GoodsDetailActivity to its inflated views through the ButterKnife Unbinder contract, so
 * the activity can hold one object and release all bindings with a single unbind call.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null in unbind, and unbind uses that null to tell that
   * the bindings are already gone.
   */
  private GoodsDetailActivity target;

  /**
   * Keeps the exact view that got a click listener so unbind can remove the listener even after
   * target.rightTitle has been set to null.
   */
  private View rightTitleClickView;

  private View customerClickView;

  private View carClickView;

  private View collectionClickView;

  private View addCarClickView;

  private View purchaseClickView;

  private View receiverClickView;

  private View selectSpecClickView;

  private View freightClickView;

  private View tipsClickView;

  private View allShopClickView;

  private View allCommentClickView;

  private View teamAllClickView;

  /**
   * Unlike the other click fields, this one holds a RelativeLayout container, so a tap anywhere in
   * that row reaches onViewClicked.
   */
  private View reduceClickView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * content. setContentView must have run before this, or the required lookups fail.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable binding, so that the same instance is cast into the activity
    // field, stored in the matching click field and given the listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step. If the view is missing or
    // has another type, ButterKnife throws, and the message quotes the description string.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // Clickable views are fetched untyped first, because the listener and the click field only
    // need a View. The description names both the field and the handler for error messages.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    // castView checks the already-found view against TextView. Passing the id again lets a failed
    // cast report which resource was involved.
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleClickView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before clicks are
    // re-enabled on the main thread. A quick double tap therefore calls onViewClicked once, not
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, so the activity's one handler must tell the fourteen
        // sources apart, for example by the view's id.
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain View with no cast, so any view type in the layout under this id is
    // accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // Cast to the Banner widget from the youth banner library. A plain ImageView or other view
    // under this id would fail the type check.
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.rlytBanner = Utils.findRequiredViewAsType(source, R.id.rlyt_banner, "field 'rlytBanner'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onViewClicked'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    customerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car, "field 'tvCar' and method 'onViewClicked'");
    target.tvCar = Utils.castView(view, R.id.tv_car, "field 'tvCar'", TextView.class);
    carClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    collectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'onViewClicked'");
    target.tvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    addCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tvPurchase' and method 'onViewClicked'");
    target.tvPurchase = Utils.castView(view, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
    purchaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlytBottom = Utils.findRequiredViewAsType(source, R.id.rlyt_bottom, "field 'rlytBottom'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llytPrice = Utils.findRequiredViewAsType(source, R.id.llyt_price, "field 'llytPrice'", LinearLayout.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_receiver, "field 'tvReceiver' and method 'onViewClicked'");
    target.tvReceiver = Utils.castView(view, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    receiverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound for display only, with no listener, unlike the receiver and spec rows bound around it.
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_spec, "field 'tvSelectSpec' and method 'onViewClicked'");
    target.tvSelectSpec = Utils.castView(view, R.id.tv_select_spec, "field 'tvSelectSpec'", TextView.class);
    selectSpecClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_freight, "field 'tvFreight' and method 'onViewClicked'");
    target.tvFreight = Utils.castView(view, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    freightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips' and method 'onViewClicked'");
    target.tvTips = Utils.castView(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
    tipsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_shop, "field 'tvAllShop' and method 'onViewClicked'");
    target.tvAllShop = Utils.castView(view, R.id.tv_all_shop, "field 'tvAllShop'", TextView.class);
    allShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvLately = Utils.findRequiredViewAsType(source, R.id.tv_lately, "field 'tvLately'", TextView.class);
    target.llytShop = Utils.findRequiredViewAsType(source, R.id.llyt_shop, "field 'llytShop'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_comment, "field 'tvAllComment' and method 'onViewClicked'");
    target.tvAllComment = Utils.castView(view, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    allCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tvCommentNumber'", TextView.class);
    // The comment, team and photo lists are all cast to the app's CustomRecyclerView, so the
    // layout must use that class, or a subclass, for each of these ids.
    target.rlvComment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlvComment'", CustomRecyclerView.class);
    target.tvExchangeNum = Utils.findRequiredViewAsType(source, R.id.tv_exchange_num, "field 'tvExchangeNum'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    target.llytNumber = Utils.findRequiredViewAsType(source, R.id.llyt_number, "field 'llytNumber'", LinearLayout.class);
    target.tvIntegralOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_old_price, "field 'tvIntegralOldPrice'", TextView.class);
    target.llytIntegralPrice = Utils.findRequiredViewAsType(source, R.id.llyt_integral_price, "field 'llytIntegralPrice'", LinearLayout.class);
    target.rlytIntegral = Utils.findRequiredViewAsType(source, R.id.rlyt_integral, "field 'rlytIntegral'", RelativeLayout.class);
    target.tvIntegralPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_price, "field 'tvIntegralPrice'", TextView.class);
    // The cast type, RelativeLayout, decides what the layout must contain here, whatever the
    // field's prefix suggests. A LinearLayout under this id would make the lookup throw.
    target.llytNormal = Utils.findRequiredViewAsType(source, R.id.llyt_normal, "field 'llytNormal'", RelativeLayout.class);
    target.rlytDiscount = Utils.findRequiredViewAsType(source, R.id.rlyt_discount, "field 'rlytDiscount'", RelativeLayout.class);
    target.viewDiscount = Utils.findRequiredView(source, R.id.view_discount, "field 'viewDiscount'");
    target.tvTeamTitle = Utils.findRequiredViewAsType(source, R.id.tv_team_title, "field 'tvTeamTitle'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_team_all, "field 'tvTeamAll' and method 'onViewClicked'");
    target.tvTeamAll = Utils.castView(view, R.id.tv_team_all, "field 'tvTeamAll'", TextView.class);
    teamAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlvTeam = Utils.findRequiredViewAsType(source, R.id.rlv_team, "field 'rlvTeam'", CustomRecyclerView.class);
    target.llytTeam = Utils.findRequiredViewAsType(source, R.id.llyt_team, "field 'llytTeam'", LinearLayout.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvDiscountDown = Utils.findRequiredViewAsType(source, R.id.tv_discount_down, "field 'tvDiscountDown'", TextView.class);
    target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tvTeamNum'", TextView.class);
    // The day, hour, minute, second and millisecond text views are all bound for display only.
    // None of them gets a listener.
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvMillisecond = Utils.findRequiredViewAsType(source, R.id.tv_millisecond, "field 'tvMillisecond'", TextView.class);
    target.llytClock = Utils.findRequiredViewAsType(source, R.id.llyt_clock, "field 'llytClock'", LinearLayout.class);
    // The field name and the resource id differ here: the field player is filled from
    // R.id.super_player.
    target.player = Utils.findRequiredViewAsType(source, R.id.super_player, "field 'player'", SuperPlayer.class);
    // Bound next to the banner widget as a separate ViewPager, so both exist in the layout at the
    // same time.
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", ViewPager.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    // Same found, cast, stored, then listened pattern as the text views above, but with
    // RelativeLayout as the checked type.
    view = Utils.findRequiredView(source, R.id.rlyt_reduce, "field 'rlytReduce' and method 'onViewClicked'");
    target.rlytReduce = Utils.castView(view, R.id.rlyt_reduce, "field 'rlytReduce'", RelativeLayout.class);
    reduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlytShop = Utils.findRequiredViewAsType(source, R.id.rlyt_shop, "field 'rlytShop'", RelativeLayout.class);
    target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", CustomRecyclerView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.llytDay = Utils.findRequiredViewAsType(source, R.id.llyt_day, "field 'llytDay'", LinearLayout.class);
    // Last binding. Only after this line does the constructor return, so a failure here leaves
    // earlier fields already assigned on the activity.
    target.ivLimitNoStart = Utils.findRequiredViewAsType(source, R.id.iv_limit_no_start, "field 'ivLimitNoStart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the method can keep clearing the activity's
    // fields after this binder drops its own reference.
    GoodsDetailActivity target = this.target;
    // Guards against a double unbind. The first call leaves target null, so a second call stops
    // here instead of failing with a null pointer further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so this binder stops holding the activity even if a later step
    // throws.
    this.target = null;

    // After these assignments, any activity code that still reads these fields gets null. Such
    // code must not run after unbind.
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.bannerHome = null;
    target.tvPage = null;
    target.ivVideo = null;
    target.rlytBanner = null;
    target.tvCustomer = null;
    target.tvCar = null;
    target.tvCollection = null;
    target.tvAddCar = null;
    target.tvPurchase = null;
    target.rlytBottom = null;
    target.tvPrice = null;
    target.llytPrice = null;
    target.tvSaleNum = null;
    target.tvOldPrice = null;
    target.tvName = null;
    target.tvReceiver = null;
    target.tvDiscount = null;
    target.tvSelectSpec = null;
    target.tvFreight = null;
    target.tvPlace = null;
    target.tvTips = null;
    target.tvAllShop = null;
    target.tvShopName = null;
    target.tvLately = null;
    target.llytShop = null;
    target.tvLocation = null;
    target.tvAllComment = null;
    target.tvCommentNumber = null;
    target.rlvComment = null;
    target.tvExchangeNum = null;
    target.tvSurplus = null;
    target.llytNumber = null;
    target.tvIntegralOldPrice = null;
    target.llytIntegralPrice = null;
    target.rlytIntegral = null;
    target.tvIntegralPrice = null;
    target.llytNormal = null;
    target.rlytDiscount = null;
    target.viewDiscount = null;
    target.tvTeamTitle = null;
    target.tvPriceUnit = null;
    target.tvTeamAll = null;
    target.rlvTeam = null;
    target.llytTeam = null;
    target.tvGoodsType = null;
    target.tvDiscountDown = null;
    target.tvTeamNum = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvMillisecond = null;
    target.llytClock = null;
    target.player = null;
    target.vpBanner = null;
    target.tvReduce = null;
    target.rlytReduce = null;
    target.rlytShop = null;
    target.rlvPhoto = null;
    target.tvDay = null;
    target.llytDay = null;
    target.ivLimitNoStart = null;

    // The click fields are non-null here because the constructor assigns all fourteen before it
    // returns. Removing the listener drops the anonymous class that holds the activity, so a view
    // that outlives the screen cannot keep it alive.
    rightTitleClickView.setOnClickListener(null);
    // Drops this binder's own reference to the view once its listener is detached. The same two
    // steps repeat for each of the fourteen clickable views below.
    rightTitleClickView = null;
    customerClickView.setOnClickListener(null);
    customerClickView = null;
    carClickView.setOnClickListener(null);
    carClickView = null;
    collectionClickView.setOnClickListener(null);
    collectionClickView = null;
    addCarClickView.setOnClickListener(null);
    addCarClickView = null;
    purchaseClickView.setOnClickListener(null);
    purchaseClickView = null;
    receiverClickView.setOnClickListener(null);
    receiverClickView = null;
    selectSpecClickView.setOnClickListener(null);
    selectSpecClickView = null;
    freightClickView.setOnClickListener(null);
    freightClickView = null;
    tipsClickView.setOnClickListener(null);
    tipsClickView = null;
    allShopClickView.setOnClickListener(null);
    allShopClickView = null;
    allCommentClickView.setOnClickListener(null);
    allCommentClickView = null;
    teamAllClickView.setOnClickListener(null);
    teamAllClickView = null;
    // The reduce row is the last of the fourteen. It is handled like the others even though it is
    // a container rather than a text view.
    reduceClickView.setOnClickListener(null);
    reduceClickView = null;
  }
}
