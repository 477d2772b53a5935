/*
 * Shows each GoodsSpecBean as a title with a nested, flow-laid-out list of its values. Every bind
 * builds a fresh SubclassSpecAdapter for that row, fills it with the bean's values and listens for
 * taps on them. A tap goes to the OnSpecOnclick set through setmOnSpecOnclick, with the outer row
 * position, the inner value position and the outer bean. Choosing and marking the selected value
 * is left to that callback.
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
import com.ixvera.wonderfulgoods.pop.bean.GoodsSpecBean;
import com.ixvera.wonderfulgoods.pop.bean.SubClassSpecBean;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;
import com.ixvera.wonderfulgoods.widget.FlowLayoutManager;

public class GoodsSpecAdapter extends AFinalRecyclerViewAdapter<GoodsSpecBean> {
    private OnSpecOnclick mOnSpecOnclick;
    /**
     * setContent overwrites this on every bind, so it holds only the nested adapter created most
     * recently by any row. Earlier rows keep their own adapters through their RecyclerViews.
     */
    private SubclassSpecAdapter mSubclassSpecAdapter;

    public GoodsSpecAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new GoodsSpecAdapter.GoodsSpecViewHolder(m_Inflater.inflate(R.layout.item_goods_spec, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((GoodsSpecAdapter.GoodsSpecViewHolder) holder).setContent(getItem(position), position);
    }

    /**
     * This may be set before or after rows are bound, because the inner listener reads the field
     * only at tap time.
     */
    public void setmOnSpecOnclick(OnSpecOnclick mOnSpecOnclick) {
        this.mOnSpecOnclick = mOnSpecOnclick;
    }

    protected class GoodsSpecViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_subclass_spec)
        CustomRecyclerView rvSubclassSpec;

        public GoodsSpecViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(final GoodsSpecBean mBean, final int position) {
            tvTitle.setText("" + mBean.getSpec_name());
            // A new layout manager and adapter are created on each bind, so a recycled holder
            // drops its previous spec's values instead of mixing them in.
            FlowLayoutManager manager = new FlowLayoutManager();
            rvSubclassSpec.setLayoutManager(manager);
            mSubclassSpecAdapter = new SubclassSpecAdapter(m_Activity);
            rvSubclassSpec.setAdapter(mSubclassSpecAdapter);
            rvSubclassSpec.setFocusable(false);
            mSubclassSpecAdapter.refreshList(mBean.getValue());
            mSubclassSpecAdapter.setOnItemClickListener(new OnItemClickListener<SubClassSpecBean>() {
                @Override
                public void onItemClick(View view, int p, SubClassSpecBean bean) {
                    if (mOnSpecOnclick != null) {
                        mOnSpecOnclick.setOnclick(position, p, mBean);
                    }
                }

                // Long presses on a value are ignored.
                @Override
                public void onItemLongClick(View view, int p, SubClassSpecBean bean) {

                }
            });
        }
    }

    public interface OnSpecOnclick {
        /**
         * parentPos is the spec row in this adapter, and p is the index of the tapped value within
         * mGoodsSpecBean's value list.
         */
        void setOnclick(int parentPos, int p, GoodsSpecBean mGoodsSpecBean);
    }
}
