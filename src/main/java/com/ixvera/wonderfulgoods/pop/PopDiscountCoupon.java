/*
 * Shows a bottom popup listing discount coupons for an order and reports the coupon the user
 * picked. One shared instance is fetched with getInstance, which rebinds it to the current
 * Activity. initPopWindow must run before getDiscountCoponData and showSelectSexPop, because it
 * creates the adapter and the PopupWindow that both use. getDiscountCoponData filters the coupon
 * list against the order lines and resets the current pick. Taps on rows move a single selection
 * through mBeanList, and the confirm button dismisses the popup and hands the pick, or null, to
 * the OnSureClickListener.
 */
package com.ixvera.wonderfulgoods.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.pop.adapter.DiscountCoponAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.ConfirmOrderBean;
import com.ixvera.wonderfulgoods.ui.mine.bean.MyDiscountBean;

import java.util.ArrayList;
import java.util.List;

public class PopDiscountCoupon {

    private Activity mContext;
    private static PopDiscountCoupon mInstance;

    @BindView(R.id.rlv_discount_coupon)
    RecyclerView rlvDiscountCoupon;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private PopupWindow mPopupWindow;//声明PopupWindow
    private DiscountCoponAdapter mDiscountCoponAdapter;
    /**
     * Rows currently shown by the adapter; the click handler clears selection across this list and
     * getDiscountCoponData rebuilds or replaces it.
     */
    private List<MyDiscountBean> mBeanList = new ArrayList<>();
    /**
     * Coupon currently picked, or null when nothing is picked; it is sent as-is to the listener on
     * confirm.
     */
    private MyDiscountBean mDiscount;
    private OnSureClickListener mOnSureClickListener;

    public PopDiscountCoupon(Activity context) {
        this.mContext = context;
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.mOnSureClickListener = onSureClickListener;
    }

    /**
     * One instance is kept. Each call hands it the calling Activity, whose window it then dims
     * and inflates through.
     */
    public static synchronized PopDiscountCoupon getInstance(Activity context) {
        if (mInstance == null) {
            mInstance = new PopDiscountCoupon(context);
        }
        mInstance.mContext = context;
        return mInstance;
    }

    /**
     * Each call inflates a new content view and rebinds the annotated fields to it, replacing the
     * previous adapter and PopupWindow.
     */
    public void initPopWindow() {

        View contentView = mContext.getLayoutInflater().inflate(R.layout.pop_discount_coupon, null);
        ButterKnife.bind(this, contentView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rlvDiscountCoupon.setLayoutManager(layoutManager);
        mDiscountCoponAdapter = new DiscountCoponAdapter(mContext);
        rlvDiscountCoupon.setAdapter(mDiscountCoponAdapter);
        mDiscountCoponAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MyDiscountBean>() {
            @Override
            public void onItemClick(View view, int position, MyDiscountBean bean) {

                // Single-selection toggle: tapping an unselected coupon clears every other row and
                // selects it, while tapping the selected one clears it so confirm returns null.
                if (!bean.isSelect()) {
                    for (int i = 0; i < mBeanList.size(); i++) {
                        mBeanList.get(i).setSelect(false);
                    }
                    bean.setSelect(true);
                    mDiscount = bean;
                } else {
                    bean.setSelect(false);
                    mDiscount = null;
                }

                // The beans are changed in place, so the list is handed back to the adapter to
                // redraw the check marks.
                mDiscountCoponAdapter.refreshList(mBeanList);
            }

            @Override
            public void onItemLongClick(View view, int position, MyDiscountBean bean) {

            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the callback fires, so the dismiss listener has
                // already restored the window alpha when the caller runs.
                mPopupWindow.dismiss();
                if (mOnSureClickListener != null) {
                    mOnSureClickListener.onSureClick(mDiscount);
                }
            }
        });

        // The popup spans the full width and wraps its height. Because it is focusable and
        // outside-touchable, a tap outside it closes it the same way the back icon does.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        // Undoes the 0.6 alpha set in showSelectSexPop, whichever way the popup is closed.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = mContext.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.alpha = 1.0f;
                window.setAttributes(layoutParams);
            }
        });
    }

    /**
     * Chooses which coupons to show for the order line with the given skuId. Coupons whose
     * isDiscount is "1" are hidden unless the order qualifies for stacking.
     */
    public void getDiscountCoponData(List<MyDiscountBean> list, List<ConfirmOrderBean> orderBeans, String skuId) {

        // Any earlier pick is dropped so a stale coupon is not returned after the data changes.
        mDiscount = null;

        // A list whose first element is null counts as "no coupons": the shown list becomes empty
        // and the passed list is cleared too.
        if (list != null && list.size() > 0 && list.get(0) == null) {
            mBeanList = new ArrayList<>();
            list.clear();
        } else {

            mBeanList.clear();

            // A single order line with quantity 2 or more shows the whole list unfiltered.
            if (orderBeans.size() == 1 && orderBeans.get(0).getNum() >= 2) {
                mBeanList = list;
            }else  {

                boolean issuperposition = false;

                String price = "";
                int num = 1;

                // Finds the price and quantity of the line matching skuId; if several lines match,
                // the last one wins.
                for (int i = 0; i < orderBeans.size(); i++) {
                    if (skuId.equals(orderBeans.get(i).getSkuId())){
                        price = orderBeans.get(i).getPrice();
                        num = orderBeans.get(i).getNum();
                    }
                }

                // Coupons may stack when another single item is not pricier than the selected one
                for (int i = 0; i < orderBeans.size(); i++) {

                    if (!skuId.equals(orderBeans.get(i).getSkuId())) {

                        if (Double.parseDouble(price) >= Double.parseDouble(orderBeans.get(i).getPrice())
                                && orderBeans.get(i).getNum() == 1
                                && num == 1 ){

                            issuperposition = true;

                        }

                    }


                }

                // Without stacking, only coupons not marked "1" are copied in; with stacking, this
                // loop adds nothing and the full list replaces it below.
                for (int i = 0; i < list.size(); i++) {

                    if (!issuperposition){
                        if (!"1".equals(list.get(i).getIsDiscount())) {

                            mBeanList.add(list.get(i));
                        }
                    }

                }

                if (issuperposition) {
                    mBeanList = list;
                }


            }
        }

        mDiscountCoponAdapter.refreshList(mBeanList);
    }

    /**
     * Dims the Activity window to 0.6 alpha and slides the popup up from the bottom, anchored to
     * the given view's window.
     */
    public void showSelectSexPop(View view) {

        Window window = mContext.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置屏幕透明度
        layoutParams.alpha = 0.6f;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(layoutParams);
        mPopupWindow.setAnimationStyle(R.style.pop_animation_bottom);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public interface OnSureClickListener {
        void onSureClick(MyDiscountBean bean);
    }
}
