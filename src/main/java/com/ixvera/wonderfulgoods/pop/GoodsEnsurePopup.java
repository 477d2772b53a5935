/*
 * Bottom sheet showing a title and a text body from pop_goods_text; tv_close, a touch outside or
 * Back dismisses it. GoodsReducePopup reuses it by building the body text before it calls this
 * constructor.
 */
package com.ixvera.wonderfulgoods.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.wonderfulgoods.R;

/**
 * Bottom sheet with a title and a text (after-sale notes, freight description).
 */
public class GoodsEnsurePopup extends PopupWindow {

    /**
     * A null content shows as empty text, so callers may pass a missing description directly.
     */
    public GoodsEnsurePopup(Activity context, String title, String content) {
        super(context);
        View view = context.getLayoutInflater().inflate(R.layout.pop_goods_text, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content == null ? "" : content);
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setAnimationStyle(R.style.pop_animation_bottom);
    }
}
