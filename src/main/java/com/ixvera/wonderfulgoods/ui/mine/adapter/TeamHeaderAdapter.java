/*
 * Lists team members' avatars, one photo string per item. On each bind the string is turned into a
 * full URL by NetUrlUtils.createPhotoUrl and given to ImageUtils.getPic together with the circular
 * view and a default header resource. The row also gets a click listener that passes the view,
 * position and photo string to mOnItemClickListener.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;

//我的团队adapter
public class TeamHeaderAdapter extends AFinalRecyclerViewAdapter<String> {


    public TeamHeaderAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_team_header without attaching it, so the RecyclerView can add the row
        // itself.
        return new TeamViewHolder(m_Inflater.inflate(R.layout.item_team_header, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((TeamViewHolder) holder).setContent(position, getItem(position));
    }


    protected class TeamViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_header)
        CircleImageView ivHeader;

        public TeamViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(int position, String photo) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(photo), ivHeader, m_Context, R.mipmap.ic_default_header);

            // A fresh listener is set on every bind, so a recycled row reports its current item
            // and not the old one. Position and photo are captured as they were at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If no item listener is registered, clicks do nothing.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, photo);
                    }
                }
            });
        }


    }
}
