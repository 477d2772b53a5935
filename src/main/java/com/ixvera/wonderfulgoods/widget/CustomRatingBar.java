/*
 * The constructor builds five star TextViews. setStar only colours them; a tap goes through the
 * star's click listener, which checks isClickable on the bar, repaints and tells the listener.
 * setStar never calls the listener, so a value set from code does not look like the user's choice.
 */
package com.ixvera.wonderfulgoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Five stars (★), the first star-count of them lit. While the bar is clickable (the default),
 * tapping star n sets n stars and tells the listener; setClickable(false) makes it display only.
 */
public class CustomRatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;
    private OnRatingChangeListener mOnRatingChangeListener;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setClickable(true);
        for (int i = 0; i < STAR_COUNT; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(18);
            star.setPadding(0, 0, 4, 0);
            // count is a fresh copy on each pass of the loop, so each lambda keeps its own star
            // number, 1 to 5.
            int count = i + 1;
            star.setOnClickListener(v -> {
                if (isClickable()) {
                    setStar(count);
                    if (mOnRatingChangeListener != null) {
                        mOnRatingChangeListener.onRatingChange(count);
                    }
                }
            });
            addView(star);
        }
        setStar(0);
    }

    /**
     * Lights the stars below star, rounded: 3.5 lights four.
     */
    public void setStar(float star) {
        // Math.round rounds half up: 2.5 lights three stars, 0 or any negative value lights none,
        // and anything above 5 lights all five.
        for (int i = 0; i < STAR_COUNT; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < Math.round(star) ? 0xFFFFB400 : 0xFFDDDDDD);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        mOnRatingChangeListener = onRatingChangeListener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }
}
