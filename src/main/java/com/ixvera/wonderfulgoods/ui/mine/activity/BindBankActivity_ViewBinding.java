/*
 * Created with BindBankActivity once its layout is set, and links the layout's views to the
 * activity's fields. unbind returns the activity to an unbound state and may run only once.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

/**
 * Binds BindBankActivity's five account inputs; tv_save goes to onViewClicked.
 */
public class BindBankActivity_ViewBinding implements Unbinder {
  private BindBankActivity target;

  /**
   * Kept only so unbind can remove the listener from the save view.
   */
  private View tvSaveView;

  @UiThread
  public BindBankActivity_ViewBinding(BindBankActivity target) {
    // With no explicit source, the lookup starts at the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankActivity_ViewBinding(final BindBankActivity target, View source) {
    this.target = target;

    View view;
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtBankName = Utils.findRequiredViewAsType(source, R.id.edt_bank_name, "field 'edtBankName'", EditText.class);
    target.edtBankCard = Utils.findRequiredViewAsType(source, R.id.edt_bank_card, "field 'edtBankCard'", EditText.class);
    target.edtAlipay = Utils.findRequiredViewAsType(source, R.id.edt_alipay, "field 'edtAlipay'", EditText.class);
    target.edtWx = Utils.findRequiredViewAsType(source, R.id.edt_wx, "field 'edtWx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap does not post the account twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtBankName = null;
    target.edtBankCard = null;
    target.edtAlipay = null;
    target.edtWx = null;

    // Dropping the listener releases its hold on the activity before the reference is cleared.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
