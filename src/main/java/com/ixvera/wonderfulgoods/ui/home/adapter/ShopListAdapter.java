/*
 * Displays stores as rows and sends a tap to the store's detail screen. onBindCustomerViewHolder
 * passes the item at each position to ViewHolder.setData. setData fills the texts, formats the
 * distance through ArithUtils.saveDistance, loads the logo from a URL built from its path, and
 * installs the tap listener. The tap opens ServiceDetailsActivity through
 * MyApplication.openActivity, passing a Bundle that holds the store id.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.home.activity.ServiceDetailsActivity;
import com.ixvera.wonderfulgoods.ui.home.bean.ShopListBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;

/**
 * Store rows with logo, name, address and distance. A tap opens the store's ServiceDetailsActivity.
 */
public class ShopListAdapter extends AFinalRecyclerViewAdapter<ShopListBean> {

    public ShopListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_shop_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).setData(getItem(position));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_distance)
        TextView tvDistance;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(ShopListBean item) {
            // The "" prefix turns each value into text; a null name or address shows as "null".
            tvName.setText("" + item.getShopName());
            tvAddress.setText("" + item.getShopAddress());
            // How the raw distance is formatted is left entirely to ArithUtils.saveDistance.
            tvDistance.setText(ArithUtils.saveDistance(item.getDistance()));
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getShopLogo()), ivIcon, m_Context, R.mipmap.ic_default_pic);
            // Set again on every bind and capturing this bind's item, so a recycled row always
            // opens the store it now shows.
            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The id is sent as a String under "id"; a null id is sent as the text "null".
                bundle.putString("id", "" + item.getId());
                MyApplication.openActivity(m_Activity, ServiceDetailsActivity.class, bundle);
            });
        }
    }
}
