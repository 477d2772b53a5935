/*
 * Lists reservable shops, one ReservationServiceBean per row, showing name, phone, address,
 * distance and logo. setData fills the texts and the image. It then gives the phone icon, the
 * navigation icon and the whole row listeners that each call mOnItemClickListener with the
 * position and item. The receiving listener can tell the three apart only by the view it gets.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.home.bean.ReservationServiceBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;

public class ReservationServiceAdapter extends AFinalRecyclerViewAdapter<ReservationServiceBean> {

    public ReservationServiceAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_reservation_service, null));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).setData(position,getItem(position));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_tiltle)
        TextView tvTiltle;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;
        @BindView(R.id.iv_navigation)
        ImageView ivNavigation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position, ReservationServiceBean item) {
            // Concatenating "" with each field turns a null value into the text "null".
            tvTiltle.setText("" + item.getShopName());
            tvPhone.setText("" + item.getShopPhone());
            tvAddress.setText("" + item.getShopAddress());
            tvDistance.setText(ArithUtils.saveDistance(item.getDistance()));

            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getShopLogo()), ivIcon, m_Context, R.mipmap.ic_default_pic);
            // The clicked view v is passed through so the listener can tell a phone tap from a
            // navigation or row tap.
            ivPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(v,position,item);
                    }
                }
            });
            ivNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(v,position,item);
                    }
                }
            });
            // Row clicks have no extra condition and fire whenever a listener is set. The position
            // and item are the ones captured at the last setData, and all three listeners are
            // replaced on every bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(v,position,item);
                    }
                }
            });
        }
    }
}
