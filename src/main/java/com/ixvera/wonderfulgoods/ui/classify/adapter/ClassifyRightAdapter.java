/*
 * Lists category sections, each with a title and a three-column grid of sub-categories fed by its
 * own ClassifyRightGoodsAdapter. A tap on a grid cell goes from the inner adapter's item click
 * listener to the OnGoodsClickListener held here, with the cell's position inside its section and
 * its sub-category. Long presses are ignored.
 */
package com.ixvera.wonderfulgoods.ui.classify.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.ui.classify.bean.ClassifyBean;

public class ClassifyRightAdapter extends AFinalRecyclerViewAdapter<ClassifyBean.Goods> {


    /**
     * Read only when a cell is tapped, so it may be set before or after the rows are bound; while
     * it is null, taps are dropped.
     */
    private OnGoodsClickListener mOnGoodsClickListener;

    public ClassifyRightAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_classify_right, null));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.setData(position, getItem(position));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {


        TextView tvName;
        RecyclerView rlvGoods;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            rlvGoods = itemView.findViewById(R.id.rlv_goods);
        }

        public void setData(int position, ClassifyBean.Goods item) {
            tvName.setText("" + item.getCategoryName());
            // Each bind makes a new layout manager and inner adapter, so a recycled holder shows
            // only the new section's items. For example, a section with seven entries fills grid
            // rows of 3, 3 and 1.
            GridLayoutManager manager = new GridLayoutManager(m_Context, 3);
            rlvGoods.setLayoutManager(manager);
            ClassifyRightGoodsAdapter goodsAdapter = new ClassifyRightGoodsAdapter(m_Context);
            rlvGoods.setAdapter(goodsAdapter);
            goodsAdapter.refreshList(item.getGoodsCategoryList());
            // The goods adapter checks its listener inside onClick, so registering it after
            // refreshList still reaches every tap.
            goodsAdapter.setOnItemClickListener(new OnItemClickListener<ClassifyBean.Goods.GoodsCategoryListBean>() {
                @Override
                public void onItemClick(View view, int Pos, ClassifyBean.Goods.GoodsCategoryListBean goodsCategory) {
                    if (mOnGoodsClickListener != null) {
                        mOnGoodsClickListener.onGoodsClick(view, Pos, goodsCategory);
                    }
                }

                @Override
                public void onItemLongClick(View view, int Pos, ClassifyBean.Goods.GoodsCategoryListBean goodsCategory) {

                }
            });
        }
    }


    public void setOnGoodsClickListener(OnGoodsClickListener listener) {
        this.mOnGoodsClickListener = listener;
    }

    public interface OnGoodsClickListener {
        void onGoodsClick(View view, int pos, ClassifyBean.Goods.GoodsCategoryListBean goodsCategory);
    }
}
