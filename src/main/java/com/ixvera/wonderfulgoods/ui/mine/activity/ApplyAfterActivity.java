/*
 * Shows the after-sales choice screen for one ordered item, or two, and sends the user on to a
 * refund or exchange screen. initData reads the OrderDetailGoodsBean extras "bean" and "bean2"
 * from the launching intent into two fields and fills one goods row for each. onViewClicked later
 * puts those same fields into a Bundle for the next activity. The second row appears only when
 * both extras are present.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.ui.mine.bean.OrderDetailGoodsBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;

public class ApplyAfterActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.llyt_price)
    LinearLayout llytPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.llyt_after)
    LinearLayout llytAfter;
    @BindView(R.id.llyt_exchange)
    LinearLayout llytExchange;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rlv_goods)
    CustomRecyclerView rlvGoods;
    @BindView(R.id.view_goods2)
    View viewGoods2;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;
    @BindView(R.id.tv_unit2)
    TextView tvUnit2;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.llyt_price2)
    LinearLayout llytPrice2;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_number2)
    TextView tvNumber2;
    @BindView(R.id.tv_spec2)
    TextView tvSpec2;
    @BindView(R.id.rlyt_goods2)
    RelativeLayout rlytGoods2;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    /**
     * Main item from the intent extra "bean". initData reads it, and both click targets pass it
     * on.
     */
    private OrderDetailGoodsBean mOrderListBean;
    /**
     * Optional second item from the extra "bean2". Only the refund path forwards it.
     */
    private OrderDetailGoodsBean mOrderListBean2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_after;
    }

    @Override
    protected void initData() {
        initTitle("申请售后");
        mOrderListBean = (OrderDetailGoodsBean) getIntent().getSerializableExtra("bean");
        mOrderListBean2 = (OrderDetailGoodsBean) getIntent().getSerializableExtra("bean2");
        // With no "bean" extra nothing is filled in, and the second row keeps its layout
        // visibility even if "bean2" was sent.
        if (mOrderListBean != null) {
            tvTitle.setText(mOrderListBean.getGoodsName() + "");
            tvSpec.setText(mOrderListBean.getSkuName() + "");
            // An isGive of "0" marks a free gift: the price text becomes the gift label and the
            // unit is made INVISIBLE, which keeps its space so the row does not shift. Any other
            // value, null included, shows the price from ArithUtils.saveSecond.
            if ("0".equals(mOrderListBean.getIsGive())) {
                tvPrice.setText("（赠品）");
                tvUnit.setVisibility(View.INVISIBLE);
            } else {
                tvUnit.setVisibility(View.VISIBLE);
                tvPrice.setText(ArithUtils.saveSecond(mOrderListBean.getPrice()) + "");
            }
            // A count of 3 shows as x3.
            tvNumber.setText("x" + mOrderListBean.getNum());
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mOrderListBean.getGoodsPicture()), ivImg, mContext, R.mipmap.ic_default_wide);

            // The goods row and its divider are toggled together. GONE removes their space when
            // there is no second item.
            if (mOrderListBean2 != null) {
                tvTitle2.setText(mOrderListBean2.getGoodsName() + "");
                tvSpec2.setText(mOrderListBean2.getSkuName() + "");
                if ("0".equals(mOrderListBean2.getIsGive())) {
                    tvPrice2.setText("（赠品）");
                    tvUnit2.setVisibility(View.INVISIBLE);
                } else {
                    tvUnit2.setVisibility(View.VISIBLE);
                    tvPrice2.setText(ArithUtils.saveSecond(mOrderListBean2.getPrice()) + "");
                }
                tvNumber2.setText("x" + mOrderListBean2.getNum());
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mOrderListBean2.getGoodsPicture()), ivImg2, mContext, R.mipmap.ic_default_wide);
                rlytGoods2.setVisibility(View.VISIBLE);
                viewGoods2.setVisibility(View.VISIBLE);
            } else {
                rlytGoods2.setVisibility(View.GONE);
                viewGoods2.setVisibility(View.GONE);
            }

        }
    }

    @OnClick({R.id.llyt_after, R.id.llyt_exchange})
    public void onViewClicked(View view) {
        // The bundle always carries "bean", which is null if the extra was missing.
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", mOrderListBean);
        switch (view.getId()) {
            case R.id.llyt_after:
                // Refund also receives the second item when there is one, while exchange gets only
                // the first.
                if (mOrderListBean2 != null) {
                    bundle.putSerializable("bean2", mOrderListBean2);
                }
                MyApplication.openActivity(mContext, RefundActivity.class, bundle);
                break;
            case R.id.llyt_exchange:
                MyApplication.openActivity(mContext, ExchangeOrderActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after the base class's onCreate, so the @BindView fields are null until
        // this line runs.
        ButterKnife.bind(this);
    }
}
