/*
 * Looks up ten views of one review row by id under the given root and stores them in the
 * AllCommentViewHolder's fields. unbind later nulls those fields so the holder no longer
 * references the views. The holder's constructor calls ButterKnife.bind, which runs this lookup,
 * so unbind can only follow a successful bind.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.widget.CustomRatingBar;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;

public class AllCommentAdapter$AllCommentViewHolder_ViewBinding implements Unbinder {
  private AllCommentAdapter.AllCommentViewHolder target;

  @UiThread
  public AllCommentAdapter$AllCommentViewHolder_ViewBinding(AllCommentAdapter.AllCommentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view is
    // not of the stated class. A layout change that drops or retypes one of these views therefore
    // fails when the row is bound, not when the field is first used.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", CustomRatingBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", CustomRecyclerView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.llytContent = Utils.findRequiredViewAsType(source, R.id.llyt_content, "field 'llytContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCommentAdapter.AllCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated unbind call fails at the check
    // above.
    this.target = null;

    target.ivHeader = null;
    target.tvTime = null;
    target.tvName = null;
    target.ratingbar = null;
    target.tvContent = null;
    target.rlvPhoto = null;
    target.tvPraise = null;
    target.tvComment = null;
    target.tvSpec = null;
    target.llytContent = null;
  }
}
