/*
 * Attaches PlatformAptitudeActivity's @BindView fields to views under a source view, routes
 * back-button taps to onViewClicked, and reverses both in unbind. Each lookup must find a view of
 * the declared type. unbind may run only once.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class PlatformAptitudeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private PlatformAptitudeActivity target;

  /**
   * The back button is kept here so its listener can be removed in unbind.
   */
  private View view7f0902ef;

  @UiThread
  public PlatformAptitudeActivity_ViewBinding(PlatformAptitudeActivity target) {
    // With no source view given, the views are found under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformAptitudeActivity_ViewBinding(final PlatformAptitudeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an exception that names the field.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvBottomTitle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title, "field 'tvBottomTitle'", TextView.class);
    target.ivBootom = Utils.findRequiredViewAsType(source, R.id.iv_bootom, "field 'ivBootom'", ImageView.class);
    // The back button is fetched as a plain View, so that one instance serves the cast field, the
    // stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f0902ef = view;
    // Rapid repeated taps are dropped by the debouncing listener before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine uses the untyped lookup because the field is declared as a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlvPlatform = Utils.findRequiredViewAsType(source, R.id.rlv_platform, "field 'rlvPlatform'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformAptitudeActivity target = this.target;
    // Calling unbind twice throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.tvTopTitle = null;
    target.ivTop = null;
    target.tvBottomTitle = null;
    target.ivBootom = null;
    target.rlBack = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.rlvPlatform = null;

    // Clearing the listener releases the anonymous listener's hold on the activity.
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
  }
}
