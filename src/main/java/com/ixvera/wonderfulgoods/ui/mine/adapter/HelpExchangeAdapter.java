/*
 * Lists HelpBean.交易问题Bean entries as one-line rows in the item_normal layout, each showing the
 * entry's title. Tapping a row sends the row position and the entry to the inherited item click
 * listener, and the caller decides what to do with them. Its row layout and holder match
 * HelpNormalAdapter; only the item type differs.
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
import com.ixvera.wonderfulgoods.ui.mine.bean.HelpBean;

/**
 * 帮助中心
 */
public class HelpExchangeAdapter extends AFinalRecyclerViewAdapter<HelpBean.交易问题Bean> {
    public HelpExchangeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        NormalViewHolder holder = new NormalViewHolder(m_Inflater.inflate(R.layout.item_normal, parent, false));
        return holder;
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseHolder, int position) {
        // The cast relies on the create method above building only NormalViewHolder.
        NormalViewHolder holder = (NormalViewHolder) baseHolder;
        holder.setContent(position, getItem(position));
    }

    protected class NormalViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_purchase)
        TextView tvPurchase;

        public NormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(final int position, final HelpBean.交易问题Bean mBean) {
            // Joining with an empty string turns a null title into the text "null" instead of
            // passing null to setText.
            tvPurchase.setText("" + mBean.getTitle());
            // The listener is reset on each bind so the captured position and entry follow the row
            // being shown.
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
