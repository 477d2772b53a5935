/*
 * Shows a centred notice popup whose confirm button only closes it. Like the other popups, it
 * keeps one shared instance, and getInstance swaps in the calling Activity. initPopWindow must run
 * before showPopWindow or dismiss, because it creates mPopupWindow. showPopWindow dims the
 * Activity window to 0.7 alpha, and the dismiss listener restores it.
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

import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.wonderfulgoods.R;

public class PopImmediatelyShopping {
    private static PopImmediatelyShopping mInstance;

    private Activity mContext;
    private PopupWindow mPopupWindow;
    private OnSureClickListener mOnSureClickListener;

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.mOnSureClickListener = onSureClickListener;
    }

    public PopImmediatelyShopping(Activity context) {
        this.mContext = context;
    }

    /**
     * One instance is kept. Each call hands it the calling Activity, whose window it then dims
     * and inflates through.
     */
    public static synchronized PopImmediatelyShopping getInstance(Activity context) {
        if (mInstance == null) {
            mInstance = new PopImmediatelyShopping(context);
        }
        mInstance.mContext = context;
        return mInstance;
    }

    public void initPopWindow() {
        View view = mContext.getLayoutInflater().inflate(R.layout.pop_immediately_shopping, null);

        // The confirm button is looked up directly by id instead of through a binding, and its
        // click only calls dismiss.
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        // The width is the screen width minus 35 dp, which leaves a margin around the centred
        // popup. For example, on a 1080-pixel screen where 35 dp comes to 105 pixels, the popup is
        // 975 pixels wide.
        mPopupWindow = new PopupWindow(view, DensityUtil.getScreenWidth(mContext)
                - DensityUtil.dip2px(mContext, 35), ViewGroup.LayoutParams.WRAP_CONTENT);

        // This constructor does not take a focus flag, so focus is set here instead, letting back
        // presses and outside taps close the popup.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The window is read again from mContext at dismiss time, so this restores the
                // Activity last passed to getInstance.
                Window window = mContext.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });

    }

    /**
     * Dims the window first and then shows the popup. Calling this before initPopWindow fails
     * because mPopupWindow is null.
     */
    public void showPopWindow(View view) {
        Window window = mContext.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.7f;
        window.setAttributes(lp);
        mPopupWindow.setAnimationStyle(R.style.pop_animation_center);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public interface OnSureClickListener {

        void onSureClick();
    }
}
