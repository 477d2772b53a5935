/*
 * Keeps a single loading Dialog in a process-wide singleton. loading builds a dark rounded panel
 * with a spinner and a label in code, shows it and stores it in mLoading; dismissLoading closes it
 * and clears the field. With one reference only, a second loading call closes the first dialog,
 * and one dismissLoading ends whichever is showing. Calls belong on the main thread since they
 * create views.
 */
package com.ixvera.commoncore.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one loading dialog ("加载中..."): loading shows it over a screen, dismissLoading closes it.
 * Its views are built in code.
 */
public class StyledDialogUtils {

    private static final StyledDialogUtils INSTANCE = new StyledDialogUtils();
    /**
     * Holds the dialog, and through it the context it was built with, until dismissLoading clears
     * it.
     */
    private Dialog mLoading;

    public static StyledDialogUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces a loading dialog that is still open. Touches outside it do not close it.
     */
    public void loading(Context context) {
        dismissLoading();
        // 20 dp of padding, with half of it as the corner radius: at density 3 that is 60 px of
        // padding and 30 px corners.
        int padding = DensityUtil.dip2px(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // ARGB: black at 0xCC alpha, so the screen shows faintly through the panel.
        background.setColor(0xCC000000);
        background.setCornerRadius(padding / 2f);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        layout.addView(text);

        mLoading = new Dialog(context);
        mLoading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoading.setContentView(layout);
        // A transparent window background leaves only the rounded panel visible.
        mLoading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mLoading.setCanceledOnTouchOutside(false);
        mLoading.show();
    }

    public void dismissLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
        mLoading = null;
    }
}
