/*
 * Shows hot search labels as list rows. Each holder gets its text view through ButterKnife when it
 * is built. Each bind writes the label's search name and makes a tap anywhere on the row pass its
 * position and label to the item click listener inherited from the base adapter.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.ui.home.bean.SearchLabelBean;

public class HotSearchAdapter extends AFinalRecyclerViewAdapter<SearchLabelBean> {

    public HotSearchAdapter(Context c) {
        super(c);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_hot_search, null));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).setData(position, getItem(position));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_hot_search)
        TextView tvHotSearch;

        public ViewHolder(View itemView) {
            super(itemView);
            // This must run before setData, which reads tvHotSearch; it fills the field from the
            // row by id.
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position, SearchLabelBean item) {
            // Appending an empty string turns a null name into the text null instead of throwing.
            tvHotSearch.setText(item.getSearch_name() + "");
            // The listener is replaced on every bind, so a reused row reports the label it
            // currently shows.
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
