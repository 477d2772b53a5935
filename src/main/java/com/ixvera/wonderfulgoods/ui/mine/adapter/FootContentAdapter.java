/*
 * Shows a grid of browsed goods for one day. Each cell shows the goods picture, the price after a
 * yuan sign, and a select mark that appears only while select mode is on. FootTimeAdapter creates
 * one of these per day row and passes its select-mode flag in. Taps go to the inherited item click
 * listener with the cell index and the goods item. Views are bound through ButterKnife in the
 * holder's constructor.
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
import com.ixvera.wonderfulgoods.ui.mine.bean.FootBean;
import com.ixvera.wonderfulgoods.widget.CustomImageView;

public class FootContentAdapter extends AFinalRecyclerViewAdapter<FootBean.GoodsBrowseListBean> {
    /**
     * Select-mode switch; it is false by default, so select marks stay hidden until
     * setShowSelect(true) is called.
     */
    private boolean isShowSelect;
    public FootContentAdapter(Activity activity) {
        super(activity);
    }

    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
        // Rebinds every visible cell, because the flag changes whether each cell's mark is shown.
        notifyDataSetChanged();
    }
    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        FootContentViewHolder holder = new FootContentViewHolder(m_Inflater.inflate(R.layout.item_foot_content, parent, false));
        return holder;
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseHolder, int position) {
        FootContentViewHolder holder = (FootContentViewHolder) baseHolder;
        holder.setContent(position, getItem(position));
    }

    protected class FootContentViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        CustomImageView ivImg;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_select)
        ImageView ivSelect;


        public FootContentViewHolder(View view) {
            super(view);
            // Fills the @BindView fields, which stay null until this runs.
            ButterKnife.bind(this, view);
        }

        private void setContent(final int position, final FootBean.GoodsBrowseListBean mBean) {
            // In select mode the mark shows ic_select_update for selected items and
            // ic_agree_no_select for the rest; outside select mode the mark is GONE and takes no
            // space.
            if (isShowSelect) {
                ivSelect.setVisibility(View.VISIBLE);
                if (mBean.isSelect() == true) {
                    ivSelect.setImageResource(R.mipmap.ic_select_update);
                } else {
                    ivSelect.setImageResource(R.mipmap.ic_agree_no_select);
                }
            } else {
                ivSelect.setVisibility(View.GONE);
            }
            // Joins the yuan sign with getGoodsPrice as it is, so a price that prints as 12.5
            // shows as ¥12.5.
            tvPrice.setText("¥" + mBean.getGoodsPrice());
            // NetUrlUtils.createPhotoUrl turns the picture path into the URL to load, and
            // ic_default_wide is passed to ImageUtils.getPic as the default image resource.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getGoodsPicture()), ivImg, m_Context, R.mipmap.ic_default_wide);

            // The listener sits on the whole cell, not only the image, and is replaced at each
            // bind so the position and item match the current cell.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }

}
