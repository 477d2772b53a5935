/*
 * Looks up the name field, photo image and submit text in BindWXActivity's layout and assigns them
 * to the activity's fields. Clicks on the photo image and on the submit text both go to the
 * activity's onViewClicked(View). The one-argument constructor searches the activity window's
 * decor view. unbind() reverses this work once, nulling the fields and detaching both listeners.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class BindWXActivity_ViewBinding implements Unbinder {
  private BindWXActivity target;

  /**
   * Keeps the photo view so unbind() can still detach its click listener after the activity's
   * field has been nulled.
   */
  private View view7f0901a8;

  private View view7f090504;

  @UiThread
  public BindWXActivity_ViewBinding(BindWXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindWXActivity_ViewBinding(final BindWXActivity target, View source) {
    this.target = target;

    View view;
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_photo, "field 'ivAddPhoto' and method 'onViewClicked'");
    target.ivAddPhoto = Utils.castView(view, R.id.iv_add_photo, "field 'ivAddPhoto'", ImageView.class);
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f090504 = view;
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
    BindWXActivity target = this.target;
    // A second unbind() ends here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.ivAddPhoto = null;
    target.tvSubmit = null;

    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
    view7f090504.setOnClickListener(null);
    view7f090504 = null;
  }
}
