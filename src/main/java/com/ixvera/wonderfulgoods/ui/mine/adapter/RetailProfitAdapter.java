/*
 * Shows a retailer's income and withdrawal records in a RecyclerView, one RetailProfitBean per
 * row. The base adapter calls onCreateCustomerViewHolder to inflate the row layout and
 * onBindCustomerViewHolder to fill it. setContent then turns the bean's status code into a
 * coloured review label and its type into a title and an amount colour. Rows are recycled, so each
 * bind resets the label's colour and visibility before choosing new ones.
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
import com.ixvera.wonderfulgoods.ui.mine.bean.RetailProfitBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;

//零售员的收益adapter
public class RetailProfitAdapter extends AFinalRecyclerViewAdapter<RetailProfitBean> {

    public RetailProfitAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params but leaves attaching it to the RecyclerView.
        return new ProfitViewHolder(m_Inflater.inflate(R.layout.item_retail_profit, parent, false));
    }

    /**
     * The cast depends on onCreateCustomerViewHolder, which in this class only builds
     * ProfitViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ProfitViewHolder) holder).setContent(getItem(position), position);
    }


    protected class ProfitViewHolder extends BaseRecyclerViewHolder {


        @BindView(R.id.tv_sign)
        TextView tvSign;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.llyt_money)
        LinearLayout llytMoney;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_statue)
        TextView tvStatue;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_reason)
        TextView tvReason;

        public ProfitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(RetailProfitBean bean, int posistion) {
            // Adding to "" turns a null reason or time into the text "null" instead of throwing.
            tvReason.setText("" + bean.getReason());
            tvTime.setText("" + bean.getTime());

            tvMoney.setText("" + ArithUtils.saveSecond(bean.getMoneyStr()));
            tvSign.setText("" + bean.getSign());
            // A recycled row may still carry the last item's colour or be GONE. So the label is
            // made transparent and visible first, and each known status then sets its own colour.
            tvStatue.setTextColor(m_Activity.getResources().getColor(R.color.transparent));
            tvStatue.setVisibility(View.VISIBLE);
            // Status is compared as a string, and the constant comes first, so a null status is
            // safe. "2" shows review succeeded, "0" shows under review and "1" shows review
            // failed. Any other value hides the label; for example "3" or null gives GONE.
            if ("2".equals(bean.getStatus())) {
                tvStatue.setText("审核成功");
                tvStatue.setTextColor(m_Activity.getResources().getColor(R.color.color_1AAF19));

            } else if ("0".equals(bean.getStatus())) {
                tvStatue.setText("审核中");
                tvStatue.setTextColor(m_Activity.getResources().getColor(R.color.color_FE9500));

            } else if ("1".equals(bean.getStatus())) {
                tvStatue.setText("审核失败");
                tvStatue.setTextColor(m_Activity.getResources().getColor(R.color.color_EA594A));
            } else {
                tvStatue.setVisibility(View.GONE);
            }

            //bean.getType()  0是收益  1是提现
            if (bean.getType() == 0) {
                // The nickname and a tab come before the purchase text. A null nickname shows as
                // "null".
                tvTitle.setText(bean.getNickName() + "\t成功购买商品");
                tvSign.setTextColor(m_Activity.getResources().getColor(R.color.color_80000000));
                tvMoney.setTextColor(m_Activity.getResources().getColor(R.color.color_80000000));
            } else {
                // Any type other than 0 lands here, so for example type 1 or 5 both show as a
                // withdrawal with the pink amount colour.
                tvTitle.setText("收益提现");
                tvSign.setTextColor(m_Activity.getResources().getColor(R.color.color_FFB1B1));
                tvMoney.setTextColor(m_Activity.getResources().getColor(R.color.color_FFB1B1));

            }


        }
    }


}
