/*
 * Shows a list of coupons as RecyclerView rows and lets the user claim one. Each bound row reads a
 * MyDiscountBean to set the status, brand, face value, expiry and detail text. Tapping the info
 * label flips the bean's show flag and redraws the list. Tapping the row calls receiver, which
 * posts the coupon id and, on success, marks that list item received and redraws. Row state is
 * kept in the beans, so it survives view recycling.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.mine.bean.MyDiscountBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;

import java.io.IOException;
import java.text.DecimalFormat;

import okhttp3.Call;

public class GiftDiscountAdapter extends AFinalRecyclerViewAdapter<MyDiscountBean> {

    public GiftDiscountAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent twice.
        return new DiscountViewHolder(m_Inflater.inflate(R.layout.item_my_discount, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((GiftDiscountAdapter.DiscountViewHolder) holder).setContent(getItem(position),position);
    }

    protected class DiscountViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_statue)
        TextView tvStatue;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_reduce_money)
        TextView tvReduceMoney;
        @BindView(R.id.tv_unit)
        TextView tvUnit;

        public DiscountViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * A received value of 0 or 1 picks one of the two status labels; any other value leaves
         * tvStatue with whatever text the recycled view last showed.
         */
        private void setContent(MyDiscountBean mBean,int position) {
            if (mBean.getReceived() == 0){
                tvStatue.setText("未领取");
            }else if (mBean.getReceived() == 1){
                tvStatue.setText("已领取");
            }
            if (!StringUtils.isEmpty(mBean.getBrandName())) {
                tvType.setVisibility(View.VISIBLE);
                tvType.setText("" + mBean.getBrandName());
            } else {
                tvType.setVisibility(View.GONE);
            }
            // isDiscount decides the face value. With "0" the money is multiplied by ten and shown
            // with one decimal plus the unit label, so a money of 0.85 shows "8.5". With "1" a
            // fixed two-line text is shown and both the unit and the brand are hidden. Any other
            // value, including null, shows the money through ArithUtils.saveSecond, with the unit
            // invisible but still taking space.
            if ("0".equals(mBean.getIsDiscount())) {
                tvUnit.setVisibility(View.VISIBLE);
                tvReduceMoney.setText("" + new DecimalFormat("0.0").format(mBean.getMoney() * 10.0));
            }else if ("1".equals(mBean.getIsDiscount())){
                tvUnit.setVisibility(View.GONE);
                tvReduceMoney.setText("买一\n送一");
                // This overrides the brand visibility set just above, so the brand block must run
                // before this one.
                tvType.setVisibility(View.GONE);
            }else {
                tvUnit.setVisibility(View.INVISIBLE);
                tvReduceMoney.setText("" + ArithUtils.saveSecond(mBean.getMoney()));
            }
            tvTitle.setText("" + mBean.getCouponName());
            tvTime.setText("有效期至：" + mBean.getEndTime().replace("00:00:00", ""));
            tvDetail.setText("" + mBean.getDetailMessage());
            // The show flag chooses the detail visibility and the arrow icon. setBounds is needed
            // because setCompoundDrawables, unlike its WithIntrinsicBounds variant, uses the
            // drawable's existing bounds.
            if (mBean.isShow()){
                tvDetail.setVisibility(View.VISIBLE);
                Drawable drawable= m_Activity.getResources().getDrawable(R.mipmap.ic_discount_down);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                tvInfo.setCompoundDrawables(null,null,drawable,null);
            }else {
                tvDetail.setVisibility(View.GONE);
                Drawable drawable= m_Activity.getResources().getDrawable(R.mipmap.ic_discount_up);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                tvInfo.setCompoundDrawables(null,null,drawable,null);
            }

            tvInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is toggled on the bean rather than the view, and the whole list is
                    // redrawn, so the expanded state is restored whenever this row is rebound.
                    mBean.setShow(!mBean.isShow());
                    notifyDataSetChanged();
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A claimed coupon only shows a toast; any other coupon goes to receiver with
                    // this row's position and the coupon id.
                    if (mBean.getReceived() == 1){
                        ToastUtils.show(m_Context,"已领取");
                    }else {
                        receiver(position,mBean.getId());
                    }
                }
            });
        }
    }

    /**
     * Shows a loading dialog, then posts couponId to the claim URL. Each of the three callbacks
     * dismisses the dialog before it shows a toast.
     */
    private void receiver(int position, String id) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_DISCOUNT_RECEIVER)
                .addParam("couponId",""+id)
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity,msg);
                        // Marks the item at the position captured when the row was bound, then
                        // redraws so the status label and the row click see received as 1.
                        getList().get(position).setReceived(1);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity,msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A transport failure brings no server message, so a fixed service-error
                        // string is shown instead.
                        ToastUtils.show(m_Activity,m_Activity.getString(R.string.toast_service_error));
                    }
                });
    }

}
