package com.ixvera.wonderfulgoods.ui.message.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.widget.TopProgressWebView;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.base.BaseActivity;

/**
 * Shows one message by loading the URL passed in the "url" extra into a web view.
 */
public class MessageDetailsActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.tpwb_message)
    TopProgressWebView mWebView;

    public static void toActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, MessageDetailsActivity.class);
        // The key must match the one read in getUrl.
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_details;
    }

    private String getUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        centerTitle.setText("消息详情");
        // getStringExtra returns null when the extra is absent, so that null reaches loadUrl.
        mWebView.loadUrl(getUrl());
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
