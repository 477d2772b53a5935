/*
 * Shows each goods line of an order being confirmed as a row, where the user can pick a coupon or
 * a gift. The host screen sets shared state through setShowGive, setmSelectBean and
 * setmActivityId. onBindCustomerViewHolder then passes each ConfirmOrderBean to
 * ViewHolder.setData, which reads that state to choose the gift button state, the price text and
 * whether the coupon row shows. Taps on the row, the coupon row and the gift button all go to the
 * base adapter's mOnItemClickListener with the row's position and bean.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.home.bean.ConfirmOrderBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;

/**
 * Describe:确认订单适配器
 */
public class ConfirmOrderAdapter extends AFinalRecyclerViewAdapter<ConfirmOrderBean> {
    /**
     * The line chosen elsewhere on the screen. For rows of quantity 1, setData compares that row's
     * sku id and price with it to decide whether the row may become its gift. While it is null,
     * every such row shows a disabled button.
     */
    private ConfirmOrderBean mSelectBean;
    /**
     * When false, setData hides the gift button on every row.
     */
    private boolean isShowGive;

    private int mActivityId = 0;


    public ConfirmOrderAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_confirm_order_goods, null));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Rows are recycled, so setData must set every view state it changes in each branch, or a
        // reused row keeps the previous bean's state.
        viewHolder.setData(position, getItem(position));
    }

    public void setmActivityId(int mActivityId) {
        this.mActivityId = mActivityId;
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_give)
        TextView tvGive;
        @BindView(R.id.iv_goods_icon)
        ImageView ivGoodsIcon;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.tv_price_dot)
        TextView tvPriceDot;
        @BindView(R.id.llyt_1)
        LinearLayout llyt1;
        @BindView(R.id.tv_goods_specification)
        TextView tvGoodsSpecification;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_after_discount_price)
        TextView tvAfterDiscountPrice;
        @BindView(R.id.tv_discount_coupon)
        TextView tvDiscountCoupon;
        @BindView(R.id.rlyt_discount_coupon)
        RelativeLayout rlytDiscountCoupon;
        @BindView(R.id.tv_unit)
        TextView tvUnit;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewBinding class. It must run
            // before setData touches any view.
            ButterKnife.bind(this, view);
        }

        public void setData(final int position, final ConfirmOrderBean item) {
            /*同样的商品数量达到两件时，显示不可选择，单独购买1件时，按价格判断是否可设为赠品*/

            if (isShowGive) {
                // Example with a selected line priced "20.00": a quantity of 2 or more always
                // disables the button. At quantity 1, a row priced "15.00" gets an enabled "设为赠品"
                // button because 20 >= 15, while a row priced "25.00" is disabled. A price string
                // that is not numeric makes Double.parseDouble throw NumberFormatException.
                tvGive.setVisibility(View.VISIBLE);
                if (item.getNum() > 1) {
                    tvGive.setText("不可选择");
                    tvGive.setEnabled(false);
                    tvGive.setBackgroundResource(R.drawable.shape_5radius_999999);
                } else {
                    if (mSelectBean != null) {
                        //选择的商品和数据商品一致的隐藏
                        if (mSelectBean.getSkuId().equals(item.getSkuId())) {
                            // A line cannot be its own gift, so the selected line's row hides the
                            // button entirely.
                            tvGive.setVisibility(View.GONE);
                        }
                        //所选商品价格不低于当前商品价格时可设为赠品
                        else if (Double.parseDouble(mSelectBean.getPrice()) >= Double.parseDouble(item.getPrice())) {
                            tvGive.setEnabled(true);
                            tvGive.setText("设为赠品");
                            tvGive.setBackgroundResource(R.drawable.shape_5radius_theme);
                        } else {
                            tvGive.setText("不可选择");
                            tvGive.setEnabled(false);
                            tvGive.setBackgroundResource(R.drawable.shape_5radius_999999);
                        }
                    } else {
                        tvGive.setText("不可选择");
                        tvGive.setEnabled(false);
                        tvGive.setBackgroundResource(R.drawable.shape_5radius_999999);
                    }

                }

            } else {
                tvGive.setVisibility(View.GONE);
            }


            // A non-empty discount means a coupon is applied. Its text replaces the "选择优惠券" prompt
            // and the discounted price line appears.
            if (!StringUtils.isEmpty(item.getDiscount())) {
                tvDiscountCoupon.setText("" + item.getDiscount());
                tvAfterDiscountPrice.setVisibility(View.VISIBLE);

                // The buy-one-get-one label comes in the discount price field instead of a number
                // and is shown as is. Any other value goes through ArithUtils.saveSecond after the
                // 折扣价 prefix.
                if ("买一赠一".equals(item.getDiscountPrice())) {
                    tvAfterDiscountPrice.setText("" + item.getDiscountPrice());
                } else {
                    tvAfterDiscountPrice.setText("折扣价" + ArithUtils.saveSecond(item.getDiscountPrice()));
                }
            } else {
                /**没有选择优惠券*/
                tvDiscountCoupon.setText("选择优惠券");
                tvAfterDiscountPrice.setVisibility(View.GONE);

            }
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getGoodsPicture()), ivGoodsIcon, m_Activity, R.mipmap.ic_default_pic);
            tvGoodsName.setText("" + item.getGoodsName());
            tvGoodsNum.setText("x" + item.getNum());

            // When isGive is "0" the price reads （赠品） and the unit is hidden. The exception is an
            // order of exactly one line with quantity 2 or more, for example one sku bought twice,
            // where the price and unit still show.
            if ("0".equals(item.getIsGive())) {
                //只有一个sku并大于1购买
                if (getList().size() == 1 && item.getNum() >= 2) {
                    tvUnit.setVisibility(View.VISIBLE);
                    tvPrice.setText("" + ArithUtils.saveSecond(item.getPrice()));
                } else {
                    tvPrice.setText("（赠品）");
                    tvUnit.setVisibility(View.INVISIBLE);
                }
            } else {
                tvUnit.setVisibility(View.VISIBLE);
                tvPrice.setText("" + ArithUtils.saveSecond(item.getPrice()));
            }


            tvGoodsSpecification.setText("" + item.getSkuName());
            /***是活动商品或者是大单类型时隐藏优惠券*/
            rlytDiscountCoupon.setVisibility(View.VISIBLE);

            if (mActivityId == 0) {
                rlytDiscountCoupon.setVisibility(View.VISIBLE);
            } else {
                //活动商品
                rlytDiscountCoupon.setVisibility(View.GONE);
            }

            if (item.getActivityType() == 3 || item.getActivityType() == 0) {
                rlytDiscountCoupon.setVisibility(View.VISIBLE);
            } else {
                //活动商品
                rlytDiscountCoupon.setVisibility(View.GONE);
            }

            //大单类型
            if ("0".equals(item.getGoodsType())) {
                rlytDiscountCoupon.setVisibility(View.GONE);
            }

            // All three listeners pass the same position and bean. Only the view argument tells
            // the coupon row, the whole row and the gift button apart.
            rlytDiscountCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, item);
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, item);
                    }
                }
            });
            tvGive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, item);
                    }
                }
            });

        }
    }


    /**
     * Applies only to rows bound after this call. Rows already on screen keep their old gift state
     * until they are rebound.
     */
    public void setShowGive(boolean showGive) {
        isShowGive = showGive;
    }

    /**
     * Null clears the selection. Like setShowGive, it takes effect only on rebinding.
     */
    public void setmSelectBean(ConfirmOrderBean mSelectBean) {
        this.mSelectBean = mSelectBean;
    }
}
