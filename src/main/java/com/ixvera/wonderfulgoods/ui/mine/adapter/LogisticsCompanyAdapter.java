/*
 * Lists logistics companies, using the shared recycler base adapter for data and inflation. Each
 * row shows a company's name and, when tapped, passes the view, its position and the bean to the
 * base class's item click listener. ButterKnife fills the row's field when the holder is created.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.ui.mine.bean.LogisticsCompanyBean;

/**
 * 物流公司列表; a row tap goes to the item listener.
 */
public class LogisticsCompanyAdapter extends AFinalRecyclerViewAdapter<LogisticsCompanyBean> {
    public LogisticsCompanyAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // m_Inflater comes from the base adapter, which is given the activity.
        return new CompanyViewHolder(m_Inflater.inflate(R.layout.item_logistics_company, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((CompanyViewHolder) holder).setContent(position, getItem(position));
    }

    protected class CompanyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public CompanyViewHolder(View view) {
            super(view);
            // This fills tvName through the generated binding; setContent must not run before it.
            ButterKnife.bind(this, view);
        }

        private void setContent(final int position, final LogisticsCompanyBean mBean) {
            // Joining with "" turns a null name into the text "null" and never passes null to
            // setText.
            tvName.setText("" + mBean.getExpressName());
            // The listener is replaced on every bind, so a recycled row reports its current
            // position and bean.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When no item listener is set, a tap does nothing.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }
}
