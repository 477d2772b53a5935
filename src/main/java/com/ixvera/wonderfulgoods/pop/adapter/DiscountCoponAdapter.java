/*
 * Shows a list of MyDiscountBean coupons, one row per item, each with the coupon name and a select
 * icon. The base adapter asks for a holder per row and then binds it with the item at that
 * position. Tapping the icon forwards the view, position and item to the base adapter's item click
 * listener, which decides what selection means. This adapter only reads the select flag and never
 * changes it.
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
import com.ixvera.wonderfulgoods.ui.mine.bean.MyDiscountBean;

public class DiscountCoponAdapter extends AFinalRecyclerViewAdapter<MyDiscountBean> {

    public DiscountCoponAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the layout_ attributes on the row's root are
        // not applied.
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


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The click listener captures this position and item as they are at bind time; binding
         * again replaces the listener.
         */
        public void setData(int position, MyDiscountBean item) {

            // Appending "" makes a null coupon name display as the text null instead of passing
            // null to setText.
            tvDiscountCoupon.setText(item.getCouponName()+"");
            // The icon shows isSelect only as of this bind, so after the listener changes the flag
            // the row must be bound again to show it.
            if (item.isSelect()) {
                ivDiscountCouponSelect.setImageResource(R.mipmap.ic_agree_selected);
            } else {
                ivDiscountCouponSelect.setImageResource(R.mipmap.ic_agree_no_select);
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
