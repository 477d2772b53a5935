/*
 * Joins the tiers' explanations into one text and shows it in GoodsEnsurePopup under a fixed
 * title.
 */
package com.ixvera.wonderfulgoods.pop;

import android.app.Activity;

import com.ixvera.wonderfulgoods.ui.home.bean.ShopReductionBean;

import java.util.List;

/**
 * Bottom sheet with the store's full-reduction tiers, one explanation a line.
 */
public class GoodsReducePopup extends GoodsEnsurePopup {

    public GoodsReducePopup(Activity context, List<ShopReductionBean> list) {
        super(context, "店铺活动", lines(list));
    }

    private static String lines(List<ShopReductionBean> list) {
        StringBuilder text = new StringBuilder();
        for (ShopReductionBean bean : list) {
            text.append(bean.getReductionExplain()).append('\n');
        }
        // trim drops the final newline, so tiers A and B give "A\nB". A null list throws before
        // the sheet is built.
        return text.toString().trim();
    }
}
