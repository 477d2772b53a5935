/*
 * Lists exchange records, one row per ExchangeRecordBean, showing the goods picture, name, count,
 * price and exchange time. onBindCustomerViewHolder passes the bean at each position to
 * ViewHolder.setDate. setDate fills the row and routes row taps to the base adapter's
 * mOnItemClickListener.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.home.bean.ExchangeRecordBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;

public class ExchangeRecordAdapter extends AFinalRecyclerViewAdapter<ExchangeRecordBean> {


    public ExchangeRecordAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row its layout params
        // from the list without adding it. RecyclerView attaches the row itself.
        return new ViewHolder(m_Inflater.inflate(R.layout.item_exchange_record, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.setDate(position, getItem(position));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {



        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;
        @BindView(R.id.tv_exchange_time)
        TextView tvExchangeTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setDate(final int position, final ExchangeRecordBean item) {
            // The empty-string prefix forces string concatenation, so a null name shows as "null"
            // instead of failing.
            tvTitle.setText(""+item.getGoodsName());
            // getJoiner() supplies the count after the x, so 3 becomes "x3".
            tvNum.setText("x"+item.getJoiner());
            tvIntegral.setText(""+ArithUtils.saveSecond(item.getGoodsPrice()));

            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getGoodsPicture()),ivIcon,m_Context,R.mipmap.ic_default_pic);
            tvExchangeTime.setText("兑换时间："+item.getCreateTime());

            // The listener is recreated on each bind, so a click reports this row's current
            // position and bean.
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
