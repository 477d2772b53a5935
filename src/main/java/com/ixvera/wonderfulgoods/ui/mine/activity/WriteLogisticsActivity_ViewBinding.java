/*
 * Wires WriteLogisticsActivity to its layout: it looks up the company text view, the number field
 * and the submit view, stores the first two in the activity's fields, and routes clicks on company
 * and submit to one shared handler. The constructor must run after the layout is set, and unbind
 * must run at most once. Unbind undoes every field and listener that the constructor set.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

/**
 * Binds WriteLogisticsActivity's company and number views; tv_company and tv_submit go to
 * onViewClicked.
 */
public class WriteLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound and null after unbind; unbind uses it to know whether bindings are still in
   * place.
   */
  private WriteLogisticsActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view later.
   */
  private View tvCompanyView;

  private View tvSubmitView;

  @UiThread
  public WriteLogisticsActivity_ViewBinding(WriteLogisticsActivity target) {
    // Searches the whole window's decor view, so the ids can sit anywhere in the content view;
    // this only works once the activity's layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteLogisticsActivity_ViewBinding(final WriteLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception that is thrown when the id is absent, so a
    // missing view fails here instead of as a null later.
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    // The same view is both a field and a click source, so it is kept here as well for unbinding.
    tvCompanyView = view;
    // The debouncing listener drops a second click that arrives before the first one is handled,
    // so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a field and no listener, so the number field needs no entry in unbind beyond clearing
    // the field.
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edtNumber'", EditText.class);
    // Only a click source and no field; the activity gets it only as the argument to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same method, so the activity must tell them apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteLogisticsActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompany = null;
    target.edtNumber = null;

    // The anonymous listeners hold the activity, so they are removed to stop these views from
    // keeping it reachable.
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
