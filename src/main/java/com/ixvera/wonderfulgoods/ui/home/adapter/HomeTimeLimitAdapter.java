/*
 * Lists time-limited goods. The adapter inflates one row per holder, and each bind passes the
 * position and item to ViewHolder.setData. setData shows the name, the promotion price and the
 * picture, and when the regular price differs it also shows that price struck through. A tap on a
 * row goes to the item click listener inherited from AFinalRecyclerViewAdapter, along with that
 * row's position and item.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeTimeLimitBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;
import com.shehuan.niv.NiceImageView;

public class HomeTimeLimitAdapter extends AFinalRecyclerViewAdapter<HomeTimeLimitBean> {


    public HomeTimeLimitAdapter(Activity c) {
        super(c);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new HomeTimeLimitAdapter.ViewHolder(m_Inflater.inflate(R.layout.item_home_time_limit, null));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((HomeTimeLimitAdapter.ViewHolder) holder).setData(position, getItem(position));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {

        /**
         * These four views are found by id once in the constructor and reused for every item the
         * holder later shows.
         */
        NiceImageView nivImg;
        TextView title;
        TextView tvPrice;
        TextView tvOldPrice;

        public ViewHolder(View inflate) {
            super(inflate);
            nivImg = (NiceImageView) inflate.findViewById(R.id.niv_img);
            title = inflate.findViewById(R.id.tv_title);
            tvPrice = inflate.findViewById(R.id.tv_price);
            tvOldPrice = inflate.findViewById(R.id.tv_old_price);
        }

        public void setData(int position, HomeTimeLimitBean item) {
            title.setText(item.getGoodsName() + "");
            // The main price shown is always the promotion price, formatted by
            // ArithUtils.saveSecond; the regular price appears only in the old-price view.
            tvPrice.setText(ArithUtils.saveSecond(item.getPromotionPrice()) + "");

            // Loads the goods picture through ImageUtils, with the default picture as a
            // placeholder until it arrives.
            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(item.getGoodsPicture()), nivImg, m_Activity, 10, R.mipmap.ic_default_pic);
            // Visibility is set in both branches, so a reused holder never keeps its previous
            // item's old-price state. For example, price 59 against promotion 39 shows a
            // struck-out ¥59, while equal strings hide the view.
            if (!item.getPrice().equals(item.getPromotionPrice())) {
                tvOldPrice.setVisibility(View.VISIBLE);
                // setFlags below replaces every paint flag with strike-through, so anti-aliasing
                // has to be turned back on after it.
                tvOldPrice.setText("¥" + ArithUtils.saveSecond(item.getPrice()));
                //中间横线
                tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                //抗锯齿
                tvOldPrice.getPaint().setAntiAlias(true);
            } else {
                tvOldPrice.setVisibility(View.GONE);
            }


            // Each bind replaces the row's listener, and the new one captures this bind's position
            // and item.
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
