/*
 * Shows points-mall goods as list rows. Each holder binds its views by id when it is built. Each
 * bind calls setData, which writes the name, introduction, formatted promotion price, exchanged
 * count and remaining stock, loads the picture, and makes the whole row pass taps with its
 * position and item to the inherited item click listener.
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
import com.ixvera.wonderfulgoods.ui.home.bean.IntegralShoppingMallBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;

public class IntegralShoppingMallAdapter extends AFinalRecyclerViewAdapter<IntegralShoppingMallBean> {

    public IntegralShoppingMallAdapter(Context c) {
        super(c);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_integral_shoppping_mall, null));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).setData(position, getItem(position));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;
        @BindView(R.id.tv_has_change)
        TextView tvHasChange;
        @BindView(R.id.tv_surplus_num)
        TextView tvSurplusNum;
        @BindView(R.id.tv_integral_exchange)
        TextView tvIntegralExchange;

        public ViewHolder(View itemView) {
            super(itemView);
            // This fills every annotated field from the row, so it must come before setData reads
            // them.
            ButterKnife.bind(this, itemView);

        }

        public void setData(int position, IntegralShoppingMallBean item) {
            tvTitle.setText(item.getGoodsName() + "");
            tvContent.setText(item.getIntroduction() + "");
            // The promotion price goes into tvIntegral after formatting by ArithUtils.saveSecond,
            // the same helper the other adapters use for prices.
            tvIntegral.setText(ArithUtils.saveSecond(item.getPromotionPrice()) + "");
            // The counts follow fixed labels; for example, a joiner count of 12 shows as 已兑12 and
            // a stock of 30 as 剩余30.
            tvHasChange.setText("已兑" + item.getJoiner());
            tvSurplusNum.setText("剩余" + item.getStock());
            // The picture is loaded with m_Context from the base adapter, with the default picture
            // shown until it arrives.
            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(item.getPicture()), ivIcon, m_Context, 5, R.mipmap.ic_default_pic);
            // Each bind replaces the listener, so taps report the item this holder currently shows
            // together with its bind-time position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, item);
                    }
                }
            });
        }
    }
}
