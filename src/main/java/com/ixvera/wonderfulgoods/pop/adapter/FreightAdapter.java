/*
 * Lists DiscountCoponBean options in the coupon row layout, showing each option's name, its points
 * figure and a select icon. The base adapter creates and binds one holder per position. Tapping
 * the icon hands the view, position and bean to the base adapter's item click listener. The
 * displayed selection follows the bean's select flag the next time the row is bound.
 */
package com.ixvera.wonderfulgoods.pop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.pop.bean.DiscountCoponBean;

public class FreightAdapter extends AFinalRecyclerViewAdapter<DiscountCoponBean> {

    public FreightAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_discount_conpon, the same layout DiscountCoponAdapter uses, which must
        // contain tv_use for this holder's binding to succeed.
        return new ViewHolder(m_Inflater.inflate(R.layout.item_discount_conpon, null));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).setData(position, getItem(position));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_discount_coupon)
        TextView tvDiscountCoupon;
        @BindView(R.id.iv_discount_coupon_select)
        ImageView ivDiscountCouponSelect;
        @BindView(R.id.tv_use)
        TextView tvUse;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(int position, DiscountCoponBean item) {

            tvDiscountCoupon.setText(item.getName() + "");

            // The integral value is concatenated into the literal, so 50 displays as （可用积分：50）,
            // with full-width parentheses.
            tvUse.setText("（可用积分：" + item.getIntegral() + "）");
            // Selected and unselected rows differ both in the icon and in the name's text colour.
            // Each branch sets both, so a recycled holder carries nothing over from its previous
            // item.
            if (item.isSelect()) {
                ivDiscountCouponSelect.setImageResource(R.mipmap.ic_agree_selected);
                tvDiscountCoupon.setTextColor(m_Context.getResources().getColor(R.color.color_60000000));
            } else {
                ivDiscountCouponSelect.setImageResource(R.mipmap.ic_agree_no_select);
                tvDiscountCoupon.setTextColor(m_Context.getResources().getColor(R.color.color_40000000));
            }
            ivDiscountCouponSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, item);
                    }
                }
            });

        }
    }

}
