/*
 * Lists ThirdResponseBean items as item_third_response rows. The adapter inflates a
 * ThirdViewHolder per row and binds it through ButterKnife. Each bind writes the text and a click
 * listener that passes the tapped row's position and bean to the adapter's item click listener.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.ui.home.bean.ThirdResponseBean;

/**
 * Replies nested under a second-level reply, one "name：content" line each.
 */
public class ThirdResponseAdapter extends AFinalRecyclerViewAdapter<ThirdResponseBean> {

    public ThirdResponseAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ThirdViewHolder(m_Inflater.inflate(R.layout.item_third_response, parent, false));
    }

    /**
     * The cast holds because onCreateCustomerViewHolder only ever returns a ThirdViewHolder. The
     * outer class may call the private setContent because Java lets an enclosing class reach the
     * private members of its inner classes.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ThirdViewHolder) holder).setContent(position, getItem(position));
    }

    protected class ThirdViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ThirdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(int position, ThirdResponseBean mBean) {
            // A full-width colon joins the two parts, so name "A" and content "hi" become "A：hi".
            tvContent.setText(mBean.getMemberName() + "：" + mBean.getContent());
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, mBean);
                }
            });
        }
    }
}
