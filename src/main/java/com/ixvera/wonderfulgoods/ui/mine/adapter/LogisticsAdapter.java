/*
 * Shows logistics tracking entries, one LogisticsBean per row, through the
 * AFinalRecyclerViewAdapter base. The base asks onCreateCustomerViewHolder for a holder, which
 * inflates the item_logistics row. It then calls onBindCustomerViewHolder, which hands the item at
 * that position to the holder's setContent. Row 0 gets its own dot image and colours, and every
 * other row gets a muted style.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.ui.mine.bean.LogisticsBean;

/**
 * 描述.物流信息
 */
public class LogisticsAdapter extends AFinalRecyclerViewAdapter<LogisticsBean> {


    public LogisticsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new LogisticsViewHolder(m_Inflater.inflate(R.layout.item_logistics, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        LogisticsViewHolder mHolder = (LogisticsViewHolder) holder;
        mHolder.setContent(getItem(position), position);
    }

    protected class LogisticsViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_dot)
        ImageView ivDot;//圆点
        @BindView(R.id.tv_title)
        TextView tvTitle;//物流信息
        @BindView(R.id.tv_time)
        TextView tvTime;//物流时间

        public LogisticsViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields, so the row layout must contain all three ids or binding
            // fails.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(LogisticsBean bean, int position) {

            // Both branches set the dot and both colours, so a holder recycled from row 0 never
            // keeps the first-row look further down.
            if (position == 0) {
                ivDot.setImageResource(R.mipmap.ic_logistics_dot);
                tvTitle.setTextColor(m_Activity.getResources().getColor(R.color.theme));
                tvTime.setTextColor(m_Activity.getResources().getColor(R.color.discount_use2));
            } else {
                ivDot.setImageResource(R.drawable.dot_logistics_bg);
                tvTitle.setTextColor(m_Activity.getResources().getColor(R.color.color_40000000));
                tvTime.setTextColor(m_Activity.getResources().getColor(R.color.color_20000000));
            }

            // Appending an empty string turns a null value into the text "null" instead of
            // failing.
            tvTitle.setText(bean.getContext() + "");
            tvTime.setText(bean.getTime() + "");
        }
    }
}
