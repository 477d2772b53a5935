/*
 * Shows a bottom popup with three sex options that writes the chosen label into a given TextView.
 * initSexSelectPop builds the popup and stores it in one static field, and showSelectSexPop dims
 * the window and shows it, so init must come first. Each option closes the popup and copies its
 * own displayed text into tvSex. The dismiss listener restores the window alpha.
 */
package com.ixvera.wonderfulgoods.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.wonderfulgoods.R;

public class SexUtils {

    /**
     * Shared by all callers, so each initSexSelectPop call replaces it. Its listeners keep the
     * Activity and tvSex from the latest init until the next one.
     */
    private static PopupWindow sexPop;

    public static void initSexSelectPop(Activity context,  TextView tvSex) {
        View popView = context.getLayoutInflater().inflate(R.layout.pop_select_sex_pop_layout, null);
        TextView tvSexMale = popView.findViewById(R.id.tv_sex_male);
        TextView tvSexFemale = popView.findViewById(R.id.tv_sex_female);
        TextView tvSexSecrecy = popView.findViewById(R.id.tv_sex_secrecy);
        // tvSex receives the option's displayed label text, not a code, so the stored value
        // follows whatever the layout shows.
        tvSexSecrecy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexPop.dismiss();
                tvSex.setText(tvSexSecrecy.getText().toString());
            }
        });
        tvSexMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexPop.dismiss();
                tvSex.setText(tvSexMale.getText().toString());
            }
        });
        tvSexFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexPop.dismiss();
                tvSex.setText(tvSexFemale.getText().toString());
            }
        });

        // The last argument makes the popup focusable, so back presses and outside taps reach it.
        sexPop = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sexPop.setFocusable(true);
        sexPop.setOutsideTouchable(true);
        sexPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This uses the Activity given to initSexSelectPop, not the one later passed to
                // showSelectSexPop.
                Window window = context.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });
    }

    /**
     * Needs a prior initSexSelectPop, or sexPop is null. FLAG_DIM_BEHIND stays set after
     * dismiss; only alpha is reset.
     */
    public static void showSelectSexPop(Activity context, View view) {
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // An alpha of 0.6 dims the screen behind the popup until onDismiss sets it back to 1.
        lp.alpha = 0.6f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
        sexPop.setAnimationStyle(R.style.pop_animation_bottom);
        sexPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

}
