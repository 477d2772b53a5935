/*
 * Lists categories in a left-hand column where one row, chosen by index, is highlighted with black
 * text, a white background, and the line and dot shown. The other rows get grey text on a light
 * grey background with both hidden. Rows are built through the base adapter's create and bind
 * hooks, and each bound row forwards taps on its name text to the base class's item click listener
 * with its position and category.
 */
package com.ixvera.wonderfulgoods.ui.classify.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.ui.classify.bean.ClassifyBean;

public class ClassifyLeftAdapter extends AFinalRecyclerViewAdapter<ClassifyBean> {

    /**
     * Index of the highlighted row, 0 by default so the first category starts selected. Setting it
     * only stores the value, so rows already on screen keep their old look until they are bound
     * again.
     */
    private int selectItem = 0;

    public ClassifyLeftAdapter(Context context) {
        super(context);
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_classify_left, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.setData(position, getItem(position));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.rlyt_bg)
        RelativeLayout rlytBg;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.iv_dot)
        ImageView ivDot;
        @BindView(R.id.tv_classify_name)
        TextView tvLeft;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position, ClassifyBean item) {
            // Concatenating with an empty string turns a null name into the text null.
            tvLeft.setText("" + item.getCategoryName());
            if (position == selectItem) {
                tvLeft.setTextColor(m_Context.getResources().getColor(R.color.color_000000));
                rlytBg.setBackgroundColor(m_Context.getResources().getColor(R.color.white));
                viewLine.setVisibility(View.VISIBLE);
                ivDot.setVisibility(View.VISIBLE);
            } else {
                tvLeft.setTextColor(m_Context.getResources().getColor(R.color.color_333333));
                rlytBg.setBackgroundColor(m_Context.getResources().getColor(R.color.color_F6F6F6));
                viewLine.setVisibility(View.GONE);
                ivDot.setVisibility(View.GONE);
            }
            // Only the text is clickable, not the whole row. A listener is looked up at tap time,
            // so one set after binding still receives taps.
            tvLeft.setOnClickListener(new View.OnClickListener() {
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
