/*
 * Connects PopFiltrate's annotated fields to the views in an inflated panel and disconnects them
 * again. The constructor looks up each id in the source view and assigns the result to the
 * matching field. A missing view or a view of the wrong type makes ButterKnife throw during
 * binding. unbind nulls every bound field and may be called only once.
 */
package com.ixvera.wonderfulgoods.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class PopFiltrate_ViewBinding implements Unbinder {
  private PopFiltrate target;

  @UiThread
  public PopFiltrate_ViewBinding(PopFiltrate target, View source) {
    this.target = target;

    // Each lookup names its field, so a failed lookup reports which field could not be bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
    target.rlvBrand = Utils.findRequiredViewAsType(source, R.id.rlv_brand, "field 'rlvBrand'", RecyclerView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.rlvPrice = Utils.findRequiredViewAsType(source, R.id.rlv_price, "field 'rlvPrice'", RecyclerView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvAffirm = Utils.findRequiredViewAsType(source, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.edtPriceStart = Utils.findRequiredViewAsType(source, R.id.edt_price_start, "field 'edtPriceStart'", EditText.class);
    target.edtPriceEnd = Utils.findRequiredViewAsType(source, R.id.edt_price_end, "field 'edtPriceEnd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopFiltrate target = this.target;
    // The target reference is cleared before the fields, so a second unbind fails at this check
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBrand = null;
    target.rlvBrand = null;
    target.ivPrice = null;
    target.rlvPrice = null;
    target.tvReset = null;
    target.tvAffirm = null;
    target.statusBarView = null;
    target.edtPriceStart = null;
    target.edtPriceEnd = null;
  }
}
