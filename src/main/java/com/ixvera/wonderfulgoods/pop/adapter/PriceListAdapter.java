/*
 * Shows PriceListBean presets in item_spec_label rows. Each bind writes the range text, picks the
 * background from isSelect and attaches a tap handler. Selection lives in the beans and is read
 * only at bind, so whoever changes isSelect must refresh the adapter for the colours to follow.
 */
package com.ixvera.wonderfulgoods.pop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.pop.bean.PriceListBean;

/**
 * Price range presets as chips ("begin-end"); the selected ones are highlighted.
 */
public class PriceListAdapter extends AFinalRecyclerViewAdapter<PriceListBean> {

    public PriceListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_spec_label, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).setData(position, getItem(position));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_label)
        TextView tvLabel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(int p, PriceListBean item) {
            // Example: begin 0 and end 50 give the label 0-50.
            tvLabel.setText(item.getBeginPrice() + "-" + item.getEndPrice());
            tvLabel.setBackgroundColor(m_Context.getResources().getColor(item.isSelect() ? R.color.color_F2DB79 : R.color.color_F5F5F5));
            // The handler captures the bound position and bean and reads mOnItemClickListener at
            // tap time. A listener set after binding still receives taps, and without one a tap
            // does nothing.
            tvLabel.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, p, item);
                }
            });
        }
    }
}
