/*
 * Shows FiltrateBean entries as text labels whose background colour marks whether each one is
 * selected. The base adapter inflates and binds one holder per position. A tap on a label passes
 * the view, position and bean to the base adapter's item click listener. Selection state lives in
 * the beans and is only read here.
 */
package com.ixvera.wonderfulgoods.pop.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.pop.bean.FiltrateBean;

public class FiltrateAdapter extends AFinalRecyclerViewAdapter<FiltrateBean> {

    public FiltrateAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_filtrate_label, null));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).setData(position, getItem(position));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_filtrate_label)
        TextView tvFiltrateLabel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Appending "" shows a null name as the text null.
         */
        public void setData(int p, FiltrateBean item) {
            tvFiltrateLabel.setText(item.getName() + "");
            // mutate() gives this label its own copy of the background drawable, so changing its
            // colour does not recolour other labels that share the drawable's state. The cast
            // needs the label's background to be a GradientDrawable, or it throws
            // ClassCastException.
            if (item.isSelect()) {
                ((GradientDrawable) tvFiltrateLabel.getBackground().mutate()).setColor(m_Context.getResources().getColor(R.color.color_F2DB79));
            } else {
                ((GradientDrawable) tvFiltrateLabel.getBackground().mutate()).setColor(m_Context.getResources().getColor(R.color.color_F5F5F5));
            }
            // Both branches set a colour on every bind, because a recycled holder would otherwise
            // keep the colour of its previous item.
            tvFiltrateLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, p, item);
                    }
                }
            });
        }
    }

}
