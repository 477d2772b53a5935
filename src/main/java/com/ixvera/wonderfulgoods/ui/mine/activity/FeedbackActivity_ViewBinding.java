/*
 * Connects FeedbackActivity's annotated fields to views found under a root view and routes clicks
 * on the submit text and the back control to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the activity window's decor view as that root. Each lookup is
 * required, so a missing or wrongly typed view fails at bind time. unbind clears the fields and
 * both listeners and can run only once.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private FeedbackActivity target;

  /**
   * Kept only so unbind can remove the submit listener.
   */
  private View view7f090504;

  private View view7f0902ef;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'tvCenterTitle'", TextView.class);
    target.rlvFeedbackSelect = Utils.findRequiredViewAsType(source, R.id.rv_feedback, "field 'rlvFeedbackSelect'", RecyclerView.class);
    target.edtFeedbackContent = Utils.findRequiredViewAsType(source, R.id.edt_feedback_content, "field 'edtFeedbackContent'", EditText.class);
    target.edtContentInformation = Utils.findRequiredViewAsType(source, R.id.edt_contact_information, "field 'edtContentInformation'", EditText.class);
    // One lookup serves both the btnSubmit field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.tv_submit, "field 'btnSubmit'", TextView.class);
    view7f090504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvFeedbackPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_feedback_photo, "field 'rlvFeedbackPhoto'", RecyclerView.class);
    target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.tv_feedback_content_num, "field 'tvContentNum'", TextView.class);
    // The back control has no field; only its listener is bound, and the view is kept so unbind
    // can detach it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f0902ef = view;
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
    FeedbackActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenterTitle = null;
    target.rlvFeedbackSelect = null;
    target.edtFeedbackContent = null;
    target.edtContentInformation = null;
    target.btnSubmit = null;
    target.rlvFeedbackPhoto = null;
    target.tvContentNum = null;

    // Detaching the listeners stops released views from calling back into the activity.
    view7f090504.setOnClickListener(null);
    view7f090504 = null;
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
  }
}
