/*
 * Puts the single avatar view of a team row into TeamHeaderAdapter.TeamViewHolder.ivHeader and
 * sets it to null on unbind. A second unbind throws, because target is already null by then.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.wonderfulgoods.R;

public class TeamHeaderAdapter$TeamViewHolder_ViewBinding implements Unbinder {
  private TeamHeaderAdapter.TeamViewHolder target;

  @UiThread
  public TeamHeaderAdapter$TeamViewHolder_ViewBinding(TeamHeaderAdapter.TeamViewHolder target,
      View source) {
    this.target = target;

    // Throws if iv_header is missing or is not a CircleImageView.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamHeaderAdapter.TeamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
  }
}
