/*
 * Lists group-buying offers as RecyclerView rows built from HomeGroupBookingBean items. Each bound
 * row loads the picture and shows the name, introduction and promotion price. It shows the
 * struck-through original price only when that price differs from the promotion price, tints the
 * booking label, and forwards row taps to the adapter's item click listener.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeGroupBookingBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;

public class GroupBookingAdapter extends AFinalRecyclerViewAdapter<HomeGroupBookingBean> {
    public GroupBookingAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // With no parent given, the XML root gets no layout params, and the RecyclerView's layout
        // manager supplies default ones when the row is attached.
        return new ViewHolder(m_Inflater.inflate(R.layout.item_group_booking,null));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder)holder).setData(position,getItem(position));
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
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getPicture()), ivGroup, m_Context, R.mipmap.ic_default_wide);

            tvTitle.setText(""+item.getGoodsName());
            if (StringUtils.isEmpty(item.getDescription())){
                tvIntroduce.setText(""+item.getIntroduction());
            }else {
                tvIntroduce.setText(""+item.getIntroduction());
            }
            tvPrice.setText(""+ ArithUtils.saveSecond(item.getPromotionPrice()));
            // The original price is shown, prefixed with ¥ and struck through, only when getPrice
            // and getPromotionPrice are not equal. Otherwise it is set to GONE, so it takes no
            // space.
            if (!item.getPrice().equals(item.getPromotionPrice())){
                tvOldePrice.setText("¥"+ ArithUtils.saveSecond(item.getPrice()));
                // setFlags replaces every paint flag with strike-through alone, which is why
                // anti-aliasing has to be switched on again right after.
                tvOldePrice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
                //抗锯齿
                tvOldePrice.getPaint().setAntiAlias(true);
                tvOldePrice.setVisibility(View.VISIBLE);
            }else {
                tvOldePrice.setVisibility(View.GONE);
            }
            //改变背景颜色，使用getBackground()方法获取到shape，再改变颜色
            GradientDrawable drawable = (GradientDrawable) tvGroupBooking.getBackground();
            drawable.setColor(m_Context.getResources().getColor(R.color.color_F2DB79));//设置颜色
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is optional; a row does nothing on tap until one is set on the
                    // adapter.
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(view,position,item);
                    }
                }
            });
        }
    }
}
