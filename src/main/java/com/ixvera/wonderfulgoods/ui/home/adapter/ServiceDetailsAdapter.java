/*
 * Displays a store's service items as rows, with no tap action. Each bind passes the item at that
 * position to ViewHolder.setData. setData writes the name and the price text, then loads the
 * picture from a URL built from the stored path, with ic_default_pic passed as the fallback.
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
import com.ixvera.wonderfulgoods.ui.home.bean.ServiceDetailsBean;

/**
 * The services a store offers: picture, name and price.
 */
public class ServiceDetailsAdapter extends AFinalRecyclerViewAdapter<ServiceDetailsBean> {

    public ServiceDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The holder's constructor binds its views, so the returned holder is ready for setData.
        return new ViewHolder(m_Inflater.inflate(R.layout.item_service_details, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).setData(getItem(position));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(ServiceDetailsBean item) {
            // Appending to "" turns the value into text; a null name shows as the word "null".
            tvName.setText("" + item.getServeName());
            // The price is appended exactly as the bean returns it, with no rounding here; for
            // example a price of 12.5 shows as ¥12.5.
            tvPrice.setText("¥" + item.getServePrice());
            // The path is turned into a full URL before loading, and m_Context is used for the
            // image request.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getServeImg()), ivImg, m_Context, R.mipmap.ic_default_pic);
        }
    }
}
