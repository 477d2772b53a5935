/*
 * Shows a list of AddressLabelBean entries as tappable labels in which a tap can select one label
 * and drop every other selection. Each row is inflated from item_address_label and filled by
 * LabelViewHolder.setContent. That method sets the label text, paints a selected label with a grey
 * fill and an unselected one with a white fill and a grey border, and installs the tap handler. A
 * tap changes the beans held by the adapter's own list and then redraws every row, so the
 * selection lives in the beans, not in the views.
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
import com.ixvera.wonderfulgoods.ui.mine.bean.AddressLabelBean;

public class AddressLabelAdapter extends AFinalRecyclerViewAdapter<AddressLabelBean> {
    public AddressLabelAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the attaching to it.
        return new LabelViewHolder(m_Inflater.inflate(R.layout.item_address_label, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseRecyclerViewHolder, int i) {
        // The cast holds because onCreateCustomerViewHolder builds only LabelViewHolder instances.
        LabelViewHolder holder = (LabelViewHolder) baseRecyclerViewHolder;
        holder.setContent(getItem(i), i);
    }

    protected class LabelViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_label)
        TextView tvLabel;

        public LabelViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(final AddressLabelBean mBean, final int position) {
            // Concatenating with an empty string turns the value into text of any type; a null
            // value shows as the word "null".
            tvLabel.setText("" + mBean.getConfigValue());
            if (mBean.isSelect()) {
                tvLabel.setBackgroundResource(R.drawable.shape_2radius_eeeeee);
            } else {
                tvLabel.setBackgroundResource(R.drawable.shape_2radius_white_border_cccccc);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mBean.isSelect()) {
                        mBean.setSelect(false);
                    } else {
                        // Clearing every bean before selecting this one means a tap on an
                        // unselected label leaves it as the only selected entry.
                        for (int j = 0; j <getList().size() ; j++) {
                            getList().get(j).setSelect(false);
                        }
                        mBean.setSelect(true);
                    }
                    // Other rows may have lost their selection too, so the whole list is redrawn
                    // rather than just this item.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
