/*
 * Lists retail members, one row per bean, showing the avatar, the nickname with sex, the phone
 * with birthday, and the update time. Binding picks each label from the bean's fields and routes
 * row taps to the base adapter's item-click listener with the row's position and bean.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.mine.bean.RetailMemberBean;

public class RetailMemberAdapter extends AFinalRecyclerViewAdapter<RetailMemberBean> {
    public RetailMemberAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MemberViewHolder(m_Inflater.inflate(R.layout.item_retail_member, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((MemberViewHolder) holder).setContent(getItem(position), position);

    }

    protected class MemberViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_name_id)
        TextView tvNameId;
        @BindView(R.id.tv_phone)
        TextView tvPhone;

        public MemberViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(RetailMemberBean mBean, int position) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getAvatar()), ivHeader, m_Activity, R.mipmap.ic_default_header);

            // Sex "0" and "1" add a sex label after a tab, and any other value shows only the
            // nickname; equals is called on the literal, so a null sex does not throw.
            if ("0".equals(mBean.getSex())) {
                tvNameId.setText(mBean.getNickname() + "\t性别：女");
            } else if ("1".equals(mBean.getSex())) {
                tvNameId.setText(mBean.getNickname() + "\t性别：男");
            } else {
                tvNameId.setText("" + mBean.getNickname());
            }

            // Birthday is appended only when StringUtils reports it as non-empty; the mobile
            // number is always shown.
            if (!StringUtils.isEmpty(mBean.getBirthday())) {
                tvPhone.setText("手机号：" + mBean.getMobile() + "\t生日：" + mBean.getBirthday());
            } else {
                tvPhone.setText("手机号：" + mBean.getMobile());
            }

            tvTime.setText("" + mBean.getUpdateTime());

            // The click listener is replaced on each bind so it reports the current position and
            // bean; with no mOnItemClickListener set, taps do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, mBean);
                    }
                }
            });
        }

    }
}
