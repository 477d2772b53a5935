/*
 * Shows group-buying offers for the home screen as RecyclerView rows built from
 * HomeGroupBookingBean items. Each row loads the picture through ImageUtils.getCircularPic and
 * shows the name and introduction. It shows the struck-through original price only when that price
 * differs from the promotion price, and passes taps to the optional item click listener.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeGroupBookingBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;

public class HomeGroupBookingAdapter extends AFinalRecyclerViewAdapter<HomeGroupBookingBean> {
    public HomeGroupBookingAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout's root gets no layout params from XML, and the
        // RecyclerView's layout manager supplies default ones when the row is attached.
        return new ViewHolder(m_Inflater.inflate(R.layout.item_home_group_booking, null));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).setData(position, getItem(position));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        ImageView ivGroup;
        TextView tvTitle;
        TextView tvIntroduce;
        TextView tvPrice;
        TextView tvOldePrice;
        TextView tvGroupBooking;

        public ViewHolder(View view) {
            super(view);
            ivGroup = (ImageView) view.findViewById(R.id.iv_group);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvIntroduce = (TextView) view.findViewById(R.id.tv_introduce);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvOldePrice = (TextView) view.findViewById(R.id.tv_old_price);
            tvGroupBooking = (TextView) view.findViewById(R.id.tv_group_booking);
        }

        public void setData(final int position, final HomeGroupBookingBean item) {
            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(item.getPicture()), ivGroup, m_Context,5, R.mipmap.ic_default_wide);

            tvTitle.setText("" + item.getGoodsName());
            tvIntroduce.setText("" + item.getIntroduction());
            // The original price, prefixed with ¥, appears only when getPrice and
            // getPromotionPrice are not equal. Otherwise GONE removes it from the layout, leaving
            // the promotion price alone.
            if (!item.getPrice().equals(item.getPromotionPrice())) {
                tvOldePrice.setText("¥" + ArithUtils.saveSecond(item.getPrice()));
                // setFlags replaces every paint flag with strike-through alone, so anti-aliasing
                // has to be switched on again on the next line.
                tvOldePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                //抗锯齿
                tvOldePrice.getPaint().setAntiAlias(true);
                tvOldePrice.setVisibility(View.VISIBLE);
            } else {
                tvOldePrice.setVisibility(View.GONE);
            }
            tvPrice.setText("" + ArithUtils.saveSecond(item.getPromotionPrice()));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click reports the position and item captured when this row was last
                    // bound, and does nothing while no listener is set.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, item);
                    }
                }
            });
        }
    }
}
