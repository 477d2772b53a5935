/*
 * Binds the detail screen's layout views into fields of a GoodsDetailActivity2 and wires eleven of
 * them to one click handler. Each constructor looks views up by resource id under a root view,
 * stores them on the activity and keeps its own reference to every clickable view. unbind reverses
 * this: it clears the activity's fields and detaches the listeners. Build it only after the
 * activity's layout is in place, and call unbind at most once.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;
import com.ixvera.wonderfulgoods.widget.NoScrollWebView;
import com.superplayer.library.SuperPlayer;
import com.youth.banner.Banner;

/**
 * Holds the activity while bound so that unbind can clear its fields; the private view fields keep
 * the clickable views reachable after binding, even if the activity's own fields are later
 * reassigned.
 */
public class GoodsDetailActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value is what marks the binding as
   * already cleared.
   */
  private GoodsDetailActivity2 target;

  /**
   * One field per view that got a click listener, so unbind can detach exactly the listeners this
   * class set, without looking the views up again.
   */
  private View tvCustomerView;
  private View tvCarView;
  private View tvCollectionView;
  private View tvAddCarView;
  private View tvPurchaseView;
  private View tvReceiverView;
  private View tvSelectSpecView;
  private View tvFreightView;
  private View tvTipsView;
  private View tvAllShopView;
  private View tvAllCommentView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window content; it
   * must run after the content view is set, or the first required id is not found and binding
   * fails.
   */
  public GoodsDetailActivity2_ViewBinding(GoodsDetailActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: with ButterKnife's Utils, a missing id or a view of the wrong class
   * throws IllegalStateException, and the description string names the field to point at the
   * layout mismatch. Binding stops at the first failure, leaving earlier fields set and later ones
   * unset.
   */
  public GoodsDetailActivity2_ViewBinding(final GoodsDetailActivity2 target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable view, so the same instance is stored on the
    // activity, kept in the matching private field and given a listener.
    View view;
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // Fetched without a class check because the field is assigned the plain View that the lookup
    // returns.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.rlytBanner = Utils.findRequiredViewAsType(source, R.id.rlyt_banner, "field 'rlytBanner'", RelativeLayout.class);
    // The description names both the field and the handler method, since this view serves both; a
    // missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onViewClicked'");
    // castView then checks that the already-found view is a TextView before storing it on the
    // activity.
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    tvCustomerView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has run
    // the re-enable step it posts after a previous click, which guards against quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view routes to the same onViewClicked with the tapped view, so that
        // method has to branch on the view or its id; for example a tap on tv_freight arrives
        // there as the tv_freight view.
        target.onViewClicked(clickedView);
      }
    });
    // Same find, cast, store and listen sequence as above, for tv_car.
    view = Utils.findRequiredView(source, R.id.tv_car, "field 'tvCar' and method 'onViewClicked'");
    target.tvCar = Utils.castView(view, R.id.tv_car, "field 'tvCar'", TextView.class);
    tvCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'onViewClicked'");
    target.tvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    tvAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tvPurchase' and method 'onViewClicked'");
    target.tvPurchase = Utils.castView(view, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
    tvPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain typed lookups resume here; these views receive no listener and so have no private
    // field to clean up in unbind.
    target.rlytBottom = Utils.findRequiredViewAsType(source, R.id.rlyt_bottom, "field 'rlytBottom'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llytPrice = Utils.findRequiredViewAsType(source, R.id.llyt_price, "field 'llytPrice'", LinearLayout.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_receiver sits among the price and name views in binding order yet shares the same click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_receiver, "field 'tvReceiver' and method 'onViewClicked'");
    target.tvReceiver = Utils.castView(view, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    tvReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // tv_select_spec and tv_freight right after it follow the same clickable pattern with
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_select_spec, "field 'tvSelectSpec' and method 'onViewClicked'");
    target.tvSelectSpec = Utils.castView(view, R.id.tv_select_spec, "field 'tvSelectSpec'", TextView.class);
    tvSelectSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_freight, "field 'tvFreight' and method 'onViewClicked'");
    target.tvFreight = Utils.castView(view, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    tvFreightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    // tv_tips is clickable as well, while tv_place just above is only bound.
    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips' and method 'onViewClicked'");
    target.tvTips = Utils.castView(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
    tvTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_all_shop is clickable; the shop name, lately, shop layout and location views after it are
    // only bound.
    view = Utils.findRequiredView(source, R.id.tv_all_shop, "field 'tvAllShop' and method 'onViewClicked'");
    target.tvAllShop = Utils.castView(view, R.id.tv_all_shop, "field 'tvAllShop'", TextView.class);
    tvAllShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvLately = Utils.findRequiredViewAsType(source, R.id.tv_lately, "field 'tvLately'", TextView.class);
    target.llytShop = Utils.findRequiredViewAsType(source, R.id.llyt_shop, "field 'llytShop'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // Last clickable view; everything bound after it is only stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_all_comment, "field 'tvAllComment' and method 'onViewClicked'");
    target.tvAllComment = Utils.castView(view, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    tvAllCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tvCommentNumber'", TextView.class);
    // Both comment and team lists are bound as the app's CustomRecyclerView, so the activity
    // fields must accept that type or the class check throws.
    target.rlvComment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlvComment'", CustomRecyclerView.class);
    target.tvExchangeNum = Utils.findRequiredViewAsType(source, R.id.tv_exchange_num, "field 'tvExchangeNum'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    target.llytNumber = Utils.findRequiredViewAsType(source, R.id.llyt_number, "field 'llytNumber'", LinearLayout.class);
    target.tvIntegralOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_old_price, "field 'tvIntegralOldPrice'", TextView.class);
    target.llytIntegralPrice = Utils.findRequiredViewAsType(source, R.id.llyt_integral_price, "field 'llytIntegralPrice'", LinearLayout.class);
    target.rlytIntegral = Utils.findRequiredViewAsType(source, R.id.rlyt_integral, "field 'rlytIntegral'", RelativeLayout.class);
    target.tvIntegralPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_price, "field 'tvIntegralPrice'", TextView.class);
    // The expected class here is RelativeLayout; changing this view's tag in the layout without
    // changing the type here makes binding fail.
    target.llytNormal = Utils.findRequiredViewAsType(source, R.id.llyt_normal, "field 'llytNormal'", RelativeLayout.class);
    target.rlytDiscount = Utils.findRequiredViewAsType(source, R.id.rlyt_discount, "field 'rlytDiscount'", RelativeLayout.class);
    // Like viewLine, fetched untyped as a plain View.
    target.viewDiscount = Utils.findRequiredView(source, R.id.view_discount, "field 'viewDiscount'");
    target.tvTeamTitle = Utils.findRequiredViewAsType(source, R.id.tv_team_title, "field 'tvTeamTitle'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.tvTeamAll = Utils.findRequiredViewAsType(source, R.id.tv_team_all, "field 'tvTeamAll'", TextView.class);
    target.rlvTeam = Utils.findRequiredViewAsType(source, R.id.rlv_team, "field 'rlvTeam'", CustomRecyclerView.class);
    target.llytTeam = Utils.findRequiredViewAsType(source, R.id.llyt_team, "field 'llytTeam'", LinearLayout.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvDiscountDown = Utils.findRequiredViewAsType(source, R.id.tv_discount_down, "field 'tvDiscountDown'", TextView.class);
    target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tvTeamNum'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvMillisecond = Utils.findRequiredViewAsType(source, R.id.tv_millisecond, "field 'tvMillisecond'", TextView.class);
    target.llytClock = Utils.findRequiredViewAsType(source, R.id.llyt_clock, "field 'llytClock'", LinearLayout.class);
    // The field name and the id differ (wvContent versus wv_detail), so renaming either one means
    // editing this line by hand.
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvContent'", NoScrollWebView.class);
    // Last lookup; the activity reaches this state only when every required view above was found
    // with the right class.
    target.player = Utils.findRequiredViewAsType(source, R.id.super_player, "field 'player'", SuperPlayer.class);
  }

  /**
   * Releases the activity's view references and this object's listeners; meant to be called once,
   * when the activity is done with its views.
   */
  @Override
  public void unbind() {
    GoodsDetailActivity2 target = this.target;
    // A second call finds target already null and throws, making a double unbind visible instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the object counts as unbound from this point, and it no
    // longer keeps the activity reachable.
    this.target = null;

    // Resets every field the constructor assigned on the activity, in the same order, so no stale
    // view survives on it; a field added to the constructor needs a matching reset here.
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
    target.wvContent = null;
    target.player = null;

    // Removing each listener matters because every listener captures the activity; otherwise a
    // view that outlives the activity would keep it reachable through its click listener.
    tvCustomerView.setOnClickListener(null);
    tvCustomerView = null;
    tvCarView.setOnClickListener(null);
    tvCarView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    tvAddCarView.setOnClickListener(null);
    tvAddCarView = null;
    tvPurchaseView.setOnClickListener(null);
    tvPurchaseView = null;
    tvReceiverView.setOnClickListener(null);
    tvReceiverView = null;
    tvSelectSpecView.setOnClickListener(null);
    tvSelectSpecView = null;
    tvFreightView.setOnClickListener(null);
    tvFreightView = null;
    tvTipsView.setOnClickListener(null);
    tvTipsView = null;
    tvAllShopView.setOnClickListener(null);
    tvAllShopView = null;
    tvAllCommentView.setOnClickListener(null);
    // After this the binding holds no views and no activity; a new binding object is needed to
    // bind again.
    tvAllCommentView = null;
  }
}
