/*
 * Lists retail orders, one row per bean, showing buyer, goods, order number and status. Each bind
 * builds a nested vertical OrderGoodsAdapter for the order's goods and resets the click handlers.
 * The contact handler opens a confirm popup that starts the dialer, and the detail handler opens
 * OrderDetailActivity with the order id. The numeric order status is mapped to a fixed label.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.pop.PopUitls;
import com.ixvera.wonderfulgoods.ui.mine.activity.OrderDetailActivity;
import com.ixvera.wonderfulgoods.ui.mine.bean.RetailOrderBean;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;

public class RetailOrderAdapter extends AFinalRecyclerViewAdapter<RetailOrderBean> {

    public RetailOrderAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(m_Inflater.inflate(R.layout.item_retail_order, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((OrderViewHolder) holder).setContent(getItem(position), position);
    }


    protected class OrderViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_statue)
        TextView tvStatue;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.rlv_goods)
        CustomRecyclerView rlvGoods;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_contact)
        TextView tvContact;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_name)
        TextView tvName;

        public OrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(RetailOrderBean mBean, int position) {

            tvContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The popup is set up in order before it is shown: text with the customer's
                    // number, then the confirm listener, then show anchored on the contact view.
                    PopUitls.getInstance(m_Activity).initPopWindow("拨打客户电话 \n\n" + mBean.getMombile(), R.drawable.pop_layout_background);
                    PopUitls.getInstance(m_Activity).setOnSureClickListener(new PopUitls.OnSureClickListener() {
                        @Override
                        public void onSureClick() {
                            // 打开拨号界面
                            Intent t_Intent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + mBean.getMombile()));
                            t_Intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            m_Activity.startActivity(t_Intent);
                        }
                    });
                    PopUitls.getInstance(m_Activity).showPopWindow(tvContact);
                }
            });

            tvName.setText("" + mBean.getUserName());
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getHadp()), ivHeader, m_Context, R.mipmap.ic_default_header);
            // A new layout manager and goods adapter are made on every bind, then filled with this
            // order's goods list.
            rlvGoods.setLayoutManager(new LinearLayoutManager(m_Activity));
            OrderGoodsAdapter adapter = new OrderGoodsAdapter(m_Activity);
            rlvGoods.setAdapter(adapter);
            adapter.refreshList(mBean.getOrderGoodsDetailsVOList());

            tvNumber.setText("订单编号：" + mBean.getOrderNo());

            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The id is passed as a String under the key "id"; the "" + turns a numeric or
                    // null id into text.
                    bundle.putString("id", "" + mBean.getId());
                    MyApplication.openActivity(m_Activity, OrderDetailActivity.class, bundle);
                }
            });

            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                }
            });


            // Codes 0 to 9 each set a label, with 0 and 6 sharing the closed label; any other code
            // leaves the text from the holder's previous bind.
            if (mBean.getOrderStatus() == 1) {
                tvStatue.setText("待付款");
            } else if (mBean.getOrderStatus() == 2) {
                tvStatue.setText("待发货");
            } else if (mBean.getOrderStatus() == 3) {
                tvStatue.setText("待收货");
            } else if (mBean.getOrderStatus() == 4) {
                tvStatue.setText("待评价");
            } else if (mBean.getOrderStatus() == 5) {
                tvStatue.setText("已完成");
            } else if (mBean.getOrderStatus() == 6) {
                tvStatue.setText("交易关闭");
            }else if (mBean.getOrderStatus() == 0) {
                tvStatue.setText("交易关闭");
            } else if(mBean.getOrderStatus() == 7){
                tvStatue.setText("售后中");
            } else if(mBean.getOrderStatus() == 8){
                tvStatue.setText("售后完成");
            } else if(mBean.getOrderStatus() == 9){
                tvStatue.setText("退款售后");
            }
        }
    }


}
