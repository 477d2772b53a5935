/*
 * Shows a full-screen confirm dialog with a message, a cancel button and a sure button.
 * getInstance keeps one shared instance and swaps in the calling Activity. initPopWindow builds a
 * new window each time, so it must run before showPopWindow. Cancel only closes the dialog; sure
 * closes it and then calls the listener. A release above or below the llyt_pop box also closes it.
 * Unlike the other popups here, it does not change the window's alpha.
 */
package com.ixvera.wonderfulgoods.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.wonderfulgoods.R;

public class PopUitls {
    private static PopUitls mInstance;

    private Activity mContext;
    private PopupWindow mPopupWindow;
    private OnSureClickListener mOnSureClickListener;

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.mOnSureClickListener = onSureClickListener;
    }

    public PopUitls(Activity context) {
        this.mContext = context;
    }

    public static synchronized PopUitls getInstance(Activity context) {
        // One instance is kept. Each call replaces its Activity, which is then used for inflating.
        if (mInstance == null) {
            mInstance = new PopUitls(context);
        }
        mInstance.mContext = context;
        return mInstance;
    }

    /**
     * Each call inflates a fresh view and replaces the window. message becomes the message text.
     */
    public void initPopWindow(String message, int step) {
        View view = mContext.getLayoutInflater().inflate(R.layout.pop_layout, null);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvPopContent = view.findViewById(R.id.tv_pop_content);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvPopContent.setText(message);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The dialog is closed before the callback runs, so the listener sees the popup
                // already gone.
                if (mOnSureClickListener != null) {
                    mOnSureClickListener.onSureClick();
                }
            }
        });

        // Width and height both fill the screen, so the content view covers every point and no
        // touch lands outside it. Tap-to-close is therefore handled by the touch listener below.
        mPopupWindow = new PopupWindow(view);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // getTop and getBottom are relative to llyt_pop's parent, while event.getY is
                // relative to the root view, so the comparison matches when that parent is the
                // root. Only the vertical position is checked. For example, with top 600 and
                // bottom 1200, a release at y 300 closes the dialog and one at 900 does not.
                int top = v.findViewById(R.id.llyt_pop).getTop();
                int y = (int) event.getY();
                int bottom = v.findViewById(R.id.llyt_pop).getBottom();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom) {
                        dismiss();
                    }
                }
                // Returning true consumes every event, including ACTION_DOWN, which is what lets
                // the ACTION_UP for the same gesture reach this listener.
                return true;
            }
        });
    }

    /**
     * Centres the dialog over the window of the given view. It needs a prior initPopWindow call.
     */
    public void showPopWindow(View view) {
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public interface OnSureClickListener {

        void onSureClick();
    }
}
