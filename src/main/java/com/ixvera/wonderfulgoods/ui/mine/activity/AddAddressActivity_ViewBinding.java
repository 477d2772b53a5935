/*
 * Butter Knife binding for AddAddressActivity. The constructor fills the form's eight view fields
 * from the layout and sends taps on tv_save to onViewClicked, and unbind reverses both. The save
 * view is kept in viewTvSave only so that unbind can remove its listener.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * Held so unbind can detach the click listener, since the activity has no field for this view.
   */
  private View viewTvSave;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtProvince = Utils.findRequiredViewAsType(source, R.id.edt_province, "field 'edtProvince'", EditText.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edtCity'", EditText.class);
    target.edtArea = Utils.findRequiredViewAsType(source, R.id.edt_area, "field 'edtArea'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    target.rlvLabel = Utils.findRequiredViewAsType(source, R.id.rlv_label, "field 'rlvLabel'", RecyclerView.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
    // If tv_save is missing from the layout, the lookup fails with the method name in its message.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap does not send two save requests.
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
    AddAddressActivity target = this.target;
    // The first unbind nulls target, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtPhone = null;
    target.edtProvince = null;
    target.edtCity = null;
    target.edtArea = null;
    target.edtAddress = null;
    target.rlvLabel = null;
    target.cbDefault = null;

    // Removing the listener drops its reference to the activity before the field is cleared.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
