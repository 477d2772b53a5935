/*
 * addNoticeData builds one row per notice and adds it as a child of the flipper. ViewFlipper shows
 * one child at a time and moves to the next every 3000 ms while flipping. Both click listeners of
 * a row go through onClick, which forwards to the listener set by setmOnNoticeClickListener and
 * drops taps while none is set.
 */
package com.ixvera.wonderfulgoods.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeNoticeBean;

import java.util.List;

/**
 * A one-line notice ticker: each notice's title in turn, with a "全部" (all) link (id llyt_all)
 * at its end. A tap tells the listener which view was tapped (the line or llyt_all) and the
 * notice. The views are built in code.
 */
public class NoticeView extends ViewFlipper {

    private OnNoticeClickListener mOnNoticeClickListener;

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    /**
     * Replaces the notices shown.
     */
    public void addNoticeData(List<HomeNoticeBean> list) {
        // Removing the old rows first makes each call a full replacement. An empty list leaves no
        // rows, and a null list throws.
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            HomeNoticeBean bean = list.get(i);
            int position = i;
            LinearLayout item = new LinearLayout(getContext());
            item.setGravity(Gravity.CENTER_VERTICAL);
            TextView title = new TextView(getContext());
            title.setText(bean.getTitle());
            title.setTextColor(0xFF333333);
            title.setSingleLine();
            title.setEllipsize(TextUtils.TruncateAt.END);
            // Width 0 with weight 1 gives the title only the space left after the "全部" link, so a
            // long title is cut with an ellipsis and the link stays visible.
            item.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            LinearLayout all = new LinearLayout(getContext());
            all.setId(R.id.llyt_all);
            TextView allText = new TextView(getContext());
            allText.setText("全部");
            allText.setTextColor(0xFF666666);
            allText.setPadding(16, 0, 0, 0);
            all.addView(allText);
            item.addView(all);
            item.setOnClickListener(v -> onClick(v, position, bean));
            // A tap on the link is taken by the link's own listener, which passes the link view,
            // so the listener tells the two apart by the id R.id.llyt_all. Every row's link has
            // that same id.
            all.setOnClickListener(v -> onClick(v, position, bean));
            addView(item);
        }
    }

    private void onClick(View view, int position, HomeNoticeBean bean) {
        if (mOnNoticeClickListener != null) {
            mOnNoticeClickListener.onNoticeClick(view, position, bean);
        }
    }

    public void setmOnNoticeClickListener(OnNoticeClickListener onNoticeClickListener) {
        mOnNoticeClickListener = onNoticeClickListener;
    }

    public interface OnNoticeClickListener {
        void onNoticeClick(View view, int position, HomeNoticeBean bean);
    }
}
