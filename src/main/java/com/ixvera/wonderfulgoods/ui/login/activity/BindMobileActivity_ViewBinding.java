/*
 * Wires BindMobileActivity to its layout. The constructor finds each required view under the given
 * root and stores it in the activity's fields. It also attaches debouncing click listeners that
 * forward to onViewClicked on the code link, confirm button, back area and show icon. The views
 * with listeners are kept so that unbind can detach them; unbind also clears the fields and may
 * run only once.
 */
package com.ixvera.wonderfulgoods.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class BindMobileActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null in unbind, which is how a second call is detected.
   */
  private BindMobileActivity target;

  private View viewTvBindCode;

  private View viewBtnBindConfirm;

  /**
   * The back area and show icon have no field in the activity, so these references are the only
   * way unbind can reach their listeners.
   */
  private View viewRlBack;

  private View viewIvBindShow;

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class; the description string is used in that error message.
    target.edtBindPhone = Utils.findRequiredViewAsType(source, R.id.edt_bind_phone, "field 'edtBindPhone'", EditText.class);
    target.edtBindCode = Utils.findRequiredViewAsType(source, R.id.edt_bind_code, "field 'edtBindCode'", EditText.class);
    target.edtBindPwd = Utils.findRequiredViewAsType(source, R.id.edt_bind_pwd, "field 'edtBindPwd'", EditText.class);
    // A single lookup serves both purposes here: the view is cast into the tvBindCode field and
    // also given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_bind_code, "field 'tvBindCode' and method 'onViewClicked'");
    target.tvBindCode = Utils.castView(view, R.id.tv_bind_code, "field 'tvBindCode'", TextView.class);
    viewTvBindCode = view;
    // The debouncing listener ignores clicks that arrive before the previous click's re-enable has
    // run on the main thread, which keeps a double tap from firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_confirm, "field 'btnBindConfirm' and method 'onViewClicked'");
    target.btnBindConfirm = Utils.castView(view, R.id.btn_bind_confirm, "field 'btnBindConfirm'", Button.class);
    viewBtnBindConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bind_show, "method 'onViewClicked'");
    viewIvBindShow = view;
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
    BindMobileActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtBindPhone = null;
    target.edtBindCode = null;
    target.edtBindPwd = null;
    target.tvBindCode = null;
    target.centerTitle = null;
    target.btnBindConfirm = null;

    // Listeners are removed as well as fields cleared, because each listener captures target and
    // would otherwise keep the activity reachable from its views.
    viewTvBindCode.setOnClickListener(null);
    viewTvBindCode = null;
    viewBtnBindConfirm.setOnClickListener(null);
    viewBtnBindConfirm = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewIvBindShow.setOnClickListener(null);
    viewIvBindShow = null;
  }
}
