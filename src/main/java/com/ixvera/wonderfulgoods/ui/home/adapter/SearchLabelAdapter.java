/*
 * Shows SearchLabelBean entries as clickable text labels in a RecyclerView.
 * onCreateCustomerViewHolder inflates one row per item, and onBindCustomerViewHolder passes the
 * position and item to the ViewHolder. setData then writes the label text and installs a click
 * handler that forwards to the adapter's shared mOnItemClickListener when one is set.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.ui.home.bean.SearchLabelBean;

public class SearchLabelAdapter extends AFinalRecyclerViewAdapter<SearchLabelBean> {

    public SearchLabelAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the inflater ignores the layout_width and layout_height of the row's
        // root, so the RecyclerView supplies default layout params instead.
        return new ViewHolder(m_Inflater.inflate(R.layout.item_search_label, null));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.setData(position,getItem(position));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {

        private TextView tvLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLabel = itemView.findViewById(R.id.tv_search_label);
        }

        /**
         * The listener is replaced on every bind, so a recycled row always reports the position
         * and item of its latest bind. mOnItemClickListener is read at click time, so a listener
         * set after binding still gets the clicks.
         */
        public void setData(final int position, final SearchLabelBean item) {
            tvLabel.setText(item.getSearch_name());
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
