/*
 * Only vertical scrolling is turned off. Spans, orientation and layout are GridLayoutManager's
 * own, so a vertical grid leaves its drags to the scrolling parent.
 */
package com.ixvera.wonderfulgoods.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that does not scroll by itself, for grids inside scrolling screens (picked photos); it
 * measures to its full height.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
