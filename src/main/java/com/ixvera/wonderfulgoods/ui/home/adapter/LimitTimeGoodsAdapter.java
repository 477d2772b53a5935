/*
 * Shows the rows of a timed-sale goods list, one LimitTimeGoodsBean per row. The base adapter asks
 * onCreateCustomerViewHolder for a ViewHolder, whose constructor binds its views, and
 * onBindCustomerViewHolder passes the item at each position to setData. setData fills the price,
 * name and progress text, then picks one of three states from the start time and the stock. That
 * state sets the button label, the progress bar drawable, the button color and the sold-out
 * overlay. The click listeners read the label again to decide whether a click reaches
 * mOnItemClickListener.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.home.bean.LimitTimeGoodsBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;

public class LimitTimeGoodsAdapter extends AFinalRecyclerViewAdapter<LimitTimeGoodsBean> {

    public LimitTimeGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_limit_time_goods, null));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).setData(position,getItem(position));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_rate_progress)
        TextView tvRateProgress;
        @BindView(R.id.iv_goods_icon)
        ImageView ivGoodsIcon;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.rating_bar)
        AppCompatRatingBar ratingBar;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.tv_immediately_shopping)
        TextView tvImmediatelyShopping;
        @BindView(R.id.rlyt_shopping_end)
        RelativeLayout rlytShoppingEnd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every view is rebound on each call because the holder is reused for other positions.
         * Each branch below sets overlay visibility, label, drawable, max, progress and color, so
         * nothing from a previous item is left behind.
         */
        public void setData(int position, LimitTimeGoodsBean item) {
            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(item.getGoodsPicture()), ivGoodsIcon, m_Context, 5, R.mipmap.ic_default_wide);
            // The old price shows struck through only when it differs from the promotion price.
            // Otherwise it is hidden, so a recycled row does not keep the previous item's old
            // price.
            if (!item.getPrice().equals(item.getPromotionPrice())){
                tvOldPrice.setText("¥" + ArithUtils.saveSecond(item.getPrice()));//原价
                tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvOldPrice.getPaint().setAntiAlias(true);
                tvOldPrice.setVisibility(View.VISIBLE);
            }else {
                tvOldPrice.setVisibility(View.GONE);
            }
            tvPrice.setText("" + ArithUtils.saveSecond(item.getPromotionPrice()));//现价
            tvGoodsName.setText("" + item.getGoodsName());//标题
            // The ratio is a fraction scaled to percent with double arithmetic, so a ratio of 0.5
            // shows as "50.0%".
            tvRateProgress.setText(item.getSeckillRatio()*100.0 + "%");//进度
            ratingBar.setEnabled(false);
            // The start time string is turned by DateUtils into milliseconds so it can be compared
            // with the current clock.
            long startTime = DateUtils.getTime(DateUtils.YmdHmsToDate(item.getStartTime()));
            // The not-started check comes first, so an item that has not started shows "即将开始" even
            // when its stock is 0.
            if (startTime - System.currentTimeMillis() > 0) {
                rlytShoppingEnd.setVisibility(View.GONE);
                tvImmediatelyShopping.setText("即将开始");
                ratingBar.setProgressDrawable(m_Context.getResources().getDrawable(R.drawable.progress_theme));
                ratingBar.setMax(100);
                // This uses the same scaling as the text: a ratio of 0.5 gives progress 50 out of
                // a max of 100. The cast truncates, so 0.456 gives 45.
                ratingBar.setProgress((int) (item.getSeckillRatio()*100.0));
                // mutate gives this view its own drawable state, so setting the color does not
                // change other buttons that share the same background resource.
                GradientDrawable bgShape = (GradientDrawable) tvImmediatelyShopping.getBackground().mutate();
                bgShape.setColor(m_Context.getResources().getColor(R.color.color_F3E3BA));
            }else if (item.getStock() == 0){
                rlytShoppingEnd.setVisibility(View.VISIBLE);
                tvImmediatelyShopping.setText("抢完啦");
                ratingBar.setProgressDrawable(m_Context.getResources().getDrawable(R.drawable.progress_finish));
                ratingBar.setMax(100);
                ratingBar.setProgress((int) (item.getSeckillRatio()*100.0));
                GradientDrawable bgShape = (GradientDrawable) tvImmediatelyShopping.getBackground().mutate();
                bgShape.setColor(m_Context.getResources().getColor(R.color.color_E5E5E5));
            }else {
                rlytShoppingEnd.setVisibility(View.GONE);
                tvImmediatelyShopping.setText("立即抢购");
                ratingBar.setProgressDrawable(m_Context.getResources().getDrawable(R.drawable.progress_theme));
                ratingBar.setMax(100);
                ratingBar.setProgress((int) (item.getSeckillRatio()*100.0));
                GradientDrawable bgShape = (GradientDrawable) tvImmediatelyShopping.getBackground().mutate();
                bgShape.setColor(m_Context.getResources().getColor(R.color.color_F2DB79));
            }
            tvImmediatelyShopping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are blocked only when the label is "抢完啦", so items that have not
                    // started still reach the listener. The position and item are the ones
                    // captured at the last bind.
                    if (!"抢完啦".equals(tvImmediatelyShopping.getText().toString().trim())) {//还有库存才能点击
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, position, item);
                        }
                    }
                }
            });
            // A tap on the whole row follows the same rule as the button, so the listener gets
            // either the button or the row as v.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"抢完啦".equals(tvImmediatelyShopping.getText().toString().trim())) {//还有库存才能点击
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, position, item);
                        }
                    }
                }
            });
        }
    }
}
