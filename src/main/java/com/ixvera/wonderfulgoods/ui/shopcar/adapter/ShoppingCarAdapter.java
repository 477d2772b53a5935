/*
 * Lists shopping cart entries in a RecyclerView, one ShoppingCarGoodsListBean per row. On each
 * bind, ViewHolder.setData fills the row: spec, formatted price, image, selection icon, sold-out
 * overlay, optional price-drop tag and reduce icon. It then installs fresh click listeners. The
 * plus and minus buttons never change the bean. They read the displayed count, work out a new one,
 * and pass it with the item id and position to OnEditorCallback, which must apply the change and
 * refresh. The select icon and row taps both go to the inherited mOnItemClickListener.
 */
package com.ixvera.wonderfulgoods.ui.shopcar.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.shopcar.bean.ShoppingCarGoodsListBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;

public class ShoppingCarAdapter extends AFinalRecyclerViewAdapter<ShoppingCarGoodsListBean> {

    public ShoppingCarAdapter(Activity ctx) {
        super(ctx);
    }

    /**
     * Kept as an inner class so listeners can reach the adapter's mOnEditorCallback,
     * mOnItemClickListener, m_Context and m_Activity.
     */
    public class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_goods_select)
        ImageView ivGoodsSelect;
        @BindView(R.id.iv_goods_sold_out)
        ImageView ivGoodsSoldOut;
        @BindView(R.id.iv_goods_logo)
        ImageView ivGoodsLogo;
        @BindView(R.id.tv_goods_title)
        TextView tvGoodsTitle;
        @BindView(R.id.tv_goods_specification)
        TextView tvGoodsSpecification;
        @BindView(R.id.tv_depreciate)
        TextView tvDepreciate;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_num_left)
        TextView tvGoodsNumLeft;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_goods_num_right)
        TextView tvGoodsNumRight;
        @BindView(R.id.iv_reduce)
        ImageView ivReduce;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through ShoppingCarAdapter$ViewHolder_ViewBinding;
            // setData depends on them being set.
            ButterKnife.bind(this, view);
        }

        /**
         * Each call replaces every listener, so a recycled holder reports only the latest position
         * and item it was bound to.
         */
        public void setData(final int position, final ShoppingCarGoodsListBean item) {
            //商品型号
            tvGoodsSpecification.setText(item.getSkuName() + "");
            //削价

            if (!StringUtils.isEmpty(item.getPriceReduction())) {
                tvDepreciate.setText("比加入时降¥" + ArithUtils.saveSecond(item.getPriceReduction()));
                // Visibility is set in both branches because holders are reused and would
                // otherwise keep the previous row's tag.
                tvDepreciate.setVisibility(View.VISIBLE);
            } else {
                tvDepreciate.setVisibility(View.GONE);
            }
            //商品价格
            tvGoodsPrice.setText(ArithUtils.saveSecond(item.getPrice()) + "");
            // The count text is parsed back by the plus and minus listeners, so it must stay a
            // plain integer.
            tvGoodsNum.setText(item.getNum() + "");
            //商品图片
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getGoodsPicture()), ivGoodsLogo, m_Context, R.mipmap.ic_default_pic);
            if (item.isChecked()) {
                ivGoodsSelect.setImageResource(R.mipmap.ic_select_update);
            } else {
                ivGoodsSelect.setImageResource(R.mipmap.ic_agree_no_select);
            }
            // Comparing from the constant side treats a null state as "not shown"; only states
            // "0", "2" and "3" display the overlay.
            if ("0".equals(item.getGoodState()) || "2".equals(item.getGoodState()) || "3".equals(item.getGoodState())) {
                ivGoodsSoldOut.setVisibility(View.VISIBLE);
            } else {
                ivGoodsSoldOut.setVisibility(View.GONE);
            }
            // For activity type 8 the title starts with two placeholder characters, so that the
            // ivReduce icon can sit over them.
            if (item.getActivityType() == 8) {
                ivReduce.setVisibility(View.VISIBLE);
                String str = "缩进" + item.getGoodsName();
                SpannableStringBuilder builder = new SpannableStringBuilder(str);
                // 前两个占位字透明显示，给图标让出位置
                ForegroundColorSpan hiddenSpan = new ForegroundColorSpan(Color.TRANSPARENT);
                // For goods name "Tea" the text is "缩进Tea"; the span covers indices 0 to 2, hiding
                // exactly the two placeholders and leaving "Tea" visible.
                builder.setSpan(hiddenSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvGoodsTitle.setText(builder);
            } else {
                ivReduce.setVisibility(View.GONE);
                tvGoodsTitle.setText(item.getGoodsName() + "");
            }
            tvGoodsNumLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count comes from the shown text, not the bean, so repeated taps before a
                    // refresh all start from the same value.
                    int oldNum = Integer.valueOf(tvGoodsNum.getText().toString().trim());
                    // At 1 the minus button sends nothing; from 3 it sends 2.
                    if (oldNum == 1) {
                        return;
                    }
                    int newNum = oldNum == 1 ? 1 : oldNum - 1;
                    if (mOnEditorCallback != null) {
                        // The new count, the item id as proId, and the position go to the
                        // callback; the text view is not updated here.
                        mOnEditorCallback.onEditor(newNum, item.getId(), position);
                    }
                }
            });
            tvGoodsNumRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int oldNum = Integer.valueOf(tvGoodsNum.getText().toString().trim());
                    // With stock 5, a shown count of 5 only shows the "exceeds maximum purchase
                    // quantity" toast; a shown count of 4 sends 5.
                    if (oldNum >= item.getStock()) {
                        ToastUtils.show(m_Activity, "超出最大限购数量");
                        return;
                    }
                    int newNum = oldNum + 1;
                    if (mOnEditorCallback != null) {
                        mOnEditorCallback.onEditor(newNum, item.getId(), position);
                    }
                }
            });
            ivGoodsSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, item);
                    }
                }
            });
            // Row taps and select-icon taps pass the same position and item; only the view
            // argument tells them apart.
            super.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, item);
                    }
                }
            });
        }
    }

    /**
     * Stays null until the setter runs; until then the quantity buttons do nothing.
     */
    private OnEditorCallback mOnEditorCallback;

    public void setmOnEditorCallback(OnEditorCallback mOnEditorCallback) {
        this.mOnEditorCallback = mOnEditorCallback;
    }

    public interface OnEditorCallback {
        void onEditor(int newNum, String proId, int position);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent ignores the row root's layout_width and layout_height, so
        // RecyclerView applies its default layout params.
        return new ViewHolder(m_Inflater.inflate(R.layout.item_shopping_car_list, null));
    }

    /**
     * The cast holds because onCreateCustomerViewHolder only ever creates this adapter's
     * ViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder,
                                            final int position) {
        ((ViewHolder) holder).setData(position, getItem(position));
    }
}
