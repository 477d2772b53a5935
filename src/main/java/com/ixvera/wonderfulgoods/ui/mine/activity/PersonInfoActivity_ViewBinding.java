/*
 * Looks up the profile screen's avatar, name field, sex, birthday and phone views in the given
 * source view and stores them into the activity's fields. It also wires taps on the avatar, sex,
 * birthday and save views to one shared handler that receives the tapped view. The constructor
 * needs the activity's content already in place, since every lookup throws when an id is absent or
 * holds another view type. unbind undoes this exactly once: it clears the fields and the four
 * listeners, and a second call throws.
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

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.wonderfulgoods.R;

/**
 * Binds PersonInfoActivity's profile views; avatar, sex, birthday and save go to onViewClicked.
 */
public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private PersonInfoActivity target;

  /**
   * Clickable views are kept in fields like this one so unbind can remove their listeners; edtName
   * and tvPhone get no listener and need no such field.
   */
  private View ivHeaderView;

  private View tvSexView;

  private View tvBirthdayView;

  private View tvSaveView;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Searches the whole window, whose decor view contains the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    ivHeaderView = view;
    // All four click targets call the same onViewClicked(View), so the handler has to tell them
    // apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // tv_save has no field on the activity; it is kept here only so its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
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
    PersonInfoActivity target = this.target;
    // The target is copied to a local and the field cleared first, so any later unbind fails at
    // this check instead of writing into a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.edtName = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvPhone = null;

    // Removing the listeners drops the anonymous classes, which hold the activity, so the views no
    // longer reach it through them.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
