/*
 * Shows either a web page or a block of HTML markup in a TopProgressWebView under the shared title
 * bar, chosen by intent extras.
 */
package com.ixvera.wonderfulgoods;

import butterknife.BindView;

import com.ixvera.commoncore.widget.TopProgressWebView;
import com.ixvera.wonderfulgoods.base.BaseActivity;

/**
 * Shows the "url" extra under the "title" extra. With "isHtmlText" the extra holds markup, which
 * is rendered instead of loaded.
 */
public class NormalWebViewActivity extends BaseActivity {

    @BindView(R.id.web_view)
    TopProgressWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_web_view;
    }

    @Override
    protected void initData() {
        initTitle(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        if (getIntent().getBooleanExtra("isHtmlText", false)) {
            // A null base URL gives relative links in the markup no origin to resolve against; the
            // text is read as UTF-8 HTML.
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }
    }
}
