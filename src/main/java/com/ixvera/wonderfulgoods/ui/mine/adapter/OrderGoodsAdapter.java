/*
 * Shows an order's goods as RecyclerView rows with picture, name, spec, quantity and price,
 * marking giveaway items with a label instead of a price. Row taps are not handled here but passed
 * to the click listener held by the base adapter, together with the row's position and item.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.app.Activity;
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
import com.ixvera.wonderfulgoods.ui.mine.bean.OrderGoodsBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;

public class OrderGoodsAdapter extends AFinalRecyclerViewAdapter<OrderGoodsBean> {
    public OrderGoodsAdapter(Activity activity) {
        super(activity);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The RecyclerView attaches the row, not the inflater, so the parent's layout params
        // apply.
        View view = m_Inflater.inflate(R.layout.item_order_goods, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        // The cast holds because this adapter only creates GoodsViewHolder.
        GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }

    protected class GoodsViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_unit)
        TextView tvUnit;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields before setContent reads them.
            ButterKnife.bind(this, itemView);

        }


        private void setContent(OrderGoodsBean mBean, int position) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getGoodsPicture()), ivImg, m_Activity, R.mipmap.ic_default_pic);
            tvNumber.setText("x"+mBean.getNum());
            tvTitle.setText(mBean.getGoodsName() + "");
            tvSpec.setText(mBean.getSkuName() + "");
            // An isGive of "0" marks a giveaway: a fixed label replaces the price and the unit is
            // GONE, so it takes no space. Any other value shows the price through
            // ArithUtils.saveSecond.
            if("0".equals(mBean.getIsGive())){
                tvPrice.setText("（赠品）");
                tvUnit.setVisibility(View.GONE);
            }else{
                tvUnit.setVisibility(View.VISIBLE);
                tvPrice.setText("" + ArithUtils.saveSecond(mBean.getPrice()));
            }
            // Position and item are captured at bind time. If the listener is null when a row is
            // tapped, the tap is skipped, so taps do nothing until a listener is set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, mBean);
                    }
                }
            });
        }
    }


}
