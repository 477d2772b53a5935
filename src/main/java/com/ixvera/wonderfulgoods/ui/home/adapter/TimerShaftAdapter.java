/*
 * Turns a list of TimerShaftBean items into RecyclerView rows. The base adapter calls
 * onCreateCustomerViewHolder to inflate a row and onBindCustomerViewHolder to fill it, which
 * passes the item at that position to ViewHolder.setData. setData sets the time block to half the
 * screen width. Selected items get white text and the clicked background, and the others get
 * darker text and the unclicked background. Clicks on the block go to the base adapter's
 * mOnItemClickListener with the position and item.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.ui.home.bean.TimerShaftBean;

public class TimerShaftAdapter extends AFinalRecyclerViewAdapter<TimerShaftBean> {


    public TimerShaftAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // With null as the parent, the inflater does not apply the row root's layout_width and
        // layout_height attributes.
        return new TimerShaftAdapter.ViewHolder(m_Inflater.inflate(R.layout.item_timer_shafr, null));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because onCreateCustomerViewHolder builds only ViewHolder instances.
        TimerShaftAdapter.ViewHolder  viewHolder=(ViewHolder) holder;
        TimerShaftBean model = getItem(position);
        viewHolder.setData(position,model);
    }

    public class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.llyt_time)
        LinearLayout llytTime;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }

        public void setData(int position, TimerShaftBean item) {
            // 每个时间段占屏幕宽度的一半
            llytTime.getLayoutParams().width = ScreenUtils.getScreenWidth(m_Context) / 2;
            // Each branch sets the background and both text colours, so a recycled row never keeps
            // the look of the item it showed before.
            if (item.isSelect()) {
                tvTime.setTextColor(m_Context.getResources().getColor(R.color.white));
                tvContent.setTextColor(m_Context.getResources().getColor(R.color.white));
                llytTime.setBackground(m_Context.getResources().getDrawable(R.drawable.limit_time_clicked_bg));
            } else {
                llytTime.setBackground(m_Context.getResources().getDrawable(R.drawable.limit_time_unclick_bg));
                tvTime.setTextColor(m_Context.getResources().getColor(R.color.color_302F1F));
                tvContent.setTextColor(m_Context.getResources().getColor(R.color.color_90905D));
            }
            // Appending an empty string makes the argument a String, so setText treats it as text.
            tvTime.setText(item.getTime() + "");
            tvContent.setText(item.getContent() + "");
            // A new listener is set on every bind so that a click reports this bind's position and
            // item; if no listener is registered, the click does nothing.
            llytTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, item);
                    }
                }
            });

        }
    }

}
