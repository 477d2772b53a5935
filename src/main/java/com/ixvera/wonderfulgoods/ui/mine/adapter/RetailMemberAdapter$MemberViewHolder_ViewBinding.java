/*
 * Binds a member row holder's avatar and three text fields to the views in its row by id, and
 * clears them on unbind. Each lookup throws if its id is missing or has another type. unbind
 * throws on a second call because the target is already null.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.wonderfulgoods.R;

public class RetailMemberAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private RetailMemberAdapter.MemberViewHolder target;

  @UiThread
  public RetailMemberAdapter$MemberViewHolder_ViewBinding(
      RetailMemberAdapter.MemberViewHolder target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNameId = Utils.findRequiredViewAsType(source, R.id.tv_name_id, "field 'tvNameId'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetailMemberAdapter.MemberViewHolder target = this.target;
    // The target is cleared before the fields, so a repeat call fails here instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvTime = null;
    target.tvNameId = null;
    target.tvPhone = null;
  }
}
