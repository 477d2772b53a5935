/*
 * Ignores the parent's height and measures with AT_MOST Integer.MAX_VALUE >> 2, the largest size a
 * MeasureSpec can hold, so the list measures all its items instead of filling a bounded height.
 * Nested scrolling is off, so flings stay with the parent.
 */
package com.ixvera.wonderfulgoods.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView for use inside a scrolling parent: it is as tall as all its items and leaves the
 * scrolling to the parent.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
