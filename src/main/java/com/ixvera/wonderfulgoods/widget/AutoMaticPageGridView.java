/*
 * setAdapter reads every item view from a BaseAutoAdapter once and groups the views into rows on
 * vertical LinearLayout pages. It hands the finished pages to ViewPager through a PagerAdapter
 * that only attaches and detaches them. onMeasure then sizes the pager to the tallest attached
 * page. Items changed later in the adapter show only after setAdapter is called again.
 */
package com.ixvera.wonderfulgoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.wonderfulgoods.ui.home.adapter.BaseAutoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid split into swipeable pages: the adapter's item views, 5 to a row and 2 rows to a page.
 * It is as tall as its tallest page.
 */
public class AutoMaticPageGridView extends ViewPager {

    private static final int COLUMNS = 5;
    private static final int PAGE_SIZE = COLUMNS * 2;

    public AutoMaticPageGridView(@NonNull Context context) {
        super(context);
    }

    public AutoMaticPageGridView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds every page from the adapter's current items.
     */
    public void setAdapter(BaseAutoAdapter adapter) {
        List<View> pages = new ArrayList<>();
        LinearLayout row = null;
        // Example with 23 items: pages start at items 0, 10 and 20, so there are three pages. The
        // last page has one row of 3 items, each with weight 1 of a sum of 5, so they fill the
        // left three fifths of the row. With no items there are no pages.
        for (int i = 0; i < adapter.getCounts(); i++) {
            if (i % PAGE_SIZE == 0) {
                LinearLayout page = new LinearLayout(getContext());
                page.setOrientation(LinearLayout.VERTICAL);
                pages.add(page);
            }
            // Because PAGE_SIZE is a multiple of COLUMNS, every new page also starts a new row, so
            // row is never null and never belongs to the previous page when addView runs.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(COLUMNS);
                ((LinearLayout) pages.get(pages.size() - 1)).addView(row);
            }
            row.addView(adapter.getItemView(i, row), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // This method overloads ViewPager.setAdapter(PagerAdapter) rather than overriding it. The
        // page views live in pages for the pager's life, so instantiateItem reattaches the same
        // view object, and isViewFromObject compares by identity.
        super.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass adds the pages, the second takes the tallest one's height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An UNSPECIFIED height lets each page report its natural height, not one capped by
            // the pager.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
