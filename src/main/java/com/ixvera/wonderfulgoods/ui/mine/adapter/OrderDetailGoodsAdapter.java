/*
 * Shows the goods of one order as RecyclerView rows, each with picture, name, spec, quantity,
 * price and an after-sale button whose text, enabled state and visibility come from the item's
 * refund fields. Tapping a row opens the goods detail screen. Tapping the button opens the
 * exchange, after-sale or refund screen, depending on whether the item is a giveaway and on the
 * current order state. Two adapter-wide settings feed every row: mIsShowRefund, whose setter
 * rebinds all rows, and mOrderState, whose setter does not, so it reaches rows bound afterwards
 * and is read again when a button is tapped.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.home.activity.GoodsDetailActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.ApplyAfterActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.ExchangeOrderActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.RefundActivity;
import com.ixvera.wonderfulgoods.ui.mine.bean.OrderDetailGoodsBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;

public class OrderDetailGoodsAdapter extends AFinalRecyclerViewAdapter<OrderDetailGoodsBean> {
    /**
     * The default "0" leaves the button to the per-status rules; "1" hides it on every row in the
     * last step of setContent.
     */
    private String mIsShowRefund = "0";//是否展示申请售后
    /**
     * Read both when a row is bound and when its button is tapped; "2" sends taps to the refund
     * screen and hides the button on giveaway rows. It stays null until set, and null matches none
     * of the checks.
     */
    private String mOrderState;


    public OrderDetailGoodsAdapter(Activity activity) {
        super(activity);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the RecyclerView attaches the row and the
        // parent's layout params apply.
        View view = m_Inflater.inflate(R.layout.item_detail_goods, parent, false);
        return new DetailGoodsViewHolder(view);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        // The cast holds because onCreateCustomerViewHolder only ever creates
        // DetailGoodsViewHolder.
        DetailGoodsViewHolder viewHolder = (DetailGoodsViewHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }

    protected class DetailGoodsViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_sale_after)
        TextView tvSaleAfter;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.llyt_price)
        LinearLayout llytPrice;
        @BindView(R.id.tv_unit)
        TextView tvUnit;

        public DetailGoodsViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding; setContent relies on them
            // being non-null.
            ButterKnife.bind(this, itemView);

        }


        private void setContent(OrderDetailGoodsBean mBean, int position) {
            // Holders are recycled and an earlier bind may have hidden this button, so visibility
            // is reset before the rules below decide it again.
            tvSaleAfter.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The activity id becomes "id", and for activity type "7" it is also passed as
                    // "teamId". The type must be a numeric string, since parseInt throws on
                    // anything else, null included.
                    bundle.putString("id", mBean.getActivityId() + "");
                    if ("7".equals(mBean.getActivityType())) {
                        bundle.putString("teamId", mBean.getActivityId() + "");
                    }
                    bundle.putInt("type", Integer.parseInt(mBean.getActivityType()));
                    MyApplication.openActivity(m_Activity, GoodsDetailActivity.class, bundle);
                }
            });
            tvTitle.setText(mBean.getGoodsName() + "");
            tvNumber.setText("x" + mBean.getNum());
            // An isGive of "0" marks a giveaway: a fixed label replaces the price and the unit
            // goes INVISIBLE, keeping its space, unlike OrderGoodsAdapter, which uses GONE.
            if ("0".equals(mBean.getIsGive())) {
                tvPrice.setText("（赠品）");
                tvUnit.setVisibility(View.INVISIBLE);
            } else {
                tvUnit.setVisibility(View.VISIBLE);
                tvPrice.setText("" + ArithUtils.saveSecond(mBean.getPrice()));
            }
            tvSpec.setText(mBean.getSkuName() + "");
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getGoodsPicture()), ivImg, m_Activity, R.mipmap.ic_default_pic);
            tvSaleAfter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    //兑换功能
                    if ("0".equals(mBean.getIsGive())) {
                        bundle.putSerializable("bean", mBean);
                        MyApplication.openActivity(m_Activity, ExchangeOrderActivity.class, bundle);
                    } else {
                        //订单状态为2时走退款，否则申请售后
                        if (!"2".equals(mOrderState)) {
                            bundle.putSerializable("bean", mBean);
                            //主商品时附带订单中的赠品
                            String isMain = mBean.getGoodsMainIs();
                            // For a main item, every giveaway in the list is written to "bean2" in
                            // turn, so only the last one survives: with rows [main, giftA, giftB],
                            // "bean2" is giftB. If the list has no giveaway, the key is absent.
                            if ("1".equals(isMain)) {
                                for (int i = 0; i < getList().size(); i++) {
                                    if ("0".equals(getList().get(i).getIsGive())) {
                                        bundle.putSerializable("bean2", getList().get(i));
                                    }
                                }
                            }
                            MyApplication.openActivity(m_Activity, ApplyAfterActivity.class, bundle);
                        } else {

                            //主商品时附带订单中的赠品
                            String isMain = mBean.getGoodsMainIs();
                            if ("1".equals(isMain)) {
                                for (int i = 0; i < getList().size(); i++) {
                                    if ("0".equals(getList().get(i).getIsGive())) {
                                        bundle.putSerializable("bean2", getList().get(i));
                                    }
                                }
                            }
                            bundle.putSerializable("bean", mBean);
                            // The refund path passes refundType 0 alongside the same "bean" and
                            // "bean2" keys as the after-sale path.
                            bundle.putInt("refundType", 0);
                            MyApplication.openActivity(m_Activity, RefundActivity.class, bundle);
                        }
                    }
                }
            });
            //按售后类型展示售后状态
            if ("3".equals(mBean.getRefundGoodsType())) {
                // Appending "" turns the value into a string, so numeric or null values can be
                // compared; null becomes "null" and matches no code. Every code here disables the
                // button, codes 5 and 6 show the same label, and giveaway rows stay visible in
                // this branch.
                if ("0".equals(mBean.getRefundGoods() + "")) {
                    tvSaleAfter.setText("用户申请中");
                    tvSaleAfter.setEnabled(false);
                } else if ("1".equals(mBean.getRefundGoods() + "")) {
                    tvSaleAfter.setText("平台审核成功，待寄回商品");
                    tvSaleAfter.setEnabled(false);
                } else if ("2".equals(mBean.getRefundGoods() + "")) {
                    tvSaleAfter.setText("已寄回商品，等待商家收货");
                    tvSaleAfter.setEnabled(false);
                } else if ("3".equals(mBean.getRefundGoods() + "")) {
                    tvSaleAfter.setText("平台收货");
                    tvSaleAfter.setEnabled(false);
                } else if ("4".equals(mBean.getRefundGoods() + "")) {
                    tvSaleAfter.setText("平台已发货");
                    tvSaleAfter.setEnabled(false);
                } else if ("5".equals(mBean.getRefundGoods() + "")) {
                    tvSaleAfter.setText("售后完成");
                    tvSaleAfter.setEnabled(false);
                } else if ("6".equals(mBean.getRefundGoods() + "")) {
                    tvSaleAfter.setText("售后完成");
                    tvSaleAfter.setEnabled(false);
                } else if ("7".equals(mBean.getRefundGoods() + "")) {
                    tvSaleAfter.setText("平台拒绝");
                    tvSaleAfter.setEnabled(false);
                }
            } else if ("1".equals(mBean.getRefundGoodsType())) {
                // Every refundApply code disables the button and hides it on giveaway rows; codes
                // 3 and 4 share a label.
                if ("0".equals(mBean.getRefundApply() + "")) {
                    tvSaleAfter.setText("用户申请中");
                    tvSaleAfter.setEnabled(false);
                    if ("0".equals(mBean.getIsGive())) {
                        tvSaleAfter.setVisibility(View.GONE);
                    }
                } else if ("1".equals(mBean.getRefundApply() + "")) {
                    tvSaleAfter.setText("平台审核成功");
                    tvSaleAfter.setEnabled(false);
                    if ("0".equals(mBean.getIsGive())) {
                        tvSaleAfter.setVisibility(View.GONE);
                    }
                } else if ("2".equals(mBean.getRefundApply() + "")) {
                    tvSaleAfter.setText("已寄回商品，等待商家收货");
                    tvSaleAfter.setEnabled(false);
                    if ("0".equals(mBean.getIsGive())) {
                        tvSaleAfter.setVisibility(View.GONE);
                    }
                } else if ("3".equals(mBean.getRefundApply() + "")) {
                    tvSaleAfter.setText("待平台退款");
                    tvSaleAfter.setEnabled(false);
                    if ("0".equals(mBean.getIsGive())) {
                        tvSaleAfter.setVisibility(View.GONE);
                    }
                } else if ("4".equals(mBean.getRefundApply() + "")) {
                    tvSaleAfter.setText("待平台退款");
                    tvSaleAfter.setEnabled(false);
                    if ("0".equals(mBean.getIsGive())) {
                        tvSaleAfter.setVisibility(View.GONE);
                    }
                } else if ("5".equals(mBean.getRefundApply() + "")) {
                    tvSaleAfter.setText("售后完成");
                    tvSaleAfter.setEnabled(false);
                    if ("0".equals(mBean.getIsGive())) {
                        tvSaleAfter.setVisibility(View.GONE);
                    }
                } else if ("6".equals(mBean.getRefundApply() + "")) {
                    tvSaleAfter.setText("平台拒绝");
                    tvSaleAfter.setEnabled(false);
                    if ("0".equals(mBean.getIsGive())) {
                        tvSaleAfter.setVisibility(View.GONE);
                    }
                }
            } else if ("0".equals(mBean.getRefundGoodsType())) {
                //状态 0-可申请  1-申请中  2-拒绝  3-成功
                if ("0".equals(mBean.getRefundStatus() + "")) {
                    // Code 0 is the only status anywhere in setContent that enables the button, so
                    // only here can it be tapped to start a refund.
                    tvSaleAfter.setEnabled(true);
                    tvSaleAfter.setText("申请退款");
                    if ("0".equals(mBean.getIsGive())) {
                        tvSaleAfter.setVisibility(View.GONE);
                    }
                } else if ("1".equals(mBean.getRefundStatus() + "")) {
                    tvSaleAfter.setEnabled(false);
                    tvSaleAfter.setText("申请中");
                    if ("0".equals(mBean.getIsGive())) {
                        tvSaleAfter.setVisibility(View.GONE);
                    }
                } else if ("2".equals(mBean.getRefundStatus() + "")) {
                    tvSaleAfter.setEnabled(false);
                    tvSaleAfter.setText("拒绝退款");
                    if ("0".equals(mBean.getIsGive())) {
                        tvSaleAfter.setVisibility(View.GONE);
                    }
                } else if ("3".equals(mBean.getRefundStatus() + "")) {
                    tvSaleAfter.setEnabled(false);
                    tvSaleAfter.setText("退款成功");
                    if ("0".equals(mBean.getIsGive())) {
                        tvSaleAfter.setVisibility(View.GONE);
                    }
                }
            }
            //判断是否展示
            if ("1".equals(mIsShowRefund)) {
                tvSaleAfter.setVisibility(View.GONE);
            } else {
                if ("2".equals(mOrderState)) {
                    if ("0".equals(mBean.getIsGive())) {
                        tvSaleAfter.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public void setmIsShowRefund(String mIsShowRefund) {
        this.mIsShowRefund = mIsShowRefund;
        // Refreshes every row so the new flag applies at once.
        notifyDataSetChanged();
    }

    public void setmOrderState(String mOrderState) {
        // No refresh here; already-bound rows keep their button visibility until they are bound
        // again.
        this.mOrderState = mOrderState;
    }
}
