/*
 * Connects the views of one SecondResponseAdapter.SecondViewHolder to its fields and disconnects
 * them again, as ButterKnife's Unbinder requires. The constructor looks up each required view by
 * id, checks its type and assigns it. unbind nulls every field, and a second call throws because
 * target is already null.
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
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;

public class SecondResponseAdapter$SecondViewHolder_ViewBinding implements Unbinder {
  private SecondResponseAdapter.SecondViewHolder target;

  @UiThread
  public SecondResponseAdapter$SecondViewHolder_ViewBinding(SecondResponseAdapter.SecondViewHolder target,
      View source) {
    this.target = target;

    // If any of these ids is missing from the row or has another view type, construction fails
    // with a message that names the field.
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlvResponse = Utils.findRequiredViewAsType(source, R.id.rlv_response, "field 'rlvResponse'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondResponseAdapter.SecondViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated unbind hits the exception instead of
    // silently nulling them again.
    this.target = null;

    target.tvPraise = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.rlvResponse = null;
  }
}
