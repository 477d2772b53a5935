/*
 * Shows HomeRecommendBean goods as rows with an image, a title, the current price, a
 * struck-through old price, an activity notice overlay and a top-left tag. Two adapter-wide
 * settings, mIndex and mShowType, are set through their setters and shape every row. mShowType
 * picks the tag text and background. mIndex hides the overlay when it is 0 or the tag when it is
 * 1, and it also decides which rows forward clicks. Both values are read during bind, so a change
 * shows only on rows that are bound again, except the click filter, which reads mIndex when the
 * tap happens.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeRecommendBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;
import com.ixvera.wonderfulgoods.widget.CustomImageView;

public class SecondGoodsListAdapter extends AFinalRecyclerViewAdapter<HomeRecommendBean> {

    /**
     * 0 hides the activity overlay on every row and forwards every click. 1 hides the top-left
     * tag. Any value other than 0 filters clicks by activity type.
     */
    private int mIndex=0;
    /**
     * Values 0 to 3 each set a tag text, and only 2 and 3 also set a background. Any other value
     * leaves the tag as the layout or an earlier bind left it.
     */
    private int mShowType=0;
    public SecondGoodsListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_second_goods_list, null));
    }


    public void setmIndex(int mIndex) {
        this.mIndex = mIndex;
    }

    public void setmShowType(int mShowType) {
        this.mShowType = mShowType;
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.setData(position,getItem(position));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_img)
        CustomImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.tv_sale_number)
        TextView tvSaleNumber;
        @BindView(R.id.tv_left_top)
        TextView tvLeftTop;
        @BindView(R.id.iv_foreground)
        ImageView ivForeground;
        @BindView(R.id.tv_activity_type)
        TextView tvActivityType;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(final int position, final HomeRecommendBean item) {
            // Appending an empty string turns a null name into the literal text null.
            tvTitle.setText(item.getGoodsName()+"");

            // The old price is made visible first because a recycled row may still have it hidden
            // from an earlier item.
            tvOldPrice.setVisibility(View.VISIBLE);

            // When there is a promotion price, it becomes the current price. The regular price is
            // shown struck through only when the two strings differ, so a price of "99" with a
            // promotion of "79" shows both, while equal strings hide the old price. The check
            // compares text, so "99" and "99.0" count as different.
            if(!StringUtils.isEmpty(item.getPromotionPrice())){
                tvPrice.setText("\u00A5"+ArithUtils.saveSecond(item.getPromotionPrice()));
                if(!item.getPrice().equals(item.getPromotionPrice())){
                    tvOldPrice.setText("\u00A5"+ArithUtils.saveSecond(item.getPrice()));
                    // setFlags replaces all paint flags with the strike-through flag alone, which
                    // is why anti-aliasing is switched back on in the next step.
                    tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tvOldPrice.getPaint().setAntiAlias(true);
                }else{
                    tvOldPrice.setVisibility(View.GONE);
                }
            }else{
                tvPrice.setText("\u00A5"+ArithUtils.saveSecond(item.getPrice()));
                tvOldPrice.setVisibility(View.GONE);
            }

            // Both overlay views start visible on each bind. Codes 1 to 4 and 6 to 8 set a fixed
            // notice text, while "5", any other code and null hide both views.
            tvActivityType.setVisibility(View.VISIBLE);
            ivForeground.setVisibility(View.VISIBLE);
            if("1".equals(item.getActivityType())){
                tvActivityType.setText("该商品正在参加\n私人订制\t\t活动\n请去该活动区购买");
            }else if("2".equals(item.getActivityType())){
                tvActivityType.setText("该商品正在参加\n买一送一\t\t活动\n请去该活动区购买");
            }else if("3".equals(item.getActivityType())){
                tvActivityType.setText("该商品正在参加\n优选上新\t\t活动\n请去该活动区购买");
            }else if("4".equals(item.getActivityType())){
                tvActivityType.setText("该商品正在参加\n折扣直降\t\t活动\n请去该活动区购买");
            }else if("5".equals(item.getActivityType())){
                tvActivityType.setVisibility(View.GONE);
                ivForeground.setVisibility(View.GONE);
            }else if("6".equals(item.getActivityType())){
                tvActivityType.setText("该商品正在参加\n秒杀\t\t活动\n请去该活动区购买");
            }else if("7".equals(item.getActivityType())){
                tvActivityType.setText("该商品正在参加\n拼团\t\t活动\n请去该活动区购买");
            }else if("8".equals(item.getActivityType())){
                tvActivityType.setText("该商品正在参加\n满减\t\t活动\n请去该活动区购买");
            }else{
                tvActivityType.setVisibility(View.GONE);
                ivForeground.setVisibility(View.GONE);
            }

            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getPicture()), ivImg,m_Context,R.mipmap.ic_default_pic);

            if(mShowType==0){
                tvLeftTop.setText("买一送一");
            }else if(mShowType==1){
                tvLeftTop.setText("优选上新");
            }else if(mShowType==2){
                tvLeftTop.setText("折扣直降");
                tvLeftTop.setBackgroundResource(R.mipmap.ic_discount_red_bg);
            }else if(mShowType==3){
                tvLeftTop.setText("满减");
                tvLeftTop.setBackgroundResource(R.mipmap.ic_reduce_bg);
            }

            // These checks run after the activity branch, so mIndex 0 hides the overlay whatever
            // the activity code turned on.
            if(mIndex==0){
                tvActivityType.setVisibility(View.GONE);
                ivForeground.setVisibility(View.GONE);
            }

            if(mIndex==1){
                tvLeftTop.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With mIndex 0 every click is forwarded. Otherwise only items whose activity
                    // type is empty, "0" or "5" are forwarded, so a row showing an activity notice
                    // ignores taps.
                    if(mIndex==0){
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, position, item);
                        }
                    }else{
                        if(StringUtils.isEmpty(item.getActivityType())||"0".equals(item.getActivityType())||"5".equals(item.getActivityType())){
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(v, position, item);
                            }
                        }
                    }
                }
            });
        }
    }
}
