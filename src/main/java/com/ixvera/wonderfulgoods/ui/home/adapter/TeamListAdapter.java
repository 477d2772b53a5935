/*
 * Binds TeamListBean items from the base adapter's list to item_team_list rows. Creating a row
 * inflates it and binds its views. Each bind fills the texts, loads the avatar and installs one
 * click listener, which reports the item to the adapter's item click listener.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.home.bean.TeamListBean;

/**
 * Open group-buy teams: founder, seats left and end time. Tapping a row or its join button goes
 * to the item click listener.
 */
public class TeamListAdapter extends AFinalRecyclerViewAdapter<TeamListBean> {

    public TeamListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row its layout params from the
        // RecyclerView, which attaches the row itself; viewType is ignored because there is only
        // one row kind.
        return new ViewHolder(m_Inflater.inflate(R.layout.item_team_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).setData(position, getItem(position));
    }

    /**
     * The class is non-static so that setData can read m_Context and mOnItemClickListener from the
     * enclosing adapter.
     */
    public class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_join)
        TextView tvJoin;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position, TeamListBean item) {
            tvName.setText("" + item.getNickName());
            // Seats left is needer minus joiner with no clamp: needer 5 and joiner 3 give 还差2人拼成,
            // and a joiner above needer prints a negative count.
            tvNumber.setText("还差" + (item.getNeeder() - item.getJoiner()) + "人拼成");
            tvTime.setText(item.getFoundEndTime() + "结束");
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getHeadPic()), ivHeader, m_Context, R.mipmap.ic_default_header);
            // The listener reads mOnItemClickListener when tapped rather than when bound, and it
            // reports the bind-time position; callers tell the join button from the row by the
            // clicked view v.
            View.OnClickListener listener = v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, item);
                }
            };
            tvJoin.setOnClickListener(listener);
            itemView.setOnClickListener(listener);
        }
    }
}
