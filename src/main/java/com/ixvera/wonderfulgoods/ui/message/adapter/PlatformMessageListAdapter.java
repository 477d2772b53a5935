/*
 * Lists platform messages through AFinalRecyclerViewAdapter, inflating item_platform_message per
 * row and binding each item through the holder's setData. setData writes the title and time and
 * sets both a click and a long-click listener; each forwards the position and item to
 * mOnItemClickListener when one is present.
 */
package com.ixvera.wonderfulgoods.ui.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.ui.message.bean.PlatformMessageBean;

/**
 * Platform notices: title and time. A tap goes to the item click listener, which opens the body;
 * a long press to its long-click handler, which offers to delete.
 */
public class PlatformMessageListAdapter extends AFinalRecyclerViewAdapter<PlatformMessageBean> {

    public PlatformMessageListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_platform_message, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).setData(position, getItem(position));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position, PlatformMessageBean item) {
            // Prefixing "" makes a missing field show as the word null.
            tvTitle.setText("" + item.getTitle());
            tvTime.setText("" + item.getCreateTime());
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, item);
                }
            });
            // Like the click listener, this is set again on every bind, so a recycled row reports
            // its current item.
            itemView.setOnLongClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(v, position, item);
                }
                // Returning true consumes the long press even when no listener is set, so no
                // normal click follows it.
                return true;
            });
        }
    }
}
