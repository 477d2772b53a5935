/*
 * Shows recommended goods as list rows. The adapter inflates one row layout per holder and, on
 * each bind, passes the item at that position to setContent, which fills the title, prices,
 * monthly sales, picture and a promotion notice overlay. The field mJumpType, set through
 * setmJumpType, is read during the bind and again inside each click. It therefore decides both
 * whether the overlay shows and which taps reach the item click listener inherited from the base
 * adapter. Only the value 1 changes behaviour; any other value follows the 0 path.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeRecommendBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;
import com.ixvera.wonderfulgoods.widget.CustomImageView;

public class HomeRecommendAdapter extends AFinalRecyclerViewAdapter<HomeRecommendBean> {
    private int mJumpType = 0;//0直接跳，1点击事件

    public HomeRecommendAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params without adding it to the parent.
        return new HomeSelectedViewHolder(m_Inflater.inflate(R.layout.item_home_selected, parent, false));
    }

    /**
     * A new value changes what bound rows do on their next tap at once, but their overlay changes
     * only when they are bound again.
     */
    public void setmJumpType(int mJumpType) {
        this.mJumpType = mJumpType;
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((HomeSelectedViewHolder) holder).setContent(getItem(position), position);
    }

    protected class HomeSelectedViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        CustomImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.tv_sale_number)
        TextView tvSaleNumber;
        @BindView(R.id.iv_foreground)
        ImageView ivForeground;
        @BindView(R.id.tv_activity_type)
        TextView tvActivityType;

        public HomeSelectedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(HomeRecommendBean mBean, int position) {
            tvTitle.setText(mBean.getGoodsName() + "");
            // The old price is made visible first because a reused holder may still have it hidden
            // from an earlier item; the branches below hide it again where needed.
            tvOldPrice.setVisibility(View.VISIBLE);
            // Without a promotion price the regular price shows and the old price is hidden.
            if (!StringUtils.isEmpty(mBean.getPromotionPrice())) {
                tvPrice.setText(ArithUtils.saveSecond(mBean.getPromotionPrice()));
                // Example: price 99 with promotion price 79 shows 79 and a struck-out ¥99, while
                // 79 and 79 hide the old price. The comparison is on the raw strings, so 79 and
                // 79.00 count as different.
                if (!mBean.getPrice().equals(mBean.getPromotionPrice())) {
                    // setFlags on the next line replaces all of the paint's flags with
                    // strike-through only, which is why anti-aliasing is turned back on after it.
                    tvOldPrice.setText("¥" + ArithUtils.saveSecond(mBean.getPrice()));
                    //中间横线
                    tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    //抗锯齿
                    tvOldPrice.getPaint().setAntiAlias(true);
                } else {
                    tvOldPrice.setVisibility(View.GONE);
                }
            } else {
                tvPrice.setText(ArithUtils.saveSecond(mBean.getPrice()));
                tvOldPrice.setVisibility(View.GONE);
            }
            // Both overlay views are made visible again because of holder reuse. Types 1 to 4 and
            // 6 to 8 then set a fixed notice text, while 5, null and any other value hide both
            // views.
            tvActivityType.setVisibility(View.VISIBLE);
            ivForeground.setVisibility(View.VISIBLE);
            if ("1".equals(mBean.getActivityType())) {
                tvActivityType.setText("该商品正在参加\n私人订制\t\t活动\n请去该活动区购买");
            } else if ("2".equals(mBean.getActivityType())) {
                tvActivityType.setText("该商品正在参加\n买一送一\t\t活动\n请去该活动区购买");
            } else if ("3".equals(mBean.getActivityType())) {
                tvActivityType.setText("该商品正在参加\n优选上新\t\t活动\n请去该活动区购买");
            } else if ("4".equals(mBean.getActivityType())) {
                tvActivityType.setText("该商品正在参加\n折扣直降\t\t活动\n请去该活动区购买");
            } else if ("5".equals(mBean.getActivityType())) {
                tvActivityType.setVisibility(View.GONE);
                ivForeground.setVisibility(View.GONE);
            } else if ("6".equals(mBean.getActivityType())) {
                tvActivityType.setText("该商品正在参加\n秒杀\t\t活动\n请去该活动区购买");
            } else if ("7".equals(mBean.getActivityType())) {
                tvActivityType.setText("该商品正在参加\n拼团\t\t活动\n请去该活动区购买");
            } else if ("8".equals(mBean.getActivityType())) {
                tvActivityType.setText("该商品正在参加\n满减\t\t活动\n请去该活动区购买");
            } else {
                tvActivityType.setVisibility(View.GONE);
                ivForeground.setVisibility(View.GONE);
            }
            // In mode 1 the overlay is hidden whatever the activity type, overriding the branch
            // above.
            if (mJumpType == 1) {
                //1不跳，直接返回商品
                tvActivityType.setVisibility(View.GONE);
                ivForeground.setVisibility(View.GONE);
            }
            // Loads the goods picture, with the default picture shown as a placeholder.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivImg, m_Activity, R.mipmap.ic_default_pic);
            tvSaleNumber.setText("月销:" + mBean.getRealSales());
            // Each bind sets a new listener, replacing the one left from this holder's previous
            // item; it captures this bind's position and bean.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mJumpType == 1) {
                        //1不跳，直接返回商品
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, position, mBean);
                        }
                    } else {
                        //0直接跳
                        if (StringUtils.isEmpty(mBean.getActivityType()) || "0".equals(mBean.getActivityType()) || "5".equals(mBean.getActivityType())) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(v, position, mBean);
                            }
                        }
                    }
                }
            });
        }

    }
}
