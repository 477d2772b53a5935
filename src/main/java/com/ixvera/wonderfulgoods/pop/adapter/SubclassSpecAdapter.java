/*
 * Binds SubClassSpecBean rows into item_spec_label chips and styles them from the beans' isSelect
 * and isStock flags on every bind. The adapter never changes a bean. The listener gets the tapped
 * position and bean, and must refresh the adapter after it changes the flags.
 */
package com.ixvera.wonderfulgoods.pop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.pop.bean.SubClassSpecBean;

/**
 * The values of one spec group as chips: the selected one in the theme colour, values without
 * stock greyed out. Taps go to the listener, which decides what a tap may select.
 */
public class SubclassSpecAdapter extends AFinalRecyclerViewAdapter<SubClassSpecBean> {

    public SubclassSpecAdapter(Activity activity) {
        super(activity);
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

        public void setData(int p, SubClassSpecBean item) {
            // The concatenation turns a null spec value into the text "null".
            tvLabel.setText("" + item.getSpec_value());
            // isSelect is checked first, so a selected value without stock still shows the theme
            // background with white text.
            if (item.isSelect()) {
                tvLabel.setBackgroundColor(m_Context.getResources().getColor(R.color.theme));
                tvLabel.setTextColor(0xFFFFFFFF);
            } else {
                tvLabel.setBackgroundColor(m_Context.getResources().getColor(R.color.color_F5F5F5));
                // Out-of-stock values only get grey text and keep the click handler below.
                tvLabel.setTextColor(item.isStock() ? 0xFF333333 : 0xFFCCCCCC);
            }
            // The handler is replaced on each bind and captures the current position and bean.
            // With no listener set, a tap does nothing.
            tvLabel.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, p, item);
                }
            });
        }
    }
}
