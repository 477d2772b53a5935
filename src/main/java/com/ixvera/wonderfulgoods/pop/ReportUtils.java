/*
 * Shows a small drop-down menu under an anchor view with two entries, report and add to blacklist.
 * Each entry closes the menu and then calls its method on the listener. getInstance keeps one
 * shared instance and swaps in the calling Activity. initMenuPop must run before showMenuPop,
 * because it creates menuPop. showMenuPop dims the window to 0.6 alpha and places the menu near
 * the anchor's right edge; dismissing restores alpha.
 */
package com.ixvera.wonderfulgoods.pop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.wonderfulgoods.R;

public class ReportUtils {
    private static ReportUtils mInstance;
    private Activity mContext;
    private PopupWindow menuPop;
    private ReportUtils.OnMenuPopClickListener mOnMenuPopClickListener;

    public ReportUtils(Activity context) {
        this.mContext = context;
    }

    public void setOnMenuPopClickListener(ReportUtils.OnMenuPopClickListener onMenuPopClickListener) {
        this.mOnMenuPopClickListener = onMenuPopClickListener;
    }

    public static synchronized ReportUtils getInstance(Activity context) {
        if (mInstance == null) {
            mInstance = new ReportUtils(context);
        }
        mInstance.mContext = context;
        return mInstance;
    }

    public void initMenuPop() {
        View view = mContext.getLayoutInflater().inflate(R.layout.pop_report_menu_layout, null);
        TextView tvReport = view.findViewById(R.id.tv_report);
        TextView tvBlack = view.findViewById(R.id.tv_black);
        tvReport.setOnClickListener(new View.OnClickListener() {
            //举报
            @Override
            public void onClick(View view) {
                // Closing first runs onDismiss, which restores the window alpha before the
                // listener acts.
                menuPop.dismiss();
                if (mOnMenuPopClickListener != null) {
                    mOnMenuPopClickListener.onMenuReportClick();
                }
            }
        });

        tvBlack.setOnClickListener(new View.OnClickListener() {
            //加入黑名单
            @Override
            public void onClick(View view) {
                menuPop.dismiss();
                if (mOnMenuPopClickListener != null) {
                    mOnMenuPopClickListener.onMenuBlackClick();
                }
            }
        });

        // The menu is a fixed 100 dp wide. showMenuPop uses the same 100 dp to work out its
        // horizontal offset, so the two values must stay equal.
        menuPop = new PopupWindow(view, DensityUtil.dip2px(mContext, 100), ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPop.setFocusable(true);
        menuPop.setOutsideTouchable(true);
        menuPop.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.pop_layout_background));
        // Tapping an entry, tapping outside or pressing back all end here, so the dim from
        // showMenuPop is always undone.
        menuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = mContext.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });

    }

    public void showMenuPop(View view) {

        Window window = mContext.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.6f;
        window.setAttributes(lp);
        // The x offset is -(100 dp - anchor width + 10 dp), which puts the menu's right edge 10 dp
        // left of the anchor's right edge. For example, at 1 px per dp with a 30 px anchor, the
        // offset is -80, so the menu spans from 80 px left of the anchor's left edge to 20 px
        // right of it. The -10 dp y offset lifts the menu so it overlaps the anchor's bottom by
        // that much.
        menuPop.showAsDropDown(view, -(DensityUtil.dip2px(mContext, 100) - view.getWidth() + DensityUtil.dip2px(mContext, 10)), -DensityUtil.dip2px(mContext, 10));
    }

    public interface OnMenuPopClickListener {
        void onMenuReportClick();

        void onMenuBlackClick();
    }
}
