/*
 * Bottom sheet built on the shared pop_goods_list layout. The title is fixed, and the list uses a
 * vertical LinearLayoutManager with GoodsDiscountAdapter. tv_close, a touch outside or Back
 * dismisses it.
 */
package com.ixvera.wonderfulgoods.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.pop.adapter.GoodsDiscountAdapter;
import com.ixvera.wonderfulgoods.pop.bean.GoodsDiscountBean;

import java.util.List;

/**
 * Bottom sheet with the goods' coupons; GoodsDiscountAdapter claims them.
 */
public class GoodsDiscountPopup extends PopupWindow {

    public GoodsDiscountPopup(Activity context, List<GoodsDiscountBean> list) {
        super(context);
        View view = context.getLayoutInflater().inflate(R.layout.pop_goods_list, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("优惠券");
        RecyclerView rlvList = view.findViewById(R.id.rlv_list);
        rlvList.setLayoutManager(new LinearLayoutManager(context));
        GoodsDiscountAdapter adapter = new GoodsDiscountAdapter(context);
        rlvList.setAdapter(adapter);
        // A null list leaves the adapter empty instead of passing null to refreshList.
        if (list != null) {
            adapter.refreshList(list);
        }
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        // PopupWindow applies the animation style when it shows and dismisses, so setting it here
        // covers the first show.
        setAnimationStyle(R.style.pop_animation_bottom);
    }
}
