/*
 * Measures as an ImageView normally does, then sets the height to half the measured width by
 * integer division: 375 px wide gives 187 px tall. CENTER_CROP crops pictures of other shapes to
 * fill it.
 */
package com.ixvera.wonderfulgoods.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A wide ImageView: its height is half its width (a store's top picture).
 */
public class CustomImageView4 extends AppCompatImageView {

    public CustomImageView4(Context context) {
        this(context, null);
    }

    public CustomImageView4(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() / 2);
    }
}
