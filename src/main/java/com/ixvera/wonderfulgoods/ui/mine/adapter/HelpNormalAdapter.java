/*
 * Lists HelpBean.常见问题Bean entries as one-line rows in the item_normal layout, each showing the
 * entry's title. Tapping a row sends the row position and the entry to the inherited item click
 * listener, and the caller decides what follows. Its row layout and holder match
 * HelpExchangeAdapter; only the item type differs.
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
public class HelpNormalAdapter extends AFinalRecyclerViewAdapter<HelpBean.常见问题Bean> {
    public HelpNormalAdapter(Activity activity) {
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

        private void setContent(final int position, final HelpBean.常见问题Bean mBean) {
            // Joining with an empty string shows a null title as the text "null".
            tvPurchase.setText("" + mBean.getTitle());
            // The listener is replaced at each bind so position and entry stay matched to the
            // recycled row.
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
