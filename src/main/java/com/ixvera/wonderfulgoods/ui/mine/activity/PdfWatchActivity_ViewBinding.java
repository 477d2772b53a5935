/*
 * Binds the PDF viewing screen's back area, title texts, divider line and PDFView to fields of
 * PdfWatchActivity, and clears them again in unbind. No click listeners are set.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;
import com.github.barteksc.pdfviewer.PDFView;

public class PdfWatchActivity_ViewBinding implements Unbinder {
    private PdfWatchActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set.
     */
    @UiThread
    public PdfWatchActivity_ViewBinding(PdfWatchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or the view has the wrong class, so the layout must
     * contain all five ids.
     */
    @UiThread
    public PdfWatchActivity_ViewBinding(PdfWatchActivity target, View source) {
        this.target = target;

        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        // Assigned as a plain View, with no cast.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    }

    /**
     * Single use. A second call throws because target is already null, and afterwards the
     * activity's five view fields are null.
     */
    @Override
    @CallSuper
    public void unbind() {
        PdfWatchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.rightTitle = null;
        target.centerTitle = null;
        target.viewLine = null;
        target.pdfView = null;
    }
}
