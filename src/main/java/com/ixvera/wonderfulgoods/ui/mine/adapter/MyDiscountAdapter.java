/*
 * Renders the user's coupons, one MyDiscountBean per row, through the AFinalRecyclerViewAdapter
 * base. The base calls onCreateCustomerViewHolder to inflate item_my_discount and
 * onBindCustomerViewHolder to fill a row. setContent maps the coupon state to a label and shows
 * the amount as a discount, a buy-one-get-one tag or a money value, depending on the coupon kind.
 * It also toggles a detail section. The expanded flag lives on the bean itself, so tapping the
 * info line flips it and redraws the whole list, which keeps expansion tied to the coupon rather
 * than to a recycled row.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.ui.mine.bean.MyDiscountBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;

import java.text.DecimalFormat;

/**
 * 描述.我的优惠券
 */
public class MyDiscountAdapter extends AFinalRecyclerViewAdapter<MyDiscountBean> {


    public MyDiscountAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new DiscountViewHolder(m_Inflater.inflate(R.layout.item_my_discount, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        DiscountViewHolder mHolder = (DiscountViewHolder) holder;
        mHolder.setContent(getItem(position), position);
    }

    protected class DiscountViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_statue)
        TextView tvStatue;//状态
        @BindView(R.id.tv_type)
        TextView tvType;//类型
        @BindView(R.id.tv_title)
        TextView tvTitle;//标题
        @BindView(R.id.tv_time)
        TextView tvTime;//时间
        @BindView(R.id.tv_info)
        TextView tvInfo;//内容
        @BindView(R.id.tv_detail)
        TextView tvDetail;//详情
        @BindView(R.id.tv_reduce_money)
        TextView tvReduceMoney;//金额
        @BindView(R.id.tv_unit)
        TextView tvUnit;//单位

        public DiscountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(MyDiscountBean mBean, int position) {

            // A state other than 1 to 3 leaves the label untouched, so a recycled row keeps
            // whatever text it last showed.
            if (mBean.getState() == 1) { //1，可用 2，已使用 3，已过期
                tvStatue.setText("未使用");
            } else if (mBean.getState() == 2) {
                tvStatue.setText("已使用");
            } else if (mBean.getState() == 3) {
                tvStatue.setText("已过期");
            }

            if (!StringUtils.isEmpty(mBean.getBrandName())) {
                tvType.setVisibility(View.VISIBLE);
                //品牌名称
                tvType.setText(mBean.getBrandName() + "");
            } else {
                tvType.setVisibility(View.GONE);
            }

            // For the discount kind the money is multiplied by 10 and formatted with one decimal,
            // e.g. 0.8 becomes 8.0, and the unit view is shown beside it.
            if ("0".equals(mBean.getIsDiscount())) {//0折扣 1满赠 2金额
                tvUnit.setVisibility(View.VISIBLE);
                DecimalFormat df = new DecimalFormat("0.0");
                double v = mBean.getMoney() * 10.0;
                tvReduceMoney.setText(df.format(v) + "");
            } else if ("1".equals(mBean.getIsDiscount())) {
                tvUnit.setVisibility(View.GONE);
                //满赠
                tvReduceMoney.setText("买一\n送一");
                // This branch hides the brand tag even when the block above made it visible.
                tvType.setVisibility(View.GONE);
            } else {
                // INVISIBLE, unlike GONE, keeps the unit's space in the layout while hiding it.
                tvUnit.setVisibility(View.INVISIBLE);
                //优惠的钱数
                tvReduceMoney.setText(ArithUtils.saveSecond(mBean.getMoney()) + "");
            }

            //类型名称
            tvTitle.setText(mBean.getCouponName() + "");
            //时间
            tvTime.setText("有效期至：" + mBean.getEndTime().replace("00:00:00", ""));
            //内容
            tvDetail.setText(mBean.getDetailMessage() + "");

            if (mBean.isShow()) {
                tvDetail.setVisibility(View.VISIBLE);
                Drawable end = m_Activity.getResources().getDrawable(R.mipmap.ic_discount_down);
                // setCompoundDrawables draws nothing without bounds, so each arrow is first sized
                // to its own minimum width and height.
                end.setBounds(0, 0, end.getMinimumWidth(), end.getMinimumHeight());
                tvInfo.setCompoundDrawables(null, null, end, null);
            } else {
                tvDetail.setVisibility(View.GONE);
                Drawable end = m_Activity.getResources().getDrawable(R.mipmap.ic_discount_up);
                end.setBounds(0, 0, end.getMinimumWidth(), end.getMinimumHeight());
                tvInfo.setCompoundDrawables(null, null, end, null);
            }

            // The click captures this row's bean, and notifyDataSetChanged rebinds every row, so
            // the arrow and the detail visibility are redrawn from the flipped flag.
            tvInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBean.setShow(!mBean.isShow());
                    notifyDataSetChanged();
                }
            });

        }
    }
}
