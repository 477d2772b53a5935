/*
 * Shows a bottom-anchored freight popup that offers one option to pay freight with points.
 * getInstance keeps one shared instance and swaps in the calling Activity on each call.
 * initPopWindow must run before showSelectSexPop: it inflates the layout, binds the views, fills
 * the option list and creates mPopupWindow. showSelectSexPop writes the integral text into each
 * option, dims the Activity window and shows the popup. Confirm closes the popup and passes the
 * current freight string to the registered listener, and every dismissal restores full window
 * alpha.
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
import com.ixvera.wonderfulgoods.pop.adapter.FreightAdapter;
import com.ixvera.wonderfulgoods.pop.bean.DiscountCoponBean;

import java.util.ArrayList;
import java.util.List;

public class PopFreight {
    private static PopFreight mInstance;
    private Activity mContext;
    /**
     * Null until an item is clicked, then the clicked item's name or "" as the click handler
     * toggles it. initPopWindow does not reset it, so it keeps whatever the last click set.
     */
    private String freight ;
    private PopupWindow mPopupWindow;
    /**
     * The same list object is given to the adapter through refreshList. Later in-place edits to it
     * are followed by notifyDataSetChanged so the rows redraw.
     */
    private List<DiscountCoponBean> mBeanList = new ArrayList<>();
    private FreightAdapter mFreightAdapter;
    private OnFreightSureClickListener mOnSureClickListener;

    /**
     * These fields are filled by ButterKnife.bind in initPopWindow and are null before that call.
     */
    @BindView(R.id.rlv_discount_coupon)
    RecyclerView rlvDiscountCoupon;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_discount_coupon)
    TextView tvDiscountCoupon;
    @BindView(R.id.iv_discount_coupon_select)
    ImageView ivDiscountCouponSelect;
    @BindView(R.id.tv_discount_coupon2)
    TextView tvDiscountCoupon2;
    @BindView(R.id.iv_discount_coupon_select2)
    ImageView ivDiscountCouponSelect2;
    public void setOnFreightSureClickListener(OnFreightSureClickListener onFreightSureClickListener) {
        this.mOnSureClickListener = onFreightSureClickListener;
    }

    public PopFreight(Activity context) {
        this.mContext = context;
    }

    /**
     * One instance is kept. Each call hands it the calling Activity, whose window it then dims
     * and inflates through.
     */
    public static synchronized PopFreight getInstance(Activity context) {
        if (mInstance == null) {
            mInstance = new PopFreight(context);
        }
        mInstance.mContext = context;
        return mInstance;
    }

    public void initPopWindow() {
        // The layout is inflated with a null root, so its root layout params are dropped and the
        // PopupWindow constructor below sets the size.
        View view = mContext.getLayoutInflater().inflate(R.layout.pop_discount_coupon, null);
        // Binding has to come before any use of the annotated view fields below, or they are still
        // null.
        ButterKnife.bind(this, view);
        tvTitle.setText("运费");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rlvDiscountCoupon.setLayoutManager(linearLayoutManager);
        mFreightAdapter = new FreightAdapter(mContext);
        rlvDiscountCoupon.setAdapter(mFreightAdapter);
        mFreightAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<DiscountCoponBean>() {
            @Override
            public void onItemClick(View holder, final int position, DiscountCoponBean item) {
                // Every entry flips its own select state, whatever position was clicked. With the
                // single option built in buildFreightOptions this acts as a toggle: freight
                // becomes the item's name when selecting and "" when clearing.
                for (int i = 0; i < mBeanList.size(); i++) {
                    if (!mBeanList.get(i).isSelect()) {
                        freight = item.getName();
                        mBeanList.get(i).setSelect(true);
                    } else {
                        freight = "";
                        mBeanList.get(i).setSelect(false);
                    }
                }
                // Selection flags were changed in place on mBeanList, so the adapter must be told
                // to redraw every row.
                mFreightAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View holder, int position, DiscountCoponBean item) {

            }
        });
        // The adapter must already exist here, because buildFreightOptions hands the rebuilt list
        // to it.
        buildFreightOptions();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the callback, so onDismiss has already restored
                // the window alpha. freight may still be null if no item was ever clicked.
                mPopupWindow.dismiss();
                if (mOnSureClickListener != null) {
                    mOnSureClickListener.onFreightSureClick(freight);

                }

            }
        });

        // The popup is full width and as tall as its content. The last argument makes it
        // focusable, so back presses and outside taps reach it.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Each way of closing the popup passes through here, whether back arrow, confirm or an
        // outside tap, so the dim set in showSelectSexPop is always undone.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = mContext.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });

    }

    //运费选项
    private void buildFreightOptions() {
        // Clearing first keeps repeated initPopWindow calls from piling up duplicate entries; the
        // list holds exactly one option afterwards.
        mBeanList.clear();
        DiscountCoponBean discountCoponBean = new DiscountCoponBean();
        discountCoponBean.setName("积分抵运费");
        mBeanList.add(discountCoponBean);
        mFreightAdapter.refreshList(mBeanList);
    }

    /**
     * Needs a prior initPopWindow, or mPopupWindow and mFreightAdapter are null. integral is
     * copied onto every option so that each row can show it.
     */
    public void showSelectSexPop(View view, String integral) {
        for (int i = 0; i < mBeanList.size(); i++) {
            mBeanList.get(i).setIntegral(integral);
        }
        mFreightAdapter.notifyDataSetChanged();
        Window window = mContext.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // An alpha of 0.6 dims the Activity behind the popup. FLAG_DIM_BEHIND is added but never
        // cleared; onDismiss only puts alpha back to 1.
        lp.alpha = 0.6f;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
        mPopupWindow.setAnimationStyle(R.style.pop_animation_bottom);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    public interface OnSelectFreight {
        void onCallBack(int type, boolean isSelect);
    }

    public interface OnFreightSureClickListener {
        void onFreightSureClick(String freight);
    }
}
