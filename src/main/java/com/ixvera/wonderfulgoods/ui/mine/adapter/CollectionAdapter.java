/*
 * Shows collected goods, each row with a picture, name, promotion price, an optional
 * struck-through original price, a collect count and monthly sales. setShowSelect turns a
 * selection mode on or off for all rows. In that mode each row shows a check icon that follows its
 * bean's select flag, and a tap is sent to the listener's onItemLongClick instead of onItemClick.
 * This adapter only reads the select flag, so the host has to change the beans and redraw.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.app.Activity;
import android.graphics.Paint;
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
import com.ixvera.wonderfulgoods.ui.mine.bean.CollectionBean;

public class CollectionAdapter extends AFinalRecyclerViewAdapter<CollectionBean> {
    /**
     * Read by every row bind, so changing it needs a full redraw.
     */
    private boolean isShowSelect = false;

    public CollectionAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int i) {
        return new CollectionViewHolder(m_Inflater.inflate(R.layout.item_collection, viewGroup, false));
    }

    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
        // Every row's icon visibility depends on the mode, so all rows are redrawn instead of one.
        notifyDataSetChanged();
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseRecyclerViewHolder, int i) {
        CollectionViewHolder holder = (CollectionViewHolder) baseRecyclerViewHolder;
        holder.setContent(getItem(i), i);
    }

    protected class CollectionViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_sale_number)
        TextView tvSaleNumber;
        @BindView(R.id.tv_collection)
        TextView tvCollection;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public CollectionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(final CollectionBean mBean, final int position) {
            if (isShowSelect) {
                ivSelect.setVisibility(View.VISIBLE);
                if (mBean.isSelect()) {
                    ivSelect.setImageResource(R.mipmap.ic_agree_selected);
                } else {
                    ivSelect.setImageResource(R.mipmap.ic_agree_no_select);
                }
            } else {
                ivSelect.setVisibility(View.GONE);
            }
            tvTitle.setText("" + mBean.getGoodsName());
            // The stored picture value is turned into a full URL, and ic_default_pic is the
            // placeholder image.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivImg, m_Activity, R.mipmap.ic_default_pic);
            tvPrice.setText("" + mBean.getPromotionPrice());
            // Only when the regular price differs from the promotion price is it shown as a
            // struck-through old price; otherwise the view is hidden.
            if (mBean.getPrice() != mBean.getPromotionPrice()) {
                tvOldPrice.setText("" + mBean.getPrice());
                // setFlags replaces all paint flags with strike-through alone, which also clears
                // anti-aliasing, so the next line sets anti-aliasing again.
                tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvOldPrice.getPaint().setAntiAlias(true);
                // Visibility is set in both branches because a recycled holder may still carry the
                // state of the row it showed before.
                tvOldPrice.setVisibility(View.VISIBLE);
            } else {
                tvOldPrice.setVisibility(View.GONE);
            }
            tvCollection.setText(mBean.getCollects() + "人收藏");
            tvSaleNumber.setText("月销" + mBean.getRealSales());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In selection mode a tap goes to onItemLongClick, which lets the host tell a
                    // selection tap from an open-item tap through one listener.
                    if (isShowSelect) {
                        if (mOnItemClickListener != null)
                            mOnItemClickListener.onItemLongClick(view, position, mBean);
                    } else {
                        if (mOnItemClickListener != null)
                            mOnItemClickListener.onItemClick(view, position, mBean);
                    }
                }
            });
        }
    }
}
