/*
 * Shows order messages in a RecyclerView through AFinalRecyclerViewAdapter: the base asks for a
 * holder, this class inflates item_order_message, and on bind the position and its item go to the
 * holder's setData. setData fills three TextViews and sets a click listener that forwards the row
 * to mOnItemClickListener when one is set.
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
import com.ixvera.wonderfulgoods.ui.message.bean.OrderMessageBean;

/**
 * Order messages: title, text and time. A tap goes to the item click listener.
 */
public class OrderMessageAdapter extends AFinalRecyclerViewAdapter<OrderMessageBean> {

    public OrderMessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(m_Inflater.inflate(R.layout.item_order_message, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).setData(position, getItem(position));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position, OrderMessageBean item) {
            // Prefixing "" makes a null field show as the word null.
            tvTitle.setText("" + item.getTitle());
            tvContent.setText("" + item.getContent());
            tvTime.setText("" + item.getCreateTime());
            // The listener is replaced on every bind, so a recycled row always reports the
            // position and item of its latest bind.
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, item);
                }
            });
        }
    }
}
