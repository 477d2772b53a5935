/*
 * Connects InvoiceActivity's invoice form to its layout. One constructor takes the window's decor
 * view and delegates to the other, which assigns every field from the view tree and attaches click
 * listeners to the enterprise box, the personal box and the submit text. All three listeners go to
 * the same onViewClicked(View), which tells them apart by the view passed in. The three clickable
 * views are also kept in this object, so unbind can detach their listeners after clearing the
 * activity's fields. The binder holds the activity until unbind runs, and unbind may run only
 * once.
 */
package com.ixvera.wonderfulgoods.ui.shopcar.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

/**
 * Binds InvoiceActivity's form and sends clicks on the two type boxes and the submit text to
 * onViewClicked(View).
 */
public class InvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null here means the bindings are already
   * cleared.
   */
  private InvoiceActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, so unbind can still reach
   * them after those fields are nulled.
   */
  private View viewCbEnterprise;

  private View viewCbPersonal;

  private View viewTvSubmit;

  /**
   * The content view must already be set, or the lookups under the decor view find nothing and
   * throw.
   */
  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // An activity binds against its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing required view aborts this constructor partway, and the fields bound before it stay
   * assigned.
   */
  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the field, stored for unbind
    // and given a listener.
    View view;
    // Each lookup throws if the id is missing from the layout or holds another view type.
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    // The lookup message names both the field and the method, so a failure shows every binding
    // that needs this id.
    view = Utils.findRequiredView(source, R.id.cb_enterprise, "field 'cbEnterprise' and method 'onViewClicked'");
    target.cbEnterprise = Utils.castView(view, R.id.cb_enterprise, "field 'cbEnterprise'", CheckBox.class);
    viewCbEnterprise = view;
    // The debouncing listener drops a click that arrives before the main thread has run its
    // re-enable post, and that switch is shared by all such listeners, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so the handler can branch on its id; a CheckBox has already
        // toggled its checked state when this runs.
        target.onViewClicked(p0);
      }
    });
    // The personal box is bound the same way and goes to the same handler as the enterprise box.
    view = Utils.findRequiredView(source, R.id.cb_personal, "field 'cbPersonal' and method 'onViewClicked'");
    target.cbPersonal = Utils.castView(view, R.id.cb_personal, "field 'cbPersonal'", CheckBox.class);
    viewCbPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
    target.edtTaxNum = Utils.findRequiredViewAsType(source, R.id.edt_tax_num, "field 'edtTaxNum'", EditText.class);
    target.rlytTaxNum = Utils.findRequiredViewAsType(source, R.id.rlyt_tax_num, "field 'rlytTaxNum'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    target.rlytAccount = Utils.findRequiredViewAsType(source, R.id.rlyt_account, "field 'rlytAccount'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    target.rlytAddress = Utils.findRequiredViewAsType(source, R.id.rlyt_address, "field 'rlytAddress'", RelativeLayout.class);
    target.viewAddress = Utils.findRequiredView(source, R.id.view_address, "field 'viewAddress'");
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    // Submit also goes to onViewClicked(View), so the handler must tell it apart from the two
    // boxes by id.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two separators are bound after the submit view; the order only decides which lookup
    // fails first.
    target.viewTaxNum = Utils.findRequiredView(source, R.id.view_tax_num, "field 'viewTaxNum'");
    target.viewAccount = Utils.findRequiredView(source, R.id.view_account, "field 'viewAccount'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so any later call fails at the check above.
    this.target = null;

    // Clearing every field lets the activity's views be collected even while this binder is still
    // referenced.
    target.tvGoodsDetail = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.tvTitle = null;
    target.edtTitle = null;
    target.cbEnterprise = null;
    target.cbPersonal = null;
    target.tvTaxNum = null;
    target.edtTaxNum = null;
    target.rlytTaxNum = null;
    target.tvPhone = null;
    target.edtPhone = null;
    target.tvAccount = null;
    target.edtAccount = null;
    target.rlytAccount = null;
    target.tvAddress = null;
    target.edtAddress = null;
    target.rlytAddress = null;
    target.viewAddress = null;
    target.tvEmail = null;
    target.edtEmail = null;
    target.tvSubmit = null;
    target.viewTaxNum = null;
    target.viewAccount = null;

    // Dropping the listeners stops the views from holding the target.
    viewCbEnterprise.setOnClickListener(null);
    viewCbEnterprise = null;
    viewCbPersonal.setOnClickListener(null);
    viewCbPersonal = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
