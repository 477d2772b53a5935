/*
 * Looks up the search screen's views under a root view, stores them in the activity's fields, and
 * wires the back image to the activity's no-argument click handler. unbind reverses this once.
 * Every lookup is required, so a layout missing one of these ids, or holding the wrong view type,
 * fails at bind time.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.wonderfulgoods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchStoreActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, where null marks the binding as cleared.
     */
    private SearchStoreActivity target;
    /**
     * Kept apart from target.ivBack so unbind can still detach the listener after nulling the
     * target's fields.
     */
    private View ivBackView;

    @UiThread
    public SearchStoreActivity_ViewBinding(SearchStoreActivity target) {
        // Uses the window's decor view as root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchStoreActivity_ViewBinding(final SearchStoreActivity target, View source) {
        this.target = target;

        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        // Fetched as a plain View first so the same instance is both cast into the field and
        // remembered for its listener.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        // The debouncing listener ignores a repeat click that arrives before the first is
        // processed, so a double tap on back calls onViewClicked once.
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
        target.rlvStore = Utils.findRequiredViewAsType(source, R.id.rlv_store, "field 'rlvStore'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llytRoot = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'llytRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchStoreActivity target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtSearch = null;
        target.ivBack = null;
        target.tvNoData = null;
        target.llytNoData = null;
        target.rlvStore = null;
        target.refreshLayout = null;
        target.llytRoot = null;

        // Removing the listener drops the anonymous class's captured reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
