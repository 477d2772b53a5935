/*
 * Connects ExchangeOrderActivity to its layout. The constructor looks up each annotated view by
 * id, assigns it to the activity's field, and attaches click listeners that forward to
 * onViewClicked. It keeps the activity and the two clickable views so that unbind can later clear
 * the fields and detach the listeners, after which the binding cannot be used again.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class ExchangeOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private ExchangeOrderActivity target;

  /**
   * The tv_reason view, kept so unbind can remove its listener.
   */
  private View view7f0904c7;

  /**
   * The tv_confirm view, kept for the same reason.
   */
  private View view7f09041c;

  /**
   * Uses the activity's window decor view as the root for every lookup.
   */
  @UiThread
  public ExchangeOrderActivity_ViewBinding(ExchangeOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeOrderActivity_ViewBinding(final ExchangeOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field if the id is missing or the view
    // has another type, so the layout must contain all of these ids.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llytPrice = Utils.findRequiredViewAsType(source, R.id.llyt_price, "field 'llytPrice'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    // The reason row is fetched once as a plain View so the same object can be stored for unbind,
    // given the listener and cast into the field.
    view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
    target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
    view7f0904c7 = view;
    // ButterKnife's debouncing listener ignores further clicks until a task it posts to the main
    // thread re-enables clicking, so a quick double tap opens only one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtExplain = Utils.findRequiredViewAsType(source, R.id.edt_explain, "field 'edtExplain'", EditText.class);
    target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f09041c = view;
    // Same forwarding for confirm; debouncing keeps a quick double tap from starting two uploads
    // or submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine and viewGoods2 are bound as plain View, so no type check applies to them.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'rlvGoods'", CustomRecyclerView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.viewGoods2 = Utils.findRequiredView(source, R.id.view_goods2, "field 'viewGoods2'");
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
    target.tvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tvUnit2'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.llytPrice2 = Utils.findRequiredViewAsType(source, R.id.llyt_price2, "field 'llytPrice2'", LinearLayout.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'tvNumber2'", TextView.class);
    target.tvSpec2 = Utils.findRequiredViewAsType(source, R.id.tv_spec2, "field 'tvSpec2'", TextView.class);
    target.rlytGoods2 = Utils.findRequiredViewAsType(source, R.id.rlyt_goods2, "field 'rlytGoods2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeOrderActivity target = this.target;
    // Refuses a second unbind, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.ivImg = null;
    target.tvPrice = null;
    target.llytPrice = null;
    target.tvTitle = null;
    target.tvNumber = null;
    target.tvSpec = null;
    target.tvReason = null;
    target.edtExplain = null;
    target.rlvPhoto = null;
    target.tvConfirm = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.rlvGoods = null;
    target.tvUnit = null;
    target.viewGoods2 = null;
    target.ivImg2 = null;
    target.tvUnit2 = null;
    target.tvPrice2 = null;
    target.llytPrice2 = null;
    target.tvTitle2 = null;
    target.tvNumber2 = null;
    target.tvSpec2 = null;
    target.rlytGoods2 = null;

    // Detaches both listeners so the views no longer refer back to the activity through them.
    view7f0904c7.setOnClickListener(null);
    view7f0904c7 = null;
    view7f09041c.setOnClickListener(null);
    view7f09041c = null;
  }
}
