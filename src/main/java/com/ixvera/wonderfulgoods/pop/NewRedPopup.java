/*
 * Full-screen dimmed offer built from a NewRedBean. The bean's name is the text, and the take
 * button hands the bean's id and type to the callback without closing the popup. The close text
 * only dismisses.
 */
package com.ixvera.wonderfulgoods.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.home.bean.NewRedBean;

/**
 * The new-user gift offer: a coupon (type 1) or points (type 2). The take button reports the
 * gift's id and type; the caller closes the popup and claims it.
 */
public class NewRedPopup extends PopupWindow {

    public NewRedPopup(Activity context, NewRedBean bean, OnNewRedCallback callback) {
        super(context);
        View view = context.getLayoutInflater().inflate(R.layout.pop_new_red, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText("" + bean.getName());
        // Reads id and type from the same bean at tap time, so repeated taps report the same gift.
        view.findViewById(R.id.tv_receiver).setOnClickListener(v -> callback.onRedCallback(bean.getId(), bean.getType()));
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Black at alpha 0x80 dims the screen behind by about half.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    public interface OnNewRedCallback {
        void onRedCallback(String id, int type);
    }
}
