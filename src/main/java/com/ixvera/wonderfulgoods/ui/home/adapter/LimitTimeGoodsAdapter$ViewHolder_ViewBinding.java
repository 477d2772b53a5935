/*
 * Connects a LimitTimeGoodsAdapter.ViewHolder to the views of its row layout and later releases
 * them. The constructor looks up eight views by id in the given source view and assigns each to
 * the matching holder field. unbind then sets those same fields back to null. The two calls must
 * come in that order, and unbind may run only once.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;

public class LimitTimeGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null so that a second unbind can be detected.
   */
  private LimitTimeGoodsAdapter.ViewHolder target;

  @UiThread
  public LimitTimeGoodsAdapter$ViewHolder_ViewBinding(LimitTimeGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and the quoted field name goes into its message.
    target.tvRateProgress = Utils.findRequiredViewAsType(source, R.id.tv_rate_progress, "field 'tvRateProgress'", TextView.class);
    target.ivGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'ivGoodsIcon'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvImmediatelyShopping = Utils.findRequiredViewAsType(source, R.id.tv_immediately_shopping, "field 'tvImmediatelyShopping'", TextView.class);
    target.rlytShoppingEnd = Utils.findRequiredViewAsType(source, R.id.rlyt_shopping_end, "field 'rlytShoppingEnd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitTimeGoodsAdapter.ViewHolder target = this.target;
    // Calling unbind a second time fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRateProgress = null;
    target.ivGoodsIcon = null;
    target.tvGoodsName = null;
    target.ratingBar = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvImmediatelyShopping = null;
    target.rlytShoppingEnd = null;
  }
}
