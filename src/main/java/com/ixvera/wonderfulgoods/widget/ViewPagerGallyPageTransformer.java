/*
 * position is the page's offset from the centre in page widths. 0 keeps scale 1, 0.5 gives 1 − 0.5
 * × 0.15 = 0.925, and 1 or beyond is held at 0.85 by Math.max.
 */
package com.ixvera.wonderfulgoods.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Gallery look: the pages beside the current one are drawn smaller.
 */
public class ViewPagerGallyPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
