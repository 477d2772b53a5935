/*
 * Shows feedback types as a list of selectable labels. Each row's TextView shows the item's title,
 * and its text color and background switch between a checked and an unchecked look based on the
 * item's select flag. A tap on the label goes to the click listener inherited from the base
 * adapter, along with the row position and item. The adapter never changes the select flag itself,
 * so the listener's owner must update the items and refresh the list before the look changes.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.ui.mine.bean.FeedbackBean;

public class FeedbackAdapter extends AFinalRecyclerViewAdapter<FeedbackBean> {
    public FeedbackAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot set to false so the RecyclerView can add the row itself.
        FeedbackHolder holder = new FeedbackHolder(m_Inflater.inflate(R.layout.item_feedback_type, parent, false));
        return holder;
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseHolder, int position) {
        // The cast holds because the create method above only builds FeedbackHolder instances.
        FeedbackHolder holder = (FeedbackHolder) baseHolder;
        holder.setData(position, getItem(position));
    }

    protected class FeedbackHolder extends BaseRecyclerViewHolder {
        private TextView tvType;

        public FeedbackHolder(@NonNull View view) {
            super(view);
            tvType = view.findViewById(R.id.tv_feedback_type);
        }

        /**
         * Runs on every bind, so both branches set the color and the background; otherwise a
         * recycled holder would keep the look of the item it showed before.
         */
        public void setData(final int position, FeedbackBean item) {
            tvType.setText(item.getTitle());
            if (item.isSelect()) {
                tvType.setTextColor(m_Context.getResources().getColor(R.color.color_E8A720));
                tvType.setBackgroundResource(R.drawable.feedback_type_checked);
            } else {
                tvType.setTextColor(m_Context.getResources().getColor(R.color.color_40000000));
                tvType.setBackgroundResource(R.drawable.feedback_type_unchecked);
            }
            // The listener is replaced at each bind so the captured position and item match the
            // row now on screen; when no item listener is set, taps do nothing.
            tvType.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ResourceAsColor")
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
