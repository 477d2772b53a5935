/*
 * Extends WebView with a horizontal ProgressBar child pinned to its top edge. A WebChromeClient
 * feeds page-load progress to the bar and hides it at 100. A plain WebViewClient keeps navigation
 * inside the view instead of handing links to another app.
 */
package com.ixvera.commoncore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.ixvera.commoncore.utils.DensityUtil;

/**
 * A WebView with a thin progress bar along its top while a page loads. Links open in the view
 * itself; JavaScript is on.
 */
public class TopProgressWebView extends WebView {

    private final ProgressBar mProgressBar;

    public TopProgressWebView(Context context) {
        this(context, null);
    }

    public TopProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView descends from AbsoluteLayout, so the child takes AbsoluteLayout params: full
        // width, 3 dp high, at x 0 and y 0.
        addView(mProgressBar, new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 3), 0, 0));
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // Progress 0 to 99 shows the bar; 100 hides it until the next load reports less.
                mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
