/*
 * Connects MineFragment to its layout: the constructor looks up every view field by id in the root
 * view, and for ten clickable views it also keeps a private reference and attaches a listener that
 * forwards the click to the fragment. unbind reverses this in a fixed order: it clears the target
 * so a second call throws, nulls the fragment's view fields, then removes each listener through
 * the private references. Those references are still set at that point because they belong to this
 * object rather than the fragment. The binding is made once, on the UI thread, and unbound once.
 */
package com.ixvera.wonderfulgoods.ui.mine.fragment;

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

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.wonderfulgoods.R;

/**
 * Binds MineFragment's views in its root view and sends the header, order and icon clicks to
 * onViewClicked(View).
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null means the binding has already been
   * released.
   */
  private MineFragment target;

  /**
   * The ten view fields from here down hold the clickable views so that unbind can remove their
   * listeners after the fragment's own fields have been set to null.
   */
  private View viewIvMessage;

  private View viewIvSetting;

  private View viewLlytCopy;

  private View viewLlytInfo;

  private View viewTvOrder;

  private View viewRlytPay;

  private View viewRlytDeliver;

  private View viewRlytReceiver;

  private View viewRlytAfterSale;

  private View viewRlytEvaluate;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the fragment's field, saved in a
    // private field, then given its listener.
    View view;
    // Each lookup throws if the id is missing from the layout or holds another view type.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    // Lookup and cast are split so the same view can also be saved and given a listener; the
    // message names both the field and the method for the error text.
    view = Utils.findRequiredView(source, R.id.llyt_copy, "field 'llytCopy' and method 'onViewClicked'");
    target.llytCopy = Utils.castView(view, R.id.llyt_copy, "field 'llytCopy'", LinearLayout.class);
    viewLlytCopy = view;
    // DebouncingOnClickListener drops a click that arrives while the previous one is still being
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed through unchanged, so the single handler receives
        // whichever of the ten bound views was tapped.
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_info, "field 'llytInfo', method 'onViewClicked', and method 'onViewClicked'");
    target.llytInfo = Utils.castView(view, R.id.llyt_info, "field 'llytInfo'", LinearLayout.class);
    viewLlytInfo = view;
    // llyt_info has two @OnClick handlers: one listener calls the no-arg one, then the one
    // taking the View.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers run on the same debounced click, so a repeat tap that is dropped skips
        // both of them.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    target.ivRightWhite = Utils.findRequiredViewAsType(source, R.id.iv_right_white, "field 'ivRightWhite'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    viewTvOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to tv_evaluate_num the views are display-only fields: llytOrder, the rlvMine list
    // and the five order labels with their count labels get no listener.
    target.llytOrder = Utils.findRequiredViewAsType(source, R.id.llyt_order, "field 'llytOrder'", LinearLayout.class);
    target.rlvMine = Utils.findRequiredViewAsType(source, R.id.rlv_mine, "field 'rlvMine'", RecyclerView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tvPayNum'", TextView.class);
    target.tvDeliver = Utils.findRequiredViewAsType(source, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
    target.tvDeliverNum = Utils.findRequiredViewAsType(source, R.id.tv_deliver_num, "field 'tvDeliverNum'", TextView.class);
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    target.tvReceiverNum = Utils.findRequiredViewAsType(source, R.id.tv_receiver_num, "field 'tvReceiverNum'", TextView.class);
    target.tvAfterSale = Utils.findRequiredViewAsType(source, R.id.tv_after_sale, "field 'tvAfterSale'", TextView.class);
    target.tvAfterSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_num, "field 'tvAfterSaleNum'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.tvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tvEvaluateNum'", TextView.class);
    // The five order-status rows, not their labels or counts, carry the listeners; each forwards
    // its own view to onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.rlyt_pay, "field 'rlytPay' and method 'onViewClicked'");
    target.rlytPay = Utils.castView(view, R.id.rlyt_pay, "field 'rlytPay'", RelativeLayout.class);
    viewRlytPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_deliver, "field 'rlytDeliver' and method 'onViewClicked'");
    target.rlytDeliver = Utils.castView(view, R.id.rlyt_deliver, "field 'rlytDeliver'", RelativeLayout.class);
    viewRlytDeliver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_receiver, "field 'rlytReceiver' and method 'onViewClicked'");
    target.rlytReceiver = Utils.castView(view, R.id.rlyt_receiver, "field 'rlytReceiver'", RelativeLayout.class);
    viewRlytReceiver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_after_sale, "field 'rlytAfterSale' and method 'onViewClicked'");
    target.rlytAfterSale = Utils.castView(view, R.id.rlyt_after_sale, "field 'rlytAfterSale'", RelativeLayout.class);
    viewRlytAfterSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_evaluate, "field 'rlytEvaluate' and method 'onViewClicked'");
    target.rlytEvaluate = Utils.castView(view, R.id.rlyt_evaluate, "field 'rlytEvaluate'", RelativeLayout.class);
    viewRlytEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message and setting icons follow the same pattern as the rows: field, saved reference,
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewIvSetting = view;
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
    // Read into a local first because this.target is cleared next, while the local is still needed
    // to null the fragment's fields.
    MineFragment target = this.target;
    // After a first unbind target is null, so calling again throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the fragment's view fields are null, so any fragment code that touches
    // them after unbind must check for null first.
    target.ivHeader = null;
    target.tvCopy = null;
    target.llytCopy = null;
    target.tvName = null;
    target.llytInfo = null;
    target.tvInvite = null;
    target.ivRightWhite = null;
    target.tvOrder = null;
    target.llytOrder = null;
    target.rlvMine = null;
    target.tvPay = null;
    target.tvPayNum = null;
    target.tvDeliver = null;
    target.tvDeliverNum = null;
    target.tvReceiver = null;
    target.tvReceiverNum = null;
    target.tvAfterSale = null;
    target.tvAfterSaleNum = null;
    target.tvEvaluate = null;
    target.tvEvaluateNum = null;
    target.rlytPay = null;
    target.rlytDeliver = null;
    target.rlytReceiver = null;
    target.rlytAfterSale = null;
    target.rlytEvaluate = null;
    target.ivMessage = null;
    target.ivSetting = null;

    // Dropping the listeners stops the views from holding the target.
    viewIvMessage.setOnClickListener(null);
    // Each saved reference is nulled after its listener is removed, so this binding no longer
    // holds the views either.
    viewIvMessage = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewLlytCopy.setOnClickListener(null);
    viewLlytCopy = null;
    viewLlytInfo.setOnClickListener(null);
    viewLlytInfo = null;
    viewTvOrder.setOnClickListener(null);
    viewTvOrder = null;
    viewRlytPay.setOnClickListener(null);
    viewRlytPay = null;
    viewRlytDeliver.setOnClickListener(null);
    viewRlytDeliver = null;
    viewRlytReceiver.setOnClickListener(null);
    viewRlytReceiver = null;
    viewRlytAfterSale.setOnClickListener(null);
    viewRlytAfterSale = null;
    viewRlytEvaluate.setOnClickListener(null);
    viewRlytEvaluate = null;
  }
}
