/*
 * Lists GoodsDiscountBean coupons and lets the user claim them. Each row shows a button label
 * chosen by the coupon's state, a price formatted according to the discount kind, the title and
 * the end time. Tapping the button on a state-0 coupon posts the coupon id to the claim endpoint
 * behind a loading dialog. On success the item at that position is set to state 1 and every row is
 * redrawn, so the button relabels and further taps do nothing. Errors and network failures only
 * close the dialog and show a toast.
 */
package com.ixvera.wonderfulgoods.pop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.bean.GoodsDiscountBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;

import java.io.IOException;
import java.text.DecimalFormat;

import okhttp3.Call;

public class GoodsDiscountAdapter extends AFinalRecyclerViewAdapter<GoodsDiscountBean> {

    public GoodsDiscountAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent and false applies the row's XML layout params without attaching
        // it, since RecyclerView attaches rows itself.
        return new GoodsDiscountAdapter.DiscountViewHolder(m_Inflater.inflate(R.layout.item_goods_discount, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((GoodsDiscountAdapter.DiscountViewHolder) holder).setContent(position, getItem(position));
    }


    protected class DiscountViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_receiver)
        TextView tvReceiver;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_unit1)
        TextView tvUnit1;

        public DiscountViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * A state outside 0 to 3 sets no label, so tvReceiver keeps the text from the layout or
         * from the item this holder showed before.
         */
        private void setContent(final int position, final GoodsDiscountBean mBean) {
            if (mBean.getState() == 0) {
                tvReceiver.setText("立即领取");
            } else if (mBean.getState() == 1) {
                tvReceiver.setText("已领用");
            } else if (mBean.getState() == 2) {
                tvReceiver.setText("已使用");
            } else if (mBean.getState() == 3) {
                tvReceiver.setText("已过期");
            }
            // getIsDiscount is compared as a string. "0" shows money times ten with one decimal
            // next to tvUnit, so money 0.8 gives 8.0. "1" shows a fixed text with both units
            // hidden. Any other value, including null, shows money through ArithUtils.saveSecond
            // next to tvUnit1.
            if ("0".equals(mBean.getIsDiscount())){
                tvUnit.setVisibility(View.VISIBLE);
                tvUnit1.setVisibility(View.GONE);
                tvPrice.setText(""+new DecimalFormat("0.0").format(mBean.getMoney()*10));
            }else if ("1".equals(mBean.getIsDiscount())){
                tvPrice.setText("买一送一");
                tvUnit.setVisibility(View.GONE);
                tvUnit1.setVisibility(View.GONE);
            }else {
                tvUnit.setVisibility(View.GONE);
                tvUnit1.setVisibility(View.VISIBLE);
                tvPrice.setText("" + ArithUtils.saveSecond(mBean.getMoney()));
            }
            // The listener checks the state again at tap time, so rows in states 1 to 3 ignore
            // taps.
            tvReceiver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBean.getState() == 0) {
                        claimCoupon(mBean.getId(), position);
                    }
                }
            });

            // Concatenation turns a null end time or coupon name into the text null.
            tvTime.setText("有效期" + mBean.getEndTime());
            tvTitle.setText(mBean.getCouponName() + "");
        }
    }

    /**
     * All UI work goes through m_Activity. The loading dialog opens before the request, and each
     * of the three callbacks dismisses it before toasting. position is an index into the adapter's
     * list as it was when the row was bound.
     */
    private void claimCoupon(String couponId, final int position) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_DISCOUNT_RECEIVER)
                .addParam("couponId", "" + couponId)
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                        // Only the local item changes and the list is not fetched again, so
                        // position must still point at the same coupon when the reply arrives.
                        getList().get(position).setState(1);
                        // notifyDataSetChanged rebinds every row, which relabels this button and
                        // makes its listener stop claiming.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A transport failure shows a fixed string resource, because there is no
                        // server message to show.
                        ToastUtils.show(m_Activity, m_Activity.getString(R.string.toast_service_error));
                    }
                });
    }
}
