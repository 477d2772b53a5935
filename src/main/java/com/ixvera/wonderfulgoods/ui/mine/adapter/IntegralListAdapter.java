/*
 * Shows a list of integral changes, one per row, with a sign, an amount, a title and a time. The
 * sign text is chosen from the item's sign string, and the sign and amount are tinted together, so
 * deductions and additions differ in color. The adapter sets no click handling on its rows.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.ui.mine.bean.IntegralListBean;

public class IntegralListAdapter extends AFinalRecyclerViewAdapter<IntegralListBean> {
    public IntegralListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        IntegralViewHolder holder = new IntegralViewHolder(m_Inflater.inflate(R.layout.item_integral_list, parent, false));
        return holder;
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseHolder, int position) {
        IntegralViewHolder holder = (IntegralViewHolder) baseHolder;
        // Here the item comes first and the position second, the reverse of the other adapters in
        // this package.
        holder.setContent(getItem(position),position);
    }

    protected class IntegralViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_sign)
        TextView tvSign;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.llyt_money)
        LinearLayout llytMoney;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public IntegralViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(IntegralListBean bean,final int position) {
            // Only an exact "-" counts as a deduction; any other sign, including null or empty,
            // shows "+". Calling equals on the literal avoids a NullPointerException on a null
            // sign. For example, sign "-" with a change of 10 shows "-" and "10" in color_FFB1B1,
            // while sign "+" shows "+" and "10" in color_80000000.
            if ("-".equals(bean.getSign())) {
                tvSign.setText("-");
                tvSign.setTextColor(m_Activity.getResources().getColor(R.color.color_FFB1B1));
                tvMoney.setTextColor(m_Activity.getResources().getColor(R.color.color_FFB1B1));
            } else {
                tvSign.setText("+");
                tvSign.setTextColor(m_Activity.getResources().getColor(R.color.color_80000000));
                tvMoney.setTextColor(m_Activity.getResources().getColor(R.color.color_80000000));
            }
            tvTitle.setText(""+bean.getTitle());
            // The amount is shown as given, with no sign added because the sign has its own view;
            // a null amount prints as "null".
            tvMoney.setText(""+bean.getChangeMoney());
            tvTime.setText(""+bean.getCreateTime());

        }
    }

}
