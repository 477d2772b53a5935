/*
 * Fills the grid inside one section of the right-hand category list. Each cell shows a
 * sub-category name and its picture, loaded from a URL built from the stored picture value,
 * together with a default picture resource. Taps anywhere on the cell reach the base class's item
 * click listener with the cell's position and item.
 */
package com.ixvera.wonderfulgoods.ui.classify.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.classify.bean.ClassifyBean;
import com.ixvera.wonderfulgoods.widget.CustomImageView;

public class ClassifyRightGoodsAdapter extends AFinalRecyclerViewAdapter<ClassifyBean.Goods.GoodsCategoryListBean> {
    public ClassifyRightGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_classify_goods, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.setData(position, getItem(position));
    }


    public class ViewHolder extends BaseRecyclerViewHolder {
        CustomImageView ivGoods;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivGoods = itemView.findViewById(R.id.iv_goods);
            tvName = itemView.findViewById(R.id.tv_goods_name);

        }

        public void setData(int position, ClassifyBean.Goods.GoodsCategoryListBean item) {
            // A null name shows as the text null because of the empty-string concatenation.
            tvName.setText("" + item.getCategoryName());
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getCategoryPic()), ivGoods, m_Context, R.mipmap.ic_default_pic);
            // The whole cell is clickable. The listener is looked up at tap time, and position is
            // the one captured at this bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, item);
                    }
                }
            });
        }
    }
}
