/*
 * Connects a TeamListAdapter.ViewHolder to the views of its row: ButterKnife.bind finds this class
 * by the holder's binary name plus "_ViewBinding" and calls the constructor. The constructor looks
 * up each view by id and stores it in the holder's package-private fields, and unbind reverses
 * that exactly once.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.wonderfulgoods.R;

public class TeamListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamListAdapter.ViewHolder target;

  @UiThread
  public TeamListAdapter$ViewHolder_ViewBinding(TeamListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the row layout lacks the id
    // or holds another view type, so the layout ids and these lookups must change together.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing twice, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.tvJoin = null;
  }
}
